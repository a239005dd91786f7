/*
 * A click listener that opens one fixed web address in WebViewActivity. It passes TYPE_CUSTOM_URL
 * as the type and the address under the "str_url" extra.
 */
package com.jaldano.findparkinglot.ui;

import android.content.Intent;
import android.view.View;

class HappyMomentItemListener implements View.OnClickListener {

	final HappyMomentActivity activity;
	final String url;

	HappyMomentItemListener(HappyMomentActivity aActivity, String aUrl) {
		activity = aActivity;
		url = aUrl;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra(WebViewActivity.INTENT_TYPE_EXTRA, WebViewActivity.TYPE_CUSTOM_URL);
		// WebViewActivity is expected to read the address under this exact key.
		intent.putExtra("str_url", url);
		activity.startActivity(intent);
	}

}
