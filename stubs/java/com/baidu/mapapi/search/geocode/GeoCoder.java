/*
 * Stand-in for Baidu's geocode search class of the same name (the SDK is not served by any
 * registry; the real one asks an online service): reverse geocoding answers with the address of
 * the nearest place of the data file (see com.baidu.mapapi.search.Place), posted to the main thread.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.Place;

public class GeoCoder {

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private OnGetGeoCoderResultListener listener;

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		this.listener = listener;
	}

	public boolean reverseGeoCode(ReverseGeoCodeOption option) {
		Place nearest = null;
		for (Place place : Place.all()) {
			if (nearest == null || place.distanceTo(option.location) < nearest.distanceTo(option.location)) {
				nearest = place;
			}
		}
		ReverseGeoCodeResult.AddressComponent detail = null;
		if (nearest != null) {
			detail = new ReverseGeoCodeResult.AddressComponent();
			detail.province = nearest.province;
			detail.city = nearest.city;
			detail.district = nearest.district;
			detail.street = nearest.street;
			detail.streetNumber = nearest.streetNumber;
		}
		final ReverseGeoCodeResult result = new ReverseGeoCodeResult(nearest == null ? null : nearest.address, detail);
		mainHandler.post(() -> {
			if (listener != null) {
				listener.onGetReverseGeoCodeResult(result);
			}
		});
		return true;
	}

	/** No answer reaches the listener after this. */
	public void destroy() {
		listener = null;
	}
}
