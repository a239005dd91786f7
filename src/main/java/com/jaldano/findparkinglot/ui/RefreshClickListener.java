/*
 * Reloads the WebViewActivity page when the refresh button is tapped, by posting MSG_LOAD_URL to
 * its loadHandler with no delay.
 */
package com.jaldano.findparkinglot.ui;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	
	final WebViewActivity activity;
	
	RefreshClickListener(WebViewActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onClick(View v) {
		
		activity.loadHandler.sendEmptyMessageDelayed(WebViewActivity.MSG_LOAD_URL, 0);		
	}

}
