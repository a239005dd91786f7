/*
 * Closes the parklot detail screen by finishing the activity given at construction.
 */
package com.jaldano.findparkinglot.ui;

import android.view.View;

/**
 * 停车场详情页面【关闭】按钮点击事件的监听器
 */
class ParkLotDetalCloseListener implements View.OnClickListener {

    final ParkLotDetalActivity activity;

    ParkLotDetalCloseListener(final ParkLotDetalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
