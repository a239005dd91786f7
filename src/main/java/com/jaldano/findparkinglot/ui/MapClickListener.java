/*
 * Hides the shown info window when the Baidu map itself is tapped. POI taps return false, so they
 * are not reported as handled. The window is hidden only if the activity has an infoWindow set.
 */
package com.jaldano.findparkinglot.ui;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

class MapClickListener implements BaiduMap.OnMapClickListener {
	
	final NearParklotMapActivity activity;
	
	MapClickListener(NearParklotMapActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
				return false;
	}

	@Override
	public void onMapClick(LatLng latLng) {
		if (activity.infoWindow != null) {
			//隐藏InfoWindow
			activity.baiduMap.hideInfoWindow();
		}
	}

}
