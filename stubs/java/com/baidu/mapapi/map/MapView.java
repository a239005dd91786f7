/*
 * Stand-in for Baidu's map SDK class of the same name (the SDK is not served by any registry):
 * a plain view with no map tiles. It frames its markers (see Projection) and draws each as its
 * image, or as a dot when it has none, with the info window's view above its point. It calls the
 * map's loaded callback after its first layout; a tap near a marker goes to the marker listener,
 * any other tap to the map-click listener.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MapView extends View {

	private final BaiduMap map = new BaiduMap(this);
	private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float density;
	private boolean loaded;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = getResources().getDisplayMetrics().density;
		dotPaint.setColor(Color.rgb(0x1E, 0x6F, 0xD9));
		setBackgroundColor(Color.rgb(0xEE, 0xEA, 0xE0));
	}

	public BaiduMap getMap() {
		return map;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (!loaded && getWidth() > 0 && getHeight() > 0) {
			loaded = true;
			map.loaded();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Projection projection = map.getProjection();
		if (projection == null) {
			return;
		}
		for (Marker marker : map.markers) {
			Point p = projection.toScreenLocation(marker.getPosition());
			Bitmap bitmap = marker.icon != null ? marker.icon.getBitmap(getResources()) : null;
			if (bitmap != null) {
				canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight() / 2f, null);
			} else {
				canvas.drawCircle(p.x, p.y, 6 * density, dotPaint);
			}
		}
		InfoWindow window = map.infoWindow;
		if (window != null) {
			View v = window.view;
			int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			v.measure(unspecified, unspecified);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			Point p = projection.toScreenLocation(window.position);
			canvas.save();
			canvas.translate(p.x - v.getWidth() / 2f, p.y + window.yOffset - v.getHeight());
			v.draw(canvas);
			canvas.restore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_UP && map.getProjection() != null) {
			map.tap(new Point((int) event.getX(), (int) event.getY()), (int) (24 * density));
		}
		return true;
	}
}
