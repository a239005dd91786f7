/*
 * Runs MainActivity.showAdvertisements with each message's string payload, on the looper of the
 * thread that created this handler.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Handler;
import android.os.Message;

class AdvertisementHandler extends Handler {

	final MainActivity activity;

	AdvertisementHandler(MainActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.showAdvertisements((String) msg.obj);
	}

}
