/*
 * Closes the AboutSoftwareActivity given at construction each time the view it is attached to is
 * clicked.
 */
package com.jaldano.findparkinglot.ui;

import android.view.View;

class AboutFinishListener implements View.OnClickListener {
	
	final AboutSoftwareActivity activity;
	
	AboutFinishListener(AboutSoftwareActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onClick(View v) {
		
		activity.finish();
	}

}
