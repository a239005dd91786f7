/*
 * Passes one preview frame to the stored handler as message what, with width, height and the byte
 * array. It then clears the handler, so later frames are ignored until setHandler is called again.
 */
package com.jaldano.findparkinglot.zxing.camera;

import android.hardware.Camera;
import android.os.Handler;

/**
 * 把一帧预览数据交给请求它的handler，每次请求只交一帧
 */
final class PreviewCallback implements Camera.PreviewCallback {

    private Handler handler;
    private int message;

    void setHandler(Handler handler, int message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (handler != null) {
            Camera.Size size = camera.getParameters().getPreviewSize();
            handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
            handler = null;
        }
    }
}
