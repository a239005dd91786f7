/*
 * Shows the splash layout, then runs a SplashLaunchTask after SPLASH_DELAY_MS.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Bundle;
import android.os.Handler;

import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.ui.base.BaseActivity;

/**
 * 启动画面，稍后打开主界面
 */
public class SplashActivity extends BaseActivity {

	/** 启动画面显示的时间，单位是毫秒 */
	static final int SPLASH_DELAY_MS = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		// The Handler binds to the main looper because onCreate runs there, so the task runs on
		// the UI thread 2000 ms later.
		new Handler().postDelayed(new SplashLaunchTask(this), SPLASH_DELAY_MS);
	}
}
