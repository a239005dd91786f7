/*
 * Finishes the WebViewActivity when its return view is clicked, without stepping back through web
 * history.
 */
package com.jaldano.findparkinglot.ui;

import android.view.View;

class WebViewBackListener implements View.OnClickListener{

	final WebViewActivity activity;
	
	WebViewBackListener(WebViewActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onClick(View v) {
		
		activity.finish();
		
	}

}
