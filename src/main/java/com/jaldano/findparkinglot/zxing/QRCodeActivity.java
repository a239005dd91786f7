/*
 * Runs a portrait QR scan loop between the camera preview surface, a decode HandlerThread and the
 * main-thread CaptureHandler. onResume starts a new decode thread, then opens the camera at once
 * or waits for surfaceCreated, depending on hasSurface. initCamera opens the driver, starts the
 * preview and requests the first frame. A failed decode requests another frame, and a success
 * shows the decoded text in statusView. onPause stops the preview, releases the camera, quits the
 * decode thread and drops any queued capture messages.
 */
package com.jaldano.findparkinglot.zxing;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.HandlerThread;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.Result;
import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.zxing.camera.CameraManager;
import com.jaldano.findparkinglot.zxing.view.ViewfinderView;

import java.io.IOException;

/**
 * 二维码扫描界面：摄像头预览帧在解码线程中识别，识别出的内容显示在界面上
 */
public class QRCodeActivity extends Activity implements SurfaceHolder.Callback {

    ViewfinderView viewfinderView;

    private TextView statusView;

    private boolean hasSurface;

    private HandlerThread decodeThread;

    private DecodeHandler decodeHandler;

    final CaptureHandler captureHandler = new CaptureHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // ViewfinderView reads the framing rect, so the manager exists before the layout.
        CameraManager.init(getApplication());
        setContentView(R.layout.base_capture);

        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        statusView = (TextView) findViewById(R.id.status_msg);
        hasSurface = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new thread on each resume, because onPause quits the previous one and a Thread cannot
        // be started twice.
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new DecodeHandler(decodeThread.getLooper(), this);

        SurfaceHolder holder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
        // A surface that survived the pause already exists, and surfaceCreated will not fire for
        // it again, so the camera opens now.
        if (hasSurface) {
            initCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        CameraManager.get().stopPreview();
        CameraManager.get().closeDriver();
        decodeThread.quit();
        // Drops any queued decode result, so it cannot request a frame after the camera is closed.
        captureHandler.removeCallbacksAndMessages(null);
        if (!hasSurface) {
            ((SurfaceView) findViewById(R.id.preview_view)).getHolder().removeCallback(this);
        }
    }

    private void initCamera(SurfaceHolder holder) {
        try {
            CameraManager.get().openDriver(holder);
        } catch (IOException | RuntimeException e) {
            // 摄像头不可用（没有或被占用）
            e.printStackTrace();
            // On failure no preview starts and no frame is requested, so no decoding takes place.
            return;
        }
        CameraManager.get().startPreview();
        requestFrame();
    }

    void requestFrame() {
        CameraManager.get().requestPreviewFrame(decodeHandler, R.id.decode);
    }

    void showResult(Result result) {
        statusView.setText(result.getText());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag keeps initCamera from running a second time if the callback fires while a
        // surface is already in use.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }
}
