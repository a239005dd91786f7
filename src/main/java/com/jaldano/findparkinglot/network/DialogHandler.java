/*
 * Removes the loading dialog, id 1 as shown in executeRequest, on the thread that created it; the
 * task's context must be an Activity.
 */
package com.jaldano.findparkinglot.network;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

class DialogHandler extends Handler {
		final HttpRequestTask task;

		DialogHandler(HttpRequestTask task) {
				this.task = task;
		}
		@Override
		public void handleMessage(Message msg) {
				Activity activity = (Activity) task.context;
				activity.removeDialog(1);
		}
	}
