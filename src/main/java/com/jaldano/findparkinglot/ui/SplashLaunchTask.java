/*
 * Leaves the splash screen by starting MainActivity and then finishing the splash activity through
 * ActivityHelper.
 */
package com.jaldano.findparkinglot.ui;

import android.content.Intent;

import com.jaldano.findparkinglot.util.ActivityHelper;

class SplashLaunchTask implements Runnable {
	
	final SplashActivity activity;
	
	SplashLaunchTask(SplashActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void run() {
		activity.startActivity(new Intent(activity, MainActivity.class));
		ActivityHelper.finishActivity(activity);
	}

}
