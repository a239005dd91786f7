/*
 * Handles the results of a nearby search on the parking-lot detail screen. It copies each POI's
 * name, address, phone and coordinates into a NearSearchResult and always opens
 * NearSearchResultActivity with the list.
 */
package com.jaldano.findparkinglot.ui;

import android.content.Intent;

import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.jaldano.findparkinglot.entity.NearSearchResult;

import java.util.ArrayList;

/**
 * 停车场详情页面周边检索结果的监听器：打开检索结果页面
 */
class ParkLotDetalPoiListener implements OnGetPoiSearchResultListener {

	final ParkLotDetalActivity activity;

	ParkLotDetalPoiListener(final ParkLotDetalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGetPoiResult(PoiResult result) {
		// The list starts empty and is sent even when the result is null, so the result screen
		// opens and shows its empty view instead of nothing happening.
		ArrayList<NearSearchResult> results = new ArrayList<NearSearchResult>();
		if (result != null && result.getAllPoi() != null) {
			for (PoiInfo poi : result.getAllPoi()) {
				NearSearchResult place = new NearSearchResult();
				place.name = poi.name;
				place.address = poi.address;
				place.phonenum = poi.phoneNum;
				place.lat = poi.location.latitude;
				place.lon = poi.location.longitude;
				results.add(place);
			}
		}

		Intent intent = new Intent(activity, NearSearchResultActivity.class);
		intent.putParcelableArrayListExtra(NearSearchResultActivity.RESULTS_EXTRA, results);
		activity.startActivity(intent);
	}

}
