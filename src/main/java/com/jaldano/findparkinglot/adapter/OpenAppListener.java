/*
 * Starts an installed recommended app: a tap passes the app's package name to the adapter's
 * launchApp, which finds and opens its launcher activity.
 */
package com.jaldano.findparkinglot.adapter;

import android.view.View;

import com.jaldano.findparkinglot.entity.RecAPP;

class OpenAppListener implements View.OnClickListener {

	private final RecAPP app;
	final RecAppAdapter adapter;

	OpenAppListener(RecAppAdapter adapter, RecAPP app) {
		super();
		this.adapter = adapter;
		this.app = app;
	}

	@Override
	public void onClick(View v) {

		adapter.launchApp(app.packageName);
	}
}
