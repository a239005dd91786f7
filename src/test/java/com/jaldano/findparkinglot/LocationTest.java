/*
 * Feeds one GPS fix to the LocationManager shadow and checks that its latitude and longitude end
 * up in shared preferences under location.latitude and location.longitude, where the screens read
 * them. The preferences hold floats, so the stored values are compared with a 1e-4 tolerance
 * rather than exactly.
 */
package com.jaldano.findparkinglot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.jaldano.findparkinglot.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

	@Test
	public void locationUpdateIsStoredForTheScreens() {
		// FindParkinglotApp.onCreate has started ParkingManager, which listens to LocationManager
		Context app = RuntimeEnvironment.getApplication();
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(22.5441);
		location.setLongitude(114.0591);
		location.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
		// The location listener is called through the main looper, so idling it is what writes the
		// preferences before they are read.
		shadowOf(Looper.getMainLooper()).idle();

		// 0 is the default for an absent key, so a missing write fails the comparison (22.5441
		// against 0) instead of throwing.
		assertEquals(22.5441f, PreferenceUtil.getInstance(app).getFloat("location.latitude", 0), 1e-4f);
		assertEquals(114.0591f, PreferenceUtil.getInstance(app).getFloat("location.longitude", 0), 1e-4f);
	}
}
