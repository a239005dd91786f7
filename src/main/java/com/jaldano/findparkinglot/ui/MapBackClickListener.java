/*
 * Finishes the NearParklotMapActivity when its back view is clicked.
 */
package com.jaldano.findparkinglot.ui;

import android.view.View;

class MapBackClickListener implements View.OnClickListener {
	
	final NearParklotMapActivity activity;
	
	MapBackClickListener(NearParklotMapActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onClick(View v) {

		activity.finish();
	}

}
