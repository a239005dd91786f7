/*
 * Runs once the nearby-parklot map has loaded. It stores the map's projection on the activity when
 * the map returns one, then adds the parklot markers, adds the current-location marker and shows
 * the location info, in that order.
 */
package com.jaldano.findparkinglot.ui;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Projection;

/**
 * 附近停车场地图加载完成的监听器
 */
class NearParklotMapLoadedListener implements BaiduMap.OnMapLoadedCallback {

    final NearParklotMapActivity activity;

    NearParklotMapLoadedListener(final NearParklotMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        // 获取投影对象，以获得地图与屏幕坐标转换的功能
        Projection projection = activity.baiduMap.getProjection();
        // A null projection leaves whatever value the activity already held.
        if (projection != null) {
            activity.projection = projection;
        }

        activity.addParklotMarkers(activity.parklots);
        activity.addCurrentLocationMarker();
        activity.showLocationInfo();
    }

}
