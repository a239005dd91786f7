/*
 * Shows the lots passed in the "ParklotList" extra on a map, together with the current location
 * taken from the "curr_lat" and "curr_lon" extras. The listeners call addParklotMarkers,
 * addCurrentLocationMarker and showLocationInfo once the map has loaded. markerParklots lets a
 * tapped marker be traced back to its lot.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.entity.Parklot;
import com.jaldano.findparkinglot.ui.base.BaseActivity;
import com.jaldano.findparkinglot.view.ComTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 附近停车场地图
 */
public class NearParklotMapActivity extends BaseActivity {

	BaiduMap baiduMap;
	Projection projection;
	InfoWindow infoWindow;

	List<Parklot> parklots;
	/**
	 * Filled by addParklotMarkers. The marker click listener uses it to find which lot a tapped
	 * marker belongs to.
	 */
	Map<Marker, Parklot> markerParklots = new HashMap<Marker, Parklot>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.my_mapview);

		ComTitle titleView = (ComTitle) findViewById(R.id.title_mapview);
		titleView.getTitleView().setText(getString(R.string.title_near_parkinglot_map));
		TextView retView = titleView.getReturnView();
		retView.setVisibility(View.VISIBLE);
		retView.setOnClickListener(new MapBackClickListener(this));

		// A missing extra becomes an empty list, so adding markers later simply adds none.
		parklots = getIntent().getParcelableArrayListExtra("ParklotList");
		if (parklots == null) {
			parklots = new ArrayList<Parklot>();
		}

		// 标记在地图加载完成后添加
		baiduMap = ((MapView) findViewById(R.id.bmapView)).getMap();
		// The listeners get this activity and call back into the methods below, once the map is
		// loaded or when the user taps.
		baiduMap.setOnMapLoadedCallback(new NearParklotMapLoadedListener(this));
		baiduMap.setOnMarkerClickListener(new NearParklotMarkerClickListener(this));
		baiduMap.setOnMapClickListener(new MapClickListener(this));
	}

	void addParklotMarkers(List<Parklot> lots) {
		for (Parklot parklot : lots) {
			// Adds one marker per lot. The lot's lat and lon go into LatLng in that order,
			// regardless of the Parcel order.
			Marker marker = baiduMap.addOverlay(new MarkerOptions()
					.position(new LatLng(parklot.lat, parklot.lon))
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_parklot_mark)));
			markerParklots.put(marker, parklot);
		}
	}

	void addCurrentLocationMarker() {
		// No marker is added when the location is unknown.
		LatLng location = currentLocation();
		if (location != null) {
			baiduMap.addOverlay(new MarkerOptions().position(location)
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location_mark_now)));
		}
	}

	void showLocationInfo() {
		LatLng location = currentLocation();
		if (location == null) {
			return;
		}
		TextView infoView = new TextView(this);
		infoView.setText(getString(R.string.str_map_my_curr_location));
		infoView.setTextColor(getResources().getColor(R.color.text_color_black));
		infoView.setBackgroundColor(getResources().getColor(R.color.white));
		// Padding is in raw pixels, not dp.
		infoView.setPadding(12, 6, 12, 6);
		// 显示在当前位置标记的上方
		infoWindow = new InfoWindow(infoView, location, -getResources().getDrawable(R.drawable.icon_location_mark_now).getIntrinsicHeight() / 2);
		baiduMap.showInfoWindow(infoWindow);
	}

	/**
	 * 与导航一样，经纬度都大于0才算已知的当前位置
	 */
	private LatLng currentLocation() {
		// A missing extra reads as 0. Because both values must be above 0, a missing extra, or any
		// negative coordinate such as a southern or western one, gives null. For example, 39.9 and
		// 116.4 give a LatLng, while 39.9 and 0 give null.
		float lat = getIntent().getFloatExtra("curr_lat", 0);
		float lon = getIntent().getFloatExtra("curr_lon", 0);
		return lat > 0 && lon > 0 ? new LatLng(lat, lon) : null;
	}
}
