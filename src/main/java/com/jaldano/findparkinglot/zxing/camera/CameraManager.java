/*
 * Holds one process-wide camera manager: init creates it with the application context and get
 * returns it, or null before init. openDriver opens the default camera and attaches the preview
 * surface. startPreview and stopPreview keep the previewing flag in step with the camera, and
 * requestPreviewFrame arms a one-shot callback that delivers the next frame to a handler.
 * getFramingRect computes the centered scan square from the display size and caches it.
 */
package com.jaldano.findparkinglot.zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 摄像头管理：打开、预览、取预览帧，以及屏幕上的扫描框
 */
public final class CameraManager {

    private static CameraManager cameraManager;

    private final Context context;

    private Camera camera;

    private Rect framingRect;

    private boolean previewing;

    private final PreviewCallback previewCallback = new PreviewCallback();

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * 扫描框：屏幕中央的正方形，边长为屏幕短边的3/4，屏幕坐标
     */
    public Rect getFramingRect() {
        // Cached on the first call, so a later change in display size is not picked up.
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // On a 1080x1920 screen: size is 1080*3/4 = 810, left is (1080-810)/2 = 135 and top is
            // (1920-810)/2 = 555, giving Rect(135, 555, 945, 1365).
            int size = Math.min(metrics.widthPixels, metrics.heightPixels) * 3 / 4;
            int left = (metrics.widthPixels - size) / 2;
            int top = (metrics.heightPixels - size) / 2;
            framingRect = new Rect(left, top, left + size, top + size);
        }
        return framingRect;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open returns null when the device has no back-facing camera; that case
            // becomes an IOException for the caller.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            // 竖屏显示预览
            camera.setDisplayOrientation(90);
        }
        // Called again while a camera is open, it only re-attaches the surface.
        camera.setPreviewDisplay(holder);
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // The one-shot callback and its handler are cleared, so no frame reaches a decode
            // thread that is shutting down.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    /**
     * 请求一帧预览画面，送到handler：what为message，obj为数据，arg1/arg2为宽高
     */
    public void requestPreviewFrame(Handler handler, int message) {
        // Does nothing when the camera is closed or not previewing, so a late decode_failed after
        // pause requests nothing.
        if (camera != null && previewing) {
            previewCallback.setHandler(handler, message);
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }
}
