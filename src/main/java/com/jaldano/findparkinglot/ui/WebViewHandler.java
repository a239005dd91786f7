/*
 * Loads the activity's current url into its WebView whenever an MSG_LOAD_URL message arrives.
 * Other codes are ignored.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Handler;
import android.os.Message;

class WebViewHandler extends Handler {
	
	final WebViewActivity activity;
	
	WebViewHandler(WebViewActivity aActivity) {
		activity = aActivity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		
		case WebViewActivity.MSG_LOAD_URL:
			// webView is assigned in setupViews, which onCreate runs before it posts the first
			// load message.
			activity.webView.loadUrl(activity.url);
			break;
		}
	}

}
