/*
 * Opens NearParklotMapActivity with two lots and a current location, then taps the map at the
 * screen points of its markers. The map's projection turns each latitude and longitude into a
 * screen point, so the taps land on the markers wherever the map is centred. A tap on a lot's
 * marker must start ParkLotDetalActivity for that lot, the location marker must start nothing and
 * leave the info window open, and a tap on empty map closes the info window.
 */
package com.jaldano.findparkinglot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.jaldano.findparkinglot.entity.Parklot;
import com.jaldano.findparkinglot.ui.NearParklotMapActivity;
import com.jaldano.findparkinglot.ui.ParkLotDetalActivity;
import com.jaldano.findparkinglot.view.ComTitle;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NearParklotMapActivityTest {

	/**
	 * Sets only the fields the map and the detail intent use; the name is built from the id.
	 */
	private static Parklot lot(int id, double lat, double lon) {
		Parklot lot = new Parklot();
		lot.id = id;
		lot.name = "停车场" + id;
		lot.lat = lat;
		lot.lon = lon;
		return lot;
	}

	/**
	 * A press and a release at the same point 50 ms apart, which the map takes as a tap rather
	 * than a drag.
	 */
	private static void tap(MapView view, Point p) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
	}

	@Test
	public void mapShowsLotsAndLocationAndOpensTappedLot() {
		ArrayList<Parklot> lots = new ArrayList<Parklot>();
		lots.add(lot(1, 22.533, 114.055));
		lots.add(lot(2, 22.544, 114.059));
		// the intent that CheckMapClickListener builds
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearParklotMapActivity.class);
		intent.putParcelableArrayListExtra("ParklotList", lots);
		intent.putExtra("curr_lat", 22.54f);
		intent.putExtra("curr_lon", 114.058f);
		NearParklotMapActivity activity = Robolectric.buildActivity(NearParklotMapActivity.class, intent).setup().get();
		// Runs the work the activity posted to the main looper during setup before the map is
		// inspected.
		shadowOf(Looper.getMainLooper()).idle();

		MapView mapView = (MapView) activity.findViewById(R.id.bmapView);
		BaiduMap map = mapView.getMap();
		// An info window is already open when the map is shown, before any tap.
		assertNotNull(map.getInfoWindow());

		// the current location's marker belongs to no lot: it opens nothing and keeps the info window
		tap(mapView, map.getProjection().toScreenLocation(new LatLng(22.54, 114.058)));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertNotNull(map.getInfoWindow());

		for (Parklot lot : lots) {
			tap(mapView, map.getProjection().toScreenLocation(new LatLng(lot.lat, lot.lon)));
			// Each lot's tap must start exactly one activity, taken here, so the next pass sees
			// only its own intent.
			Intent detail = shadowOf(activity).getNextStartedActivity();
			assertEquals(ParkLotDetalActivity.class.getName(), detail.getComponent().getClassName());
			assertEquals(lot.id, ((Parklot) detail.getParcelableExtra("Parklot")).id);
		}

		// A point near the corner, away from all three markers at these coordinates, counts as a
		// tap on empty map.
		tap(mapView, new Point(2, 2));
		assertNull(map.getInfoWindow());
		assertNull(shadowOf(activity).getNextStartedActivity());

		((ComTitle) activity.findViewById(R.id.title_mapview)).getReturnView().performClick();
		// The title's return view finishes the screen.
		assertTrue(activity.isFinishing());
	}
}
