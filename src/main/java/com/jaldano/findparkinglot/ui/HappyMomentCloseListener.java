/*
 * Finishes the HappyMomentActivity given at construction when its close view is clicked.
 */
package com.jaldano.findparkinglot.ui;

import android.view.View;

class HappyMomentCloseListener implements View.OnClickListener {
	
	final HappyMomentActivity activity;
	
	HappyMomentCloseListener(HappyMomentActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
