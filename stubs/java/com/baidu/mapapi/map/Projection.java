/*
 * Stand-in for Baidu's map SDK class of the same name (the SDK is not served by any registry):
 * converts between map points and pixels of the MapView. This stand-in's map has no pan or zoom:
 * it always frames its markers, their middle at the view's centre and their extent filling 80% of
 * it (0.01 degree when they are one point), east-west distances shrunk by cos(latitude).
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {

	private final BaiduMap map;
	private final MapView view;

	private double centerLat, centerLon, cosLat, scale;

	Projection(BaiduMap map, MapView view) {
		this.map = map;
		this.view = view;
	}

	public Point toScreenLocation(LatLng latLng) {
		frame();
		double x = view.getWidth() / 2.0 + (latLng.longitude - centerLon) * cosLat * scale;
		double y = view.getHeight() / 2.0 - (latLng.latitude - centerLat) * scale;
		return new Point((int) Math.round(x), (int) Math.round(y));
	}

	public LatLng fromScreenLocation(Point point) {
		frame();
		double lat = centerLat - (point.y - view.getHeight() / 2.0) / scale;
		double lon = centerLon + (point.x - view.getWidth() / 2.0) / (cosLat * scale);
		return new LatLng(lat, lon);
	}

	private void frame() {
		double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
		for (Marker marker : map.markers) {
			LatLng p = marker.getPosition();
			minLat = Math.min(minLat, p.latitude);
			maxLat = Math.max(maxLat, p.latitude);
			minLon = Math.min(minLon, p.longitude);
			maxLon = Math.max(maxLon, p.longitude);
		}
		if (map.markers.isEmpty()) {
			minLat = maxLat = minLon = maxLon = 0;
		}
		centerLat = (minLat + maxLat) / 2;
		centerLon = (minLon + maxLon) / 2;
		cosLat = Math.cos(Math.toRadians(centerLat));
		double latSpan = Math.max(maxLat - minLat, 0.01);
		double lonSpan = Math.max((maxLon - minLon) * cosLat, 0.01);
		scale = Math.min(view.getWidth() * 0.8 / lonSpan, view.getHeight() * 0.8 / latSpan);
	}
}
