/*
 * Runs on the decode thread's looper and tries to read a QR code from one camera preview frame for
 * each decode message. The frame bytes, width and height arrive as obj, arg1 and arg2. They are
 * wrapped as a full-frame luminance source, binarized and given to a QRCodeReader with a hint that
 * reports candidate points to the viewfinder. Each decode message gets exactly one reply to the
 * activity's captureHandler, success with the Result or failure, and that reply decides whether
 * another frame is requested.
 */
package com.jaldano.findparkinglot.zxing;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.zxing.view.ViewfinderCallback;

import java.util.EnumMap;
import java.util.Map;

/**
 * 在解码线程中识别一帧预览数据（YUV，整帧）中的二维码，结果发回CaptureHandler
 */
final class DecodeHandler extends Handler {

    private final QRCodeActivity activity;

    private final QRCodeReader reader = new QRCodeReader();

    private final Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);

    DecodeHandler(Looper looper, QRCodeActivity activity) {
        super(looper);
        this.activity = activity;
        // Candidate points found while decoding go to the activity's viewfinder, so
        // activity.viewfinderView must already be set when this constructor runs; onCreate sets it
        // before onResume builds the handler.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ViewfinderCallback(activity.viewfinderView));
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != R.id.decode) {
            return;
        }
        byte[] data = (byte[]) msg.obj;
        int width = msg.arg1;
        int height = msg.arg2;
        Result result = null;
        try {
            // The crop is the whole frame, starting at 0,0 with full width and height; false means
            // the image is not mirrored.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (ReaderException e) {
            // 这一帧中没有二维码
        } finally {
            // Reset in finally, so the reused reader starts clean for the next frame whether
            // decoding succeeded or threw.
            reader.reset();
        }
        if (result != null) {
            activity.captureHandler.obtainMessage(R.id.decode_succeeded, result).sendToTarget();
        } else {
            activity.captureHandler.obtainMessage(R.id.decode_failed).sendToTarget();
        }
    }
}
