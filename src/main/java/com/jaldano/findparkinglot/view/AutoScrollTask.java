/*
 * On each timer tick, sends empty message 0 to the Advertisements handler, unless there is at most
 * one ad.
 */
package com.jaldano.findparkinglot.view;

import java.util.TimerTask;

import org.json.JSONArray;

/**
 * 广告轮播的定时任务，翻页交给主线程的PageHandler
 */
class AutoScrollTask extends TimerTask {

	final Advertisements advertisements;
	private final JSONArray ads;

	AutoScrollTask(Advertisements advertisements, JSONArray ads) {
		this.advertisements = advertisements;
		this.ads = ads;
	}

	@Override
	public void run() {
		if (ads.length() > 1) {
			advertisements.handler.sendEmptyMessage(0);
		}
	}
}
