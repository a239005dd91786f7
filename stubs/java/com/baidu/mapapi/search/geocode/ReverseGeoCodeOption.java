/*
 * Stand-in for Baidu's geocode search class of the same name (the SDK is not served by any
 * registry): what GeoCoder.reverseGeoCode looks up, a point.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

	LatLng location;

	public ReverseGeoCodeOption location(LatLng location) {
		this.location = location;
		return this;
	}
}
