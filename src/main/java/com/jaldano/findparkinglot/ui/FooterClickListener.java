/*
 * Calls NearParkinglotActivity.loadParklots(false, true) each time the footer view is clicked.
 */
package com.jaldano.findparkinglot.ui;

import android.view.View;

class FooterClickListener implements View.OnClickListener {
	
	final NearParkinglotActivity activity;
	
	FooterClickListener(NearParkinglotActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onClick(View v) {
		
		activity.loadParklots(false, true);
	}

}
