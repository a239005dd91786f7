/*
 * Stand-in for Baidu's geocode search interface of the same name (the SDK is not served by any
 * registry): receives GeoCoder's answers on the main thread.
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

	void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
