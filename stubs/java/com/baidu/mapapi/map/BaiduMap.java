/*
 * Stand-in for Baidu's map SDK class of the same name (the SDK is not served by any registry):
 * the map of a MapView, holding its markers, its info window and its listeners.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

	public interface OnMapLoadedCallback {
		void onMapLoaded();
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng latLng);

		boolean onMapPoiClick(MapPoi poi);
	}

	private final MapView view;
	final List<Marker> markers = new ArrayList<Marker>();
	InfoWindow infoWindow;
	private Projection projection;

	private OnMapLoadedCallback loadedCallback;
	private OnMarkerClickListener markerClickListener;
	private OnMapClickListener mapClickListener;

	BaiduMap(MapView view) {
		this.view = view;
	}

	public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
		loadedCallback = callback;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}

	public Marker addOverlay(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		view.invalidate();
		return marker;
	}

	public void showInfoWindow(InfoWindow window) {
		infoWindow = window;
		view.invalidate();
	}

	public void hideInfoWindow() {
		infoWindow = null;
		view.invalidate();
	}

	/** The info window shown now, or null. */
	public InfoWindow getInfoWindow() {
		return infoWindow;
	}

	/** Null until the view's first layout. */
	public Projection getProjection() {
		return projection;
	}

	void loaded() {
		projection = new Projection(this, view);
		if (loadedCallback != null) {
			loadedCallback.onMapLoaded();
		}
	}

	/** A tap within radius pixels of a marker goes to the nearest such marker, any other to the map. */
	void tap(Point point, int radius) {
		Marker nearest = null;
		long best = (long) radius * radius;
		for (Marker marker : markers) {
			Point p = projection.toScreenLocation(marker.getPosition());
			long dx = p.x - point.x, dy = p.y - point.y;
			if (dx * dx + dy * dy <= best) {
				best = dx * dx + dy * dy;
				nearest = marker;
			}
		}
		if (nearest != null) {
			if (markerClickListener != null) {
				markerClickListener.onMarkerClick(nearest);
			}
		} else if (mapClickListener != null) {
			mapClickListener.onMapClick(projection.fromScreenLocation(point));
		}
	}
}
