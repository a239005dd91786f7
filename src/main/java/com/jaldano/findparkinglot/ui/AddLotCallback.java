/*
 * Receives network replies for AddNewLotActivity. Only request id -252 is handled: its text is
 * wrapped in a REQUEST_RESPONSE message and posted to the activity's addLotHandler, which parses
 * it on the handler's thread. Other ids are ignored.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Message;

import com.jaldano.findparkinglot.network.ResponseCallback;

class AddLotCallback implements ResponseCallback {
	
	final AddNewLotActivity activity;
	
	AddLotCallback(AddNewLotActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onResponse(String content, int requestId) {
		
		switch (requestId) {
		
		case -252:
			
			try {
				Message msg = new Message();
				msg.what = AddLotHandler.REQUEST_RESPONSE;
				msg.obj = content;
				
				activity.addLotHandler.sendMessage(msg);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}

	}

}
