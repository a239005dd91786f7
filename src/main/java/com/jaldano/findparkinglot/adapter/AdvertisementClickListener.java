package com.jaldano.findparkinglot.adapter;

import android.view.View;

/**
 * Keeps the adapter so the link listener installed on the first tap can reach its context and ads.
 */
class AdvertisementClickListener implements View.OnClickListener {

	private final int position;
	final AdvertisementAdapter adapter;

	AdvertisementClickListener(AdvertisementAdapter adapter, int p) {
		super();
		this.adapter = adapter;
		this.position = p;
	}

	@Override
	public void onClick(View v) {

		// The first tap only installs the listener that opens the advertisement page.
		v.setOnClickListener(new AdvertisementLinkListener(this, position));
	}

}
