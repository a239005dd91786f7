/*
 * Routes each tap on the home screen to the matching activity. Web pages reuse WebViewActivity
 * with a type extra, and the two debug views reuse ShowContentsActivity with a show-type extra. An
 * unmatched id returns before anything starts, so only ids listed in the switch navigate.
 */
package com.jaldano.findparkinglot.ui;

import android.content.Intent;
import android.view.View;

import com.jaldano.findparkinglot.R;

/**
 * 主界面各入口的点击事件
 */
class MainEntryClickListener implements View.OnClickListener {

	final MainActivity activity;

	MainEntryClickListener(MainActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onClick(View v) {
		// The target class is set inside the switch. It is left unset only on the default path,
		// which returns before startActivity.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.bnt_near_parkinglot:
			intent.setClass(activity, NearParkinglotActivity.class);
			break;
		case R.id.bnt_search:
			intent.setClass(activity, SearchActivity.class);
			break;
		case R.id.add_new_parkinglot_layout:
			intent.setClass(activity, AddNewLotActivity.class);
			break;
		case R.id.qr_code:
			intent.setClass(activity, QrCodeActivity.class);
			break;
		case R.id.high_quality_app_layout:
			intent.setClass(activity, RecAppActivity.class);
			break;
		case R.id.happy_moment_layout:
			intent.setClass(activity, HappyMomentActivity.class);
			break;
		case R.id.about_software_layout:
			intent.setClass(activity, AboutSoftwareActivity.class);
			break;
		// These three entries share WebViewActivity and differ only in the type extra. For
		// example, the complaints button sends TYPE_BBS.
		case R.id.bnt_spitslot:
			intent.setClass(activity, WebViewActivity.class);
			intent.putExtra(WebViewActivity.INTENT_TYPE_EXTRA, WebViewActivity.TYPE_BBS);
			break;
		case R.id.lease_search_layout:
			intent.setClass(activity, WebViewActivity.class);
			intent.putExtra(WebViewActivity.INTENT_TYPE_EXTRA, WebViewActivity.TYPE_LEASE_SEARCH);
			break;
		case R.id.frequently_asked_questions_layout:
			intent.setClass(activity, WebViewActivity.class);
			intent.putExtra(WebViewActivity.INTENT_TYPE_EXTRA, WebViewActivity.TYPE_FAQ);
			break;
		case R.id.showDB:
			intent.setClass(activity, ShowContentsActivity.class);
			intent.putExtra(ShowContentsActivity.SHOW_TYPE_EXTRA, ShowContentsActivity.TYPE_DATABASE);
			break;
		case R.id.showSP:
			intent.setClass(activity, ShowContentsActivity.class);
			intent.putExtra(ShowContentsActivity.SHOW_TYPE_EXTRA, ShowContentsActivity.TYPE_CONTENTS);
			break;
		// Ids not listed above, such as a new entry added only to ENTRY_IDS, are ignored.
		default:
			return;
		}
		activity.startActivity(intent);
	}

}
