/*
 * Finishes an activity unless it is null or already finishing, so repeated calls do nothing.
 */
package com.jaldano.findparkinglot.util;

import android.app.Activity;

/**
 * Activity的辅助方法
 */
public final class ActivityHelper {

	public static void finishActivity(Activity activity) {
		if (activity != null && !activity.isFinishing()) {
			activity.finish();
		}
	}
}
