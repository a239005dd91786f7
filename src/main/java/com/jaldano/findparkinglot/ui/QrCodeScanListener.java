/*
 * Opens the zxing QRCodeActivity scanner from the QR code management screen. That class differs
 * from QrCodeActivity only in letter case.
 */
package com.jaldano.findparkinglot.ui;

import android.content.Intent;
import android.view.View;

import com.jaldano.findparkinglot.zxing.QRCodeActivity;

/**
 * 二维码管理中打开扫描界面的按钮点击事件的监听器
 */
class QrCodeScanListener implements View.OnClickListener {

    final QrCodeActivity activity;
    
    QrCodeScanListener(final QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, QRCodeActivity.class);
        activity.startActivity(intent);
    }
    
}
