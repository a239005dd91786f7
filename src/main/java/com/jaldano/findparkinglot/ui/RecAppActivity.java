/*
 * Lists recommended apps in a fixed order. The list is built here from string and drawable
 * resources and shown through RecAppAdapter, which works from each entry's package name and
 * download address.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.adapter.RecAppAdapter;
import com.jaldano.findparkinglot.entity.RecAPP;
import com.jaldano.findparkinglot.ui.base.BaseActivity;
import com.jaldano.findparkinglot.view.ComTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐应用
 */
public class RecAppActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.recommend_app);

		ComTitle titleView = (ComTitle) findViewById(R.id.title_recommended_app);
		titleView.getTitleView().setText(getString(R.string.title_high_quality_app));
		TextView retView = titleView.getReturnView();
		retView.setVisibility(View.VISIBLE);
		retView.setOnClickListener(new RecAppCloseListener(this));

		// The entries are hard-coded, so adding an app means adding an entry here along with its
		// description string and logo drawable.
		List<RecAPP> apps = new ArrayList<RecAPP>();
		apps.add(new RecAPP("健康支付", getString(R.string.recommend_app_healthpay_des),
				R.drawable.healthpay_logo, "com.example.healthpay", "http://apps.example/healthpay.apk"));
		// 尚未发布的应用没有下载地址
		apps.add(new RecAPP("天空医院", getString(R.string.recommend_app_skyhospital_des),
				R.drawable.skyhospital_logo, "com.example.skyhospital", ""));

		ListView listView = (ListView) findViewById(R.id.list_recommended_app);
		// The adapter gets the list directly. Changing the list after this line would not refresh
		// the view by itself.
		listView.setAdapter(new RecAppAdapter(this, apps));
	}
}
