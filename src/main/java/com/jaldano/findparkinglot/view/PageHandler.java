/*
 * Moves the Advertisements pager forward one page and wraps with modulo, e.g. index 2 of 3 pages
 * goes to 0.
 */
package com.jaldano.findparkinglot.view;

import android.os.Handler;
import android.os.Message;

/**
 * 在主线程把广告翻到下一页，最后一页之后回到第一页
 */
class PageHandler extends Handler {

	final Advertisements advertisements;

	PageHandler(Advertisements advertisements) {
		this.advertisements = advertisements;
	}

	@Override
	public void handleMessage(Message msg) {
		int count = advertisements.pageViews.size();
		// With no pages the modulo would divide by zero, so nothing happens.
		if (count > 0) {
			advertisements.viewPager.setCurrentItem((advertisements.currentPage + 1) % count);
		}
	}
}
