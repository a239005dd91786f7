package com.jaldano.findparkinglot.ui;

import android.os.Message;

import com.jaldano.findparkinglot.network.ResponseCallback;

/**
 * Receives the network reply for the advertisement request. It forwards the body to MainActivity's
 * advertisementHandler only when the request id is CMD_ADVERTISEMENTS and the content is not null.
 * Anything else is dropped.
 */
class AdvertisementCallback implements ResponseCallback {

	final MainActivity activity;

	AdvertisementCallback(MainActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onResponse(String content, int requestId) {

		if (requestId == MainActivity.CMD_ADVERTISEMENTS && content != null) {
			// The view work is passed through the handler rather than done here, so that
			// showAdvertisements runs on the handler's looper thread.
			Message msg = new Message();
			msg.obj = content;
			activity.advertisementHandler.sendMessage(msg);
		}
	}

}
