/*
 * Stand-in for Baidu's poi search class of the same name (the SDK is not served by any registry):
 * the places a search found, nearest first (an empty list when none).
 */
package com.baidu.mapapi.search.poi;

import java.util.List;

public class PoiResult {

	private final List<PoiInfo> allPoi;

	PoiResult(List<PoiInfo> allPoi) {
		this.allPoi = allPoi;
	}

	public List<PoiInfo> getAllPoi() {
		return allPoi;
	}
}
