package com.jaldano.findparkinglot.ui;

import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.util.AppUtils;

/**
 * 停车场详情页面关键字检索【搜索】按钮点击事件的监听器
 */
class ParkLotDetalSearchListener implements android.view.View.OnClickListener {

    final ParkLotDetalActivity activity;

    ParkLotDetalSearchListener(final ParkLotDetalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Whitespace-only input counts as empty and shows a toast instead of searching.
        String keyword = activity.searchEdit.getText().toString().trim();
        if ("".equals(keyword)) {
            AppUtils.showToast(activity, activity.getString(R.string.str_keywors_cannot_be_null));
            return;
        }

        // The search is centred on this parklot with a radius of 3000 and gives up to 20 places. The
        // keyword is the trimmed input.
        activity.poiSearch.searchNearby(new PoiNearbySearchOption()
                .location(new LatLng(activity.parklot.lat, activity.parklot.lon))
                .keyword(keyword)
                .radius(3000)
                .pageCapacity(20));
    }

}
