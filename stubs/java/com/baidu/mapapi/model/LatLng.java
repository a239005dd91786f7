/*
 * Stand-in for Baidu's map SDK class of the same name (the SDK is not served by any registry):
 * a geographic point, latitude and longitude in degrees.
 */
package com.baidu.mapapi.model;

public class LatLng {

	public final double latitude;
	public final double longitude;

	public LatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
