/*
 * Opens the parklot detail screen for a tapped marker. It looks the parklot up in the activity's
 * marker-to-parklot map and passes it to the detail screen under the extra key "Parklot".
 */
package com.jaldano.findparkinglot.ui;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.jaldano.findparkinglot.entity.Parklot;

/**
 * 附近停车场地图标记点击事件的监听器
 */
class NearParklotMarkerClickListener implements BaiduMap.OnMarkerClickListener {

    final NearParklotMapActivity activity;

    NearParklotMarkerClickListener(final NearParklotMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers missing from the map open nothing. Both paths return true, so the click counts
        // as handled either way.
        if (!activity.markerParklots.containsKey(marker)) {
            return true;
        }

        Parklot parklot = activity.markerParklots.get(marker);

        Intent intent = new Intent(activity, ParkLotDetalActivity.class);
        intent.putExtra("Parklot", parklot);
        activity.startActivity(intent);

        return true;
    }
}
