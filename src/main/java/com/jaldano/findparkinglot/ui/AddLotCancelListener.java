/*
 * Finishes the AddNewLotActivity given at construction on each click and does nothing else.
 */
package com.jaldano.findparkinglot.ui;

import android.view.View;

class AddLotCancelListener implements View.OnClickListener {
	
	final AddNewLotActivity activity;
	
	AddLotCancelListener(AddNewLotActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onClick(View v) {
		
		activity.finish();
	}

}
