/*
 * Closes the recommended-apps screen by finishing its activity.
 */
package com.jaldano.findparkinglot.ui;

import android.view.View;

/**
 * 推荐应用Activity中【关闭】按钮点击的监听器
 */
class RecAppCloseListener implements View.OnClickListener {
	
	final RecAppActivity activity;

	RecAppCloseListener(final RecAppActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
