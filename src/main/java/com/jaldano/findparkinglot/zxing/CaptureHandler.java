/*
 * Receives decode results on the main looper. On decode_succeeded the activity shows the Result;
 * on decode_failed it asks for another frame. Nothing requests a frame after a success, so
 * scanning stops at the first code found.
 */
package com.jaldano.findparkinglot.zxing;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.Result;
import com.jaldano.findparkinglot.R;

/**
 * 在主线程接收解码结果：识别出的内容显示出来，没有识别出则再取一帧
 */
final class CaptureHandler extends Handler {

    private final QRCodeActivity activity;

    CaptureHandler(QRCodeActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == R.id.decode_succeeded) {
            activity.showResult((Result) msg.obj);
        } else if (msg.what == R.id.decode_failed) {
            activity.requestFrame();
        }
    }
}
