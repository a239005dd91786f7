/*
 * Closes the QR code management screen by finishing its activity.
 */
package com.jaldano.findparkinglot.ui;

import android.view.View;

/**
 * 二维码管理【关闭】按钮点击事件的监听器
 */
class QrCodeCloseListener implements View.OnClickListener {

    final QrCodeActivity activity;
    
    QrCodeCloseListener(final QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
    
}
