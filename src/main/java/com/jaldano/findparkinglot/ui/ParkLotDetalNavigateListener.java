/*
 * Starts navigation from the detail screen to the destination fixed at construction. The origin is
 * the location saved in preferences.
 */
package com.jaldano.findparkinglot.ui;

import android.content.Context;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.jaldano.findparkinglot.util.AppUtils;
import com.jaldano.findparkinglot.util.PreferenceUtil;

/**
 * 停车场详情页面导航按钮点击事件的监听器
 */
class ParkLotDetalNavigateListener implements android.view.View.OnClickListener {

    final ParkLotDetalActivity activity;
    private final LatLng destination;

    ParkLotDetalNavigateListener(final ParkLotDetalActivity activity, final LatLng destination) {
        this.activity = activity;
        this.destination = destination;
    }

    @Override
    public void onClick(View v) {
        Context context = activity.getApplicationContext();
        float locationLat = PreferenceUtil.getInstance(context).getFloat("location.latitude", 0);
        float locationLon = PreferenceUtil.getInstance(context).getFloat("location.longitude", 0);
        LatLng origin = null;
        // Both saved values must be positive to form an origin. A value never saved reads as 0, so
        // in that case the navigation call gets a null origin.
        if (locationLat > 0 && locationLon > 0) {
            origin = new LatLng(locationLat, locationLon);
        }

        AppUtils.openNavigation(activity, origin, destination);
    }

}
