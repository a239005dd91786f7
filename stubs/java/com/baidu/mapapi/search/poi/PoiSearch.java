/*
 * Stand-in for Baidu's poi search class of the same name (the SDK is not served by any registry;
 * the real one asks an online service): a nearby search answers from the places of the data file
 * (see com.baidu.mapapi.search.Place), posted to the main thread.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.Place;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private OnGetPoiSearchResultListener listener;

	public static PoiSearch newInstance() {
		return new PoiSearch();
	}

	public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
		this.listener = listener;
	}

	public boolean searchNearby(final PoiNearbySearchOption option) {
		List<Place> found = new ArrayList<Place>();
		for (Place place : Place.all()) {
			if (place.name.contains(option.keyword) && place.distanceTo(option.location) <= option.radius) {
				found.add(place);
			}
		}
		found.sort(Comparator.comparingDouble(p -> p.distanceTo(option.location)));
		final List<PoiInfo> pois = new ArrayList<PoiInfo>();
		int first = Math.min(found.size(), option.pageNum * option.pageCapacity);
		for (Place place : found.subList(first, Math.min(found.size(), first + option.pageCapacity))) {
			PoiInfo poi = new PoiInfo();
			poi.name = place.name;
			poi.address = place.address;
			poi.phoneNum = place.phone;
			poi.location = place.location;
			pois.add(poi);
		}
		mainHandler.post(() -> {
			if (listener != null) {
				listener.onGetPoiResult(new PoiResult(pois));
			}
		});
		return true;
	}

	/** No answer reaches the listener after this. */
	public void destroy() {
		listener = null;
	}
}
