/*
 * Stand-in for Baidu's map SDK class of the same name (the SDK is not served by any registry):
 * a marker that BaiduMap.addOverlay put on the map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker {

	private final LatLng position;
	final BitmapDescriptor icon;

	Marker(MarkerOptions options) {
		position = options.position;
		icon = options.icon;
	}

	public LatLng getPosition() {
		return position;
	}
}
