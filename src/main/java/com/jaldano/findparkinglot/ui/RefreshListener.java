/*
 * On pull-to-refresh, queues message 0 so LoadParklotHandler reloads the list. It sets loading
 * before that message is handled, so the reply replaces the old items. The refresh header is
 * closed at once.
 */
package com.jaldano.findparkinglot.ui;

import com.jaldano.findparkinglot.view.RefreshableView;

class RefreshListener implements RefreshableView.OnRefreshListener {
	
	final NearParkinglotActivity activity;
	
	RefreshListener(NearParkinglotActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onRefresh() {
		
		activity.parklotHandler.sendEmptyMessageDelayed(0, 0);
		activity.loading = true;
		
		activity.refreshableView.onRefreshComplete();
	}

}
