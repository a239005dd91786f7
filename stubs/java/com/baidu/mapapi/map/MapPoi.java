/*
 * Stand-in for Baidu's map SDK class of the same name (the SDK is not served by any registry):
 * a point of interest tapped on the map. This stand-in's map shows no points of interest, so no
 * MapPoi is ever made; the type exists for BaiduMap.OnMapClickListener.onMapPoiClick.
 */
package com.baidu.mapapi.map;

public class MapPoi {
}
