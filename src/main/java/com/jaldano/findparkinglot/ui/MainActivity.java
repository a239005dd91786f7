/*
 * The home screen. It wires every entry in ENTRY_IDS to one shared MainEntryClickListener, hides
 * the two debug entries outside debug builds, and asks the server for advertisements. The reply
 * goes through AdvertisementCallback and advertisementHandler into showAdvertisements, which
 * builds a rotating banner. onDestroy stops that rotation.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldano.findparkinglot.BuildFlags;
import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.network.HttpHelper;
import com.jaldano.findparkinglot.ui.base.BaseActivity;
import com.jaldano.findparkinglot.view.Advertisements;
import com.jaldano.findparkinglot.view.ComTitle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 主界面：广告栏和各功能的入口
 */
public class MainActivity extends BaseActivity {

	/** 广告列表的请求码 */
	static final int CMD_ADVERTISEMENTS = -254;

	/** 广告轮播的时间间隔，单位是毫秒 */
	private static final int ADVERTISE_INTERVAL_MS = 4000;

	/**
	 * Every id here must be present in the main layout, or the loop in onCreate throws. A new
	 * entry also needs a case in MainEntryClickListener, or its click is ignored.
	 */
	private static final int[] ENTRY_IDS = { R.id.bnt_near_parkinglot, R.id.bnt_search, R.id.bnt_spitslot,
			R.id.add_new_parkinglot_layout, R.id.qr_code, R.id.high_quality_app_layout, R.id.happy_moment_layout,
			R.id.about_software_layout, R.id.lease_search_layout, R.id.frequently_asked_questions_layout,
			R.id.showDB, R.id.showSP };

	LinearLayout advertiseBoard;
	Advertisements advertisements;
	/**
	 * Built as a field, so it is bound to the looper of the thread that constructs the activity.
	 * AdvertisementCallback posts to it.
	 */
	Handler advertisementHandler = new AdvertisementHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		ComTitle titleView = (ComTitle) findViewById(R.id.title);
		titleView.getTitleView().setText(R.string.app_name);

		advertiseBoard = (LinearLayout) findViewById(R.id.llAdvertiseBoard);

		MainEntryClickListener entryListener = new MainEntryClickListener(this);
		// One listener instance serves every entry. It tells the entries apart by view id.
		for (int id : ENTRY_IDS) {
			findViewById(id).setOnClickListener(entryListener);
		}
		// 调试界面只在调试模式下提供
		int debugVisibility = BuildFlags.DEBUG ? View.VISIBLE : View.GONE;
		findViewById(R.id.showDB).setVisibility(debugVisibility);
		findViewById(R.id.showSP).setVisibility(debugVisibility);

		// The reply arrives with CMD_ADVERTISEMENTS as its request id, and AdvertisementCallback
		// uses that id to recognise it.
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", "ads");
		HttpHelper.requestWithParams(this, new AdvertisementCallback(this), CMD_ADVERTISEMENTS, params, false, false);
	}

	/**
	 * 用服务器返回的广告列表创建广告栏
	 */
	void showAdvertisements(String content) {
		// Expects a JSON array. An empty array leaves the board unchanged. A body that is not an
		// array is logged and also leaves it unchanged.
		try {
			JSONArray ads = new JSONArray(content);
			if (ads.length() > 0) {
				// A new Advertisements object replaces any earlier one. Its banner advances every
				// 4000 ms.
				advertisements = new Advertisements(this, true, getLayoutInflater(), ADVERTISE_INTERVAL_MS);
				// Existing children are cleared first, so a second reply replaces the banner
				// instead of stacking a new one under it.
				advertiseBoard.removeAllViews();
				advertiseBoard.addView(advertisements.createView(ads));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		// Null when no non-empty advertisement list arrived, in which case there is no rotation to
		// stop.
		if (advertisements != null) {
			advertisements.stopAutoScroll();
		}
		super.onDestroy();
	}
}
