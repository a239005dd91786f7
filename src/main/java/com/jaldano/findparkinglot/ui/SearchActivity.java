/*
 * Builds the parking-lot search screen and, as soon as it opens, requests the local weather using
 * the stored coordinates. onCreate finds the views and attaches the listeners: a text watcher on
 * the keyword box, one click listener shared by the search and voice buttons, and an item listener
 * on the result list. searchParklots and the weather request both start from locationParams, which
 * builds the type, lat and lon parameters, and both send through HttpHelper with a
 * SearchResultCallback. showWeather fills the weather text and icon from a WeatherResult.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.adapter.ParkingLotAdapter;
import com.jaldano.findparkinglot.entity.Parklot;
import com.jaldano.findparkinglot.entity.WeatherResult;
import com.jaldano.findparkinglot.image.ImageLoader;
import com.jaldano.findparkinglot.network.HttpHelper;
import com.jaldano.findparkinglot.ui.base.BaseActivity;
import com.jaldano.findparkinglot.util.PreferenceUtil;
import com.jaldano.findparkinglot.view.ComTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按名称或地址的关键词搜索停车场，并显示当地天气
 */
public class SearchActivity extends BaseActivity {

	ArrayList<Parklot> parklots = new ArrayList<Parklot>();
	ParkingLotAdapter resultAdapter;
	ListView resultList;
	EditText keywordEdit;
	Button searchButton;
	Button voiceButton;
	/**
	 * Created with the activity, before onCreate wires the buttons, because SearchClickListener
	 * sends empty message 0 here on every search click.
	 */
	Handler searchHandler = new SearchHandler(this);

	private ImageView weatherIcon;
	private TextView weatherText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.search);

		ComTitle titleView = (ComTitle) findViewById(R.id.title_search);
		titleView.getTitleView().setText(R.string.title_search_parkinglot);

		keywordEdit = (EditText) findViewById(R.id.et_search_keywords);
		keywordEdit.addTextChangedListener(new SearchTextWatcher(this));
		// One instance serves both buttons and tells them apart by view id.
		SearchClickListener clickListener = new SearchClickListener(this);
		searchButton = (Button) findViewById(R.id.btn_search);
		searchButton.setOnClickListener(clickListener);
		voiceButton = (Button) findViewById(R.id.btn_voice_search);
		voiceButton.setOnClickListener(clickListener);

		resultList = (ListView) findViewById(R.id.search_result_parkinglot_list);
		resultList.setOnItemClickListener(new SearchItemClickListener(this));

		weatherIcon = (ImageView) findViewById(R.id.weather_icon);
		weatherText = (TextView) findViewById(R.id.weather_msg_text);

		// Runs on every onCreate with whatever coordinates were last saved under location.latitude
		// and location.longitude; if none were saved, both are sent as 0.0.
		HttpHelper.requestWithParams(this, new SearchResultCallback(this), -253, locationParams("weather"), false, false);
	}

	/** 用输入框中的关键词搜索 */
	void searchParklots() {
		Map<String, String> params = locationParams("search");
		// The keyword is added on top of type=search, lat and lon, so the request carries four
		// parameters; an empty box sends an empty keyword.
		params.put("keyword", keywordEdit.getText().toString());

		// The loading dialog is shown before the request is sent, so it covers the whole wait.
		showDialog(getString(R.string.str_loadingdata_title), getString(R.string.str_loadingdata_content));
		HttpHelper.requestWithParams(this, new SearchResultCallback(this), -256, params, false, false);
	}

	void showWeather(WeatherResult result) {
		// City, weather and temperature are joined by single spaces, e.g. "Beijing Sunny 20".
		weatherText.setText(result.city + " " + result.weather + " " + result.temperature);
		new ImageLoader().loadDrawable(result.icon, weatherIcon, new SearchImageCallback(this));
	}

	static List<Parklot> parseParklots(String content) {
		return NearParkinglotActivity.parseParklots(content);
	}

	private Map<String, String> locationParams(String type) {
		PreferenceUtil preferences = PreferenceUtil.getInstance(this);
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", type);
		// Floats are sent as their String.valueOf text, e.g. 39.948f becomes "39.948" and a
		// missing key gives "0.0".
		params.put("lat", String.valueOf(preferences.getFloat("location.latitude", 0f)));
		params.put("lon", String.valueOf(preferences.getFloat("location.longitude", 0f)));
		return params;
	}
}
