/*
 * Lists nearby parking lots. loadParklots sends a "parklots" request with the saved location and a
 * start offset. The reply goes through ParklotCallbackImpl and parklotHandler, whose lists come
 * from parseParklots and fill the shared parklots list behind parklotAdapter. The loading field,
 * set at each request, tells the reply handling whether to replace or append. Pull-to-refresh and
 * the footer trigger further requests, and the map button opens the lots on a map.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.adapter.ParkingLotAdapter;
import com.jaldano.findparkinglot.entity.Parklot;
import com.jaldano.findparkinglot.network.HttpHelper;
import com.jaldano.findparkinglot.ui.base.BaseActivity;
import com.jaldano.findparkinglot.util.PreferenceUtil;
import com.jaldano.findparkinglot.view.ComTitle;
import com.jaldano.findparkinglot.view.RefreshableView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.arnx.jsonic.JSON;
import net.arnx.jsonic.TypeReference;

/**
 * 附近的停车场：由近到远，每页10个，下拉刷新，点击列表底部加载下一页
 */
public class NearParkinglotActivity extends BaseActivity {

	/**
	 * This instance is shared with parklotAdapter. It is changed in place rather than reassigned,
	 * so the adapter keeps seeing it.
	 */
	ArrayList<Parklot> parklots = new ArrayList<Parklot>();
	ParkingLotAdapter parklotAdapter;
	Handler parklotHandler = new LoadParklotHandler(this);
	RefreshableView refreshableView;
	TextView footerText;
	/** 为true时这次加载的结果替换列表，否则追加在后面 */
	boolean loading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.parkinglot_list_main);

		ComTitle titleView = (ComTitle) findViewById(R.id.title_parklot_list_main);
		titleView.getTitleView().setText(R.string.title_near_parkinglot_list);
		Button mapButton = titleView.getRightButton();
		mapButton.setText(R.string.str_chech_map);
		mapButton.setVisibility(View.VISIBLE);
		mapButton.setOnClickListener(new CheckMapClickListener(this));

		ListView listView = (ListView) findViewById(R.id.near_parkinglot_list);
		// The footer is inflated with no parent, and only its text view is shown or hidden later.
		View footer = getLayoutInflater().inflate(R.layout.list_main_item_footview, null);
		footerText = (TextView) footer.findViewById(R.id.tv_favo_item_footview);
		footerText.setOnClickListener(new FooterClickListener(this));
		// Passing false makes the footer row unselectable as a list item. Taps reach it only
		// through footerText's own listener.
		listView.addFooterView(footer, null, false);
		parklotAdapter = new ParkingLotAdapter(this, parklots);
		listView.setAdapter(parklotAdapter);
		listView.setOnItemClickListener(new ParklotItemClickListener(this));

		refreshableView = (RefreshableView) findViewById(R.id.refreshable_view);
		refreshableView.setOnRefreshListener(new RefreshListener(this), R.id.refreshable_view);

		// The footer stays hidden until there is something to load next, so an empty first screen
		// offers no "more" button.
		setFooterVisible(false);
		loadParklots(true, false);
	}

	/**
	 * 请求第一页，或者more为true时从列表已有的个数开始的下一页；loading为true时显示加载对话框并替换列表
	 */
	void loadParklots(boolean loading, boolean more) {
		// Stored before the request is sent, so the reply handling reads the mode of the request
		// that is in flight. A second call before the reply overwrites it.
		this.loading = loading;

		PreferenceUtil preferences = PreferenceUtil.getInstance(this);
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", "parklots");
		// When no location has been saved, both coordinates are sent as "0.0".
		params.put("lat", String.valueOf(preferences.getFloat("location.latitude", 0f)));
		params.put("lon", String.valueOf(preferences.getFloat("location.longitude", 0f)));
		// The offset is the number of lots already listed. For example, after two pages of 10 a
		// "more" request sends start=20, and a refresh sends 0.
		params.put("start", String.valueOf(more ? parklots.size() : 0));

		// Only foreground loads show the dialog. Pull-to-refresh and footer loads can pass false.
		if (loading) {
			showDialog(getString(R.string.str_loadingdata_title), getString(R.string.str_loadingdata_content));
		}
		HttpHelper.requestWithParams(this, new ParklotCallbackImpl(this), -256, params, false, false);
	}

	void setFooterVisible(boolean visible) {
		footerText.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * 服务器返回的停车场列表，内容无法解析时为空列表
	 */
	static ArrayList<Parklot> parseParklots(String content) {
		// Decodes a JSON array of Parklot objects. Any exception, including a null body, gives an
		// empty list instead of null, so callers can always iterate the result.
		try {
			return JSON.decode(content, new TypeReference<ArrayList<Parklot>>() {});
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<Parklot>();
		}
	}
}
