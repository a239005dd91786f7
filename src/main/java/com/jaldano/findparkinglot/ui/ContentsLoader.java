/*
 * Runs on a worker thread. It fills ShowContentsActivity.contents with database contents for
 * TYPE_DATABASE, or with spitslot contents for any other type. It then sends message 0 to
 * contentsHandler so the text is shown on that handler's thread.
 */
package com.jaldano.findparkinglot.ui;

import com.jaldano.findparkinglot.util.AppUtils;

class ContentsLoader implements Runnable {
	
	final ShowContentsActivity activity;
	
	ContentsLoader(ShowContentsActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void run() {
		
		if (activity.showType == ShowContentsActivity.TYPE_DATABASE) {
			activity.contents = AppUtils.getDatabaseContents(activity.context);
		} else {
			activity.contents = AppUtils.getSpitslotContents(activity.context);
		}
		activity.contentsHandler.sendEmptyMessage(0);
	}

}
