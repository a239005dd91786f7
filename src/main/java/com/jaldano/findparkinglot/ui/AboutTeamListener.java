/*
 * A click listener on the about screen. It opens WebViewActivity and passes TYPE_TEAM in the type
 * extra, so the web view knows which page to load.
 */
package com.jaldano.findparkinglot.ui;

import android.content.Intent;
import android.view.View;

class AboutTeamListener implements View.OnClickListener {

	final AboutSoftwareActivity activity;

	AboutTeamListener(AboutSoftwareActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra(WebViewActivity.INTENT_TYPE_EXTRA, WebViewActivity.TYPE_TEAM);
		activity.startActivity(intent);
	}

}
