/*
 * Shows the about screen: a title with a back button, the installed version name and an entry that
 * opens the team page. The listeners receive this activity and act on it when tapped.
 */
package com.jaldano.findparkinglot.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.ui.base.BaseActivity;
import com.jaldano.findparkinglot.view.ComTitle;

/**
 * 关于软件
 */
public class AboutSoftwareActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.about_software);

		ComTitle titleView = (ComTitle) findViewById(R.id.titleAboutsoftware);
		titleView.getTitleView().setText(getString(R.string.title_about_software));
		TextView retView = titleView.getReturnView();
		retView.setVisibility(View.VISIBLE);
		retView.setOnClickListener(new AboutFinishListener(this));

		TextView versionView = (TextView) findViewById(R.id.tvVersionNumber);
		// Reads versionName from this app's own package info. If the package lookup throws, the
		// stack trace is logged and the view keeps whatever text the layout gave it.
		try {
			versionView.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		findViewById(R.id.about_team).setOnClickListener(new AboutTeamListener(this));
	}
}
