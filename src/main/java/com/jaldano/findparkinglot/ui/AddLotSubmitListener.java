/*
 * A click listener for the add-lot form's submit button. It hands the whole job to
 * AddNewLotActivity.submit.
 */
package com.jaldano.findparkinglot.ui;

import android.view.View;

class AddLotSubmitListener implements View.OnClickListener {

	final AddNewLotActivity activity;

	AddLotSubmitListener(AddNewLotActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onClick(View v) {
		activity.submit();
	}

}
