/*
 * Stand-in for Baidu's poi search class of the same name (the SDK is not served by any registry):
 * one place found.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

	public String name, address, phoneNum;
	public LatLng location;
}
