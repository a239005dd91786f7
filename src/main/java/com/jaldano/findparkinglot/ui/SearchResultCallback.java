/*
 * Routes SearchActivity's network replies to searchHandler. Request id -256 becomes MSG_PARKLOTS
 * and -253 becomes MSG_WEATHER, each carrying the reply text. Null content and other ids send no
 * message, so the handler's dismissDialog call is not reached for them.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Message;

import com.jaldano.findparkinglot.network.ResponseCallback;

class SearchResultCallback implements ResponseCallback {
	
	final SearchActivity activity;
	
	SearchResultCallback(SearchActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onResponse(String content, int requestId) {
		
		switch (requestId) {
		case -256:
			
			if (content != null) {
				
				try {
					Message msg = new Message();
					msg.what = SearchHandler.MSG_PARKLOTS;
					msg.obj = content;
					
					activity.searchHandler.sendMessage(msg);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;

		case -253:
			
			if (content != null) {
				try {
					Message msg = new Message();
					msg.what = SearchHandler.MSG_WEATHER;
					msg.obj = content;
					
					activity.searchHandler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		}
	}

}
