/*
 * Receives network replies for NearParkinglotActivity. It dismisses the progress dialog for every
 * reply, whatever its id or content. Non-null content for request id -256 is then forwarded as
 * message 1 to parklotHandler for parsing.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Message;

import com.jaldano.findparkinglot.network.ResponseCallback;

class ParklotCallbackImpl implements ResponseCallback {
	
	final NearParkinglotActivity activity;
	
	ParklotCallbackImpl(NearParkinglotActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onResponse(String content, int requestId) {
		
		activity.dismissDialog();
		
		switch (requestId) {
		case -256:
			
			if (content != null) {
				
				try {
					Message msg = new Message();
					msg.what = 1;
					msg.obj = content;
					
					activity.parklotHandler.sendMessage(msg);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		}
	}

}
