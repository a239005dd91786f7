/*
 * Starts navigation for a tapped search result row. The destination is the adapter's result at
 * that position, and the origin is the last location saved in preferences.
 */
package com.jaldano.findparkinglot.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.model.LatLng;
import com.jaldano.findparkinglot.util.AppUtils;
import com.jaldano.findparkinglot.util.PreferenceUtil;
import com.jaldano.findparkinglot.entity.NearSearchResult;

/**
 * 附近停车场搜索结果的列表项点击事件的监听器
 */
class NearSearchResultItemClickListener implements AdapterView.OnItemClickListener {

    final NearSearchResultActivity activity;

    NearSearchResultItemClickListener(final NearSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NearSearchResult result = activity.resultAdapter.getResults().get(position);
        // A null entry at the tapped position does nothing.
        if (result == null) {
            return;
        }

        LatLng destination = new LatLng(result.lat, result.lon);

        Context context = activity.getApplicationContext();
        float locationLat = PreferenceUtil.getInstance(context).getFloat("location.latitude", 0);
        float locationLon = PreferenceUtil.getInstance(context).getFloat("location.longitude", 0);
        LatLng origin = null;
        // A missing saved coordinate reads as 0, and an origin is built only when both values are
        // positive. Otherwise openNavigation receives a null origin; for example, a saved
        // longitude of -0.1 also gives null.
        if (locationLat > 0 && locationLon > 0) {
            origin = new LatLng(locationLat, locationLon);
        }

        AppUtils.openNavigation(activity, origin, destination);
    }

}
