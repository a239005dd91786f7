/*
 * Draws the scanning overlay on a transparent SurfaceView placed above the camera preview: a
 * dimmed mask outside the framing rectangle, a white border, four corner bitmaps and a scan line
 * that moves down the frame. The constructor loads the paint and bitmaps once. surfaceCreated
 * reads the framing rectangle from CameraManager and starts a RefreshThread, which repaints about
 * every 30 ms through drawFrame. surfaceDestroyed stops and joins that thread, and the next
 * surfaceCreated replaces it because a Thread can start only once. drawFrame needs frameRect,
 * which surfaceCreated sets before it starts the thread.
 */
package com.jaldano.findparkinglot.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.ResultPoint;
import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.zxing.camera.CameraManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义扫描框
 */
public class ViewfinderView extends SurfaceView implements SurfaceHolder.Callback {
    
    /** 扫描控件 */
    private Rect frameRect;
    
    /*
     * 画笔对象
     */
    private Paint paint;
    
    /**
     * Color filled over every area outside the framing rectangle; read from resources in
     * initResources.
     */
    private int maskColor;
    
    /** 扫描控件边上的角 */
    private List<Bitmap> cornerBitmaps = new ArrayList<Bitmap>();
    
    /** 每帧刷新的最短间隔（毫秒） */
    private static final int FRAME_INTERVAL_MS = 30;
    
   
    /** 提前加载图片资源，扫描线 */
    private Bitmap scanLineBitmap = null;
    
    /**
     * The drawing loop bound to this view's surface; it is created here but started only in
     * surfaceCreated.
     */
    private RefreshThread refreshThread;
    
    /**
     * Top of the scan line in canvas pixels; it is reset to the frame top on each surfaceCreated
     * and moves down 5 px per frame.
     */
    private float scanY = 0;
    
    /**
     * @param context
     *            The Context the view is running in, through which it can
     *            access the current theme, resources, etc.
     * @param attrs
     *            The attributes of the XML tag that is inflating the view.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceHolder holder = getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
        // Registering this view as the callback ties starting and stopping the refresh thread to
        // the surface lifecycle.
        holder.addCallback(this);
        /***
         * 透明化Surfaceview不显示的部分，直接放SurfaceView的话，透明的位置显示成的黑色，（我们的需要使预览能够呈现出来，没预览的部分才是黑色可以采用Zorder显示在上或底部。
         * setZOrderMediaOverlay（）：是把Form的Surface放到Camera的Surface上面。
         * setZOrderOnTop：view负责创建Surface，并将其添加到窗口内容的顶部，放置在框架内其他一切元素的顶部
         * setZOrderMediaOverlay同setZOrderOnTop但是是将surface置于顶层，形成画中画
         */
        setZOrderOnTop(true);
        initResources();
        refreshThread = new RefreshThread(holder);
    }
    
    private void initResources() {
        paint = new Paint();
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        
        // Order matters: drawCorners places index 0 top-left, 1 top-right, 2 bottom-left and 3
        // bottom-right.
        cornerBitmaps.add(BitmapFactory.decodeResource(resources,
                R.drawable.scanqr1));
        cornerBitmaps.add(BitmapFactory.decodeResource(resources,
                R.drawable.scanqr2));
        cornerBitmaps.add(BitmapFactory.decodeResource(resources,
                R.drawable.scanqr3));
        cornerBitmaps.add(BitmapFactory.decodeResource(resources,
                R.drawable.scanqr4));
        
        scanLineBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.qrcode_scan_line);
    }
    
    class RefreshThread extends Thread {
        
        /**
         * Read once per loop pass on the drawing thread and written from
         * surfaceCreated/surfaceDestroyed; volatile makes the write visible to the loop.
         */
        public volatile boolean running;
        
        private final SurfaceHolder holder;
        
        public RefreshThread(SurfaceHolder surfaceHolder) {
            this.holder = surfaceHolder;
            running = true;
        }
        
        @Override
        public void run() {
            long lastCycleTime = System.currentTimeMillis();
            long now;
            while (running) {
                synchronized (holder) {
                    Canvas canvas = holder.lockCanvas(null);
                    drawFrame(canvas);
                    holder.unlockCanvasAndPost(canvas);
                    now = System.currentTimeMillis();
                    // Frame pacing: if a draw took 12 ms, diff is 12 and the thread sleeps 18 ms,
                    // so each cycle lasts about 30 ms; a draw slower than 30 ms skips the sleep.
                    long diff = now - lastCycleTime;
                    if (diff < FRAME_INTERVAL_MS) {
                        try {
                            Thread.sleep(FRAME_INTERVAL_MS - diff);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // The timestamp is taken after the sleep, so the next diff measures only the
                    // next draw.
                    lastCycleTime = System.currentTimeMillis();
                }
            }  
        }
    }
    
    
    /**
     * 界面刷新
     * @param canvas
     */
    private void drawFrame(Canvas canvas) {
        // 清空canvas，否则会闪烁一大坨
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);  
        drawMask(canvas);// 涂层
        drawCorners(canvas); // 画边框
        scanY += 5; // 增加y坐标
        // Sends the line back near the top once it comes within 10 px of the bottom. For example,
        // with frame top 100, bottom 400 and line height 6, scanY restarts at 106 once it exceeds
        // 384.
        if (scanY > frameRect.bottom - scanLineBitmap.getHeight() - 10) {
            scanY = frameRect.top + scanLineBitmap.getHeight();
        }
        
        // Centers the line horizontally: with frame left 100, width 300 and bitmap width 260, x =
        // 100 + 20 = 120.
        int scanLineX = frameRect.left
                + (frameRect.width() - scanLineBitmap.getWidth()) / 2;
        drawScanLine(canvas, scanLineX, (int) scanY);// 画扫描线
    }
    
    /**
     * 涂层
     * @param canvas
     */
    private void drawMask(Canvas canvas) {
        // 放大一下，确保内边框不会被扫描框线遮住
        Rect frame = new Rect(frameRect.left - 2,frameRect.top - 2,
                frameRect.right + 2, frameRect.bottom + 2);
        // The four rectangles cover the whole canvas except the frame grown by 2 px on each side,
        // so the mask stops short of the border lines drawn below.
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // 设置扫描框以外的背景颜色
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);// 上边涂层
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);// 中间左涂层
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);// 中间右边涂层
        canvas.drawRect(0, frame.bottom, width, height, paint);// 底部涂层
        
        
        // 增加内边框
        Rect innerFrame = new Rect(frameRect.left - 1, frameRect.top - 1,
                    frameRect.right, frameRect.bottom);
        // The border goes on after the mask, starting 1 px outside the frame's left and top edges.
        paint.setColor(getResources().getColor(R.color.white));
        canvas.drawLine(innerFrame.left, innerFrame.top, innerFrame.right,
                innerFrame.top, paint);// 上面线
        canvas.drawLine(innerFrame.left, innerFrame.top, innerFrame.left,
                innerFrame.bottom, paint);// 左边线
        canvas.drawLine(innerFrame.right, innerFrame.top, innerFrame.right,
                innerFrame.bottom, paint);// 右边线
        canvas.drawLine(innerFrame.left, innerFrame.bottom, innerFrame.right,
                innerFrame.bottom, paint);// 下边线
    }
    
    /**
     * 绘制扫描线
     * @param canvas
     * @param x
     * @param y
     */
    private void drawScanLine(Canvas canvas, int x, int y) {
        canvas.drawBitmap(scanLineBitmap, x, y, null);
    }
    
    /**
     * 绘制四角
     * @param canvas
     */
    private void drawCorners(Canvas canvas) {
        Rect frame = new Rect(frameRect);
        // Offsets for the right and bottom corners come from the first bitmap's size alone, so all
        // four corner images are placed as if they were that size.
        int cornerSize = cornerBitmaps.get(0).getWidth();
        int cornerHeight = cornerBitmaps.get(0).getHeight();
        canvas.drawBitmap(cornerBitmaps.get(0), frame.left, frame.top, null);
        canvas.drawBitmap(cornerBitmaps.get(1), frame.right - cornerSize,
                frame.top, null);
        canvas.drawBitmap(cornerBitmaps.get(2), frame.left, frame.bottom
                - cornerHeight, null);
        canvas.drawBitmap(cornerBitmaps.get(3), frame.right - cornerSize,
                frame.bottom - cornerHeight, null);
    }
    
    public void resetView() {
        
    }
    
    public void foundPossibleResultPoint(ResultPoint point) {
    
    }
    
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height) {
    
    }
    
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Read here rather than in the constructor; drawFrame uses frameRect and scanY from the
        // first frame on.
        frameRect = CameraManager.get().getFramingRect();
        scanY = frameRect.top;
        // 线程只能启动一次，Surface重新创建时需要新的刷新线程
        if (refreshThread.getState() != Thread.State.NEW) {
            refreshThread = new RefreshThread(holder);
        }
        // running is set true before start so the loop does not exit at once.
        refreshThread.running = true;
        refreshThread.start();
    }
    
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Waits for the frame in progress, so nothing draws on the destroyed surface;
        // surfaceCreated makes a new thread next time.
        refreshThread.running = false;
        try {
            refreshThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    
}
