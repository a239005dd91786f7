/*
 * Stand-in for Baidu's poi search interface of the same name (the SDK is not served by any
 * registry): receives PoiSearch's answers on the main thread.
 */
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {

	void onGetPoiResult(PoiResult result);
}
