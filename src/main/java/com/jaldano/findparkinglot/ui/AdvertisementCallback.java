package com.jaldano.findparkinglot.ui;

import android.os.Message;

import com.jaldano.findparkinglot.network.ResponseCallback;

class AdvertisementCallback implements ResponseCallback {

	final MainActivity activity;

	AdvertisementCallback(MainActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onResponse(String content, int status) {

		if (status == MainActivity.CMD_ADVERTISEMENTS && content != null) {
			Message msg = new Message();
			msg.obj = content;
			activity.advertisementHandler.sendMessage(msg);
		}
	}

}
