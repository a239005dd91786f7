/*
 * Lists six entertainment items. Each item's layout gets its own HappyMomentItemListener holding a
 * fixed address, which opens that address in WebViewActivity.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.ui.base.BaseActivity;
import com.jaldano.findparkinglot.view.ComTitle;

/**
 * 开心一刻：每一项打开一个网页
 */
public class HappyMomentActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.happy_moment);

		ComTitle titleView = (ComTitle) findViewById(R.id.title_happy_moment);
		titleView.getTitleView().setText(getString(R.string.title_happy_moment));
		TextView retView = titleView.getReturnView();
		retView.setVisibility(View.VISIBLE);
		retView.setOnClickListener(new HappyMomentCloseListener(this));

		// Each call attaches a new listener that carries its own URL, so the six items share no
		// state.
		setupItem(R.id.layout_animal_cartoon, "http://fun.example/animal-cartoon");
		setupItem(R.id.layout_kids_picture, "http://fun.example/kids-picture");
		setupItem(R.id.layout_stopping_people_off, "http://fun.example/stopping-people-off");
		setupItem(R.id.layout_epic_news, "http://fun.example/epic-news");
		setupItem(R.id.layout_qiushibaike, "http://jokes.example/qiushibaike");
		setupItem(R.id.layout_xiaohua, "http://jokes.example/xiaohua");
	}

	/**
	 * layoutId must exist in happy_moment. Otherwise findViewById returns null and setting the
	 * listener throws.
	 */
	private void setupItem(int layoutId, String url) {
		findViewById(layoutId).setOnClickListener(new HappyMomentItemListener(this, url));
	}
}
