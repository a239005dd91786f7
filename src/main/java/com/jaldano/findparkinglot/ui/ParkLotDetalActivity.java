/*
 * Shows one lot passed in the "Parklot" extra, with a button that navigates to it and a search
 * field for places nearby. The GeoCoder and PoiSearch created here report to
 * ParkLotDetalGeocodeListener and ParkLotDetalPoiListener. The geocode listener fills in the lot's
 * address, and the POI listener opens the result list. onCreate ends by posting the lot to
 * geocodeHandler.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.entity.Parklot;
import com.jaldano.findparkinglot.ui.base.BaseActivity;
import com.jaldano.findparkinglot.view.ComTitle;

/**
 * 停车场详情
 */
public class ParkLotDetalActivity extends BaseActivity {

	Parklot parklot;
	EditText searchEdit;
	TextView addressView;

	GeoCoder geoCoder;
	PoiSearch poiSearch;

	Handler geocodeHandler = new ParkLotDetalGeocodeHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.parklot_detail_info);

		// Without a lot there is nothing to show, so the activity finishes and returns before any
		// search object is created.
		parklot = getIntent().getParcelableExtra("Parklot");
		if (parklot == null) {
			finish();
			return;
		}

		ComTitle titleView = (ComTitle) findViewById(R.id.title_parkinglot_detail);
		titleView.getTitleView().setText(getString(R.string.title_parkinglot_detail_info));
		TextView retView = titleView.getReturnView();
		retView.setVisibility(View.VISIBLE);
		retView.setOnClickListener(new ParkLotDetalCloseListener(this));
		Button goButton = titleView.getRightButton();
		goButton.setText(getString(R.string.str_go_here));
		goButton.setVisibility(View.VISIBLE);
		// The destination coordinates are fixed when the screen opens.
		goButton.setOnClickListener(new ParkLotDetalNavigateListener(this, new LatLng(parklot.lat, parklot.lon)));

		((TextView) findViewById(R.id.tv_name)).setText(parklot.name);
		((TextView) findViewById(R.id.tv_parklot_num)).setText(getString(R.string.str_near_parkinglot_total_num, parklot.total));
		addressView = (TextView) findViewById(R.id.tv_adress);
		addressView.setText(parklot.address);

		searchEdit = (EditText) findViewById(R.id.et_search_keywords);
		findViewById(R.id.btn_search_near).setOnClickListener(new ParkLotDetalSearchListener(this));

		// Both searchers are created and destroyed together, so a single null check in onDestroy
		// covers both.
		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(new ParkLotDetalGeocodeListener(this));
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(new ParkLotDetalPoiListener(this));

		// The lot goes in a message with what 0 and is handled after onCreate returns, on the
		// handler's thread.
		geocodeHandler.sendMessage(geocodeHandler.obtainMessage(0, parklot));
	}

	@Override
	protected void onDestroy() {
		// geoCoder is null only when onCreate returned early for a missing lot, in which case
		// neither searcher exists.
		if (geoCoder != null) {
			geoCoder.destroy();
			poiSearch.destroy();
		}
		super.onDestroy();
	}
}
