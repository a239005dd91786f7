/*
 * Tests ParkLotDetalActivity on one stored lot: the shown and geocoded address, the navigation
 * intent, the nearby keyword search with its result screen, and closing. setUp inserts the lot
 * through the shared ParkinglotDao before building the activity, because the screen writes the
 * geocoded address parts back into that lot's parking_lot row, which a test then reads straight
 * through ParkinglotDbHelper. searchNearby types a keyword, presses the search button, runs the
 * main looper and returns the intent it started, or null when nothing started.
 */
package com.jaldano.findparkinglot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldano.findparkinglot.db.ParkinglotDbHelper;
import com.jaldano.findparkinglot.entity.NearSearchResult;
import com.jaldano.findparkinglot.entity.Parklot;
import com.jaldano.findparkinglot.ui.NearSearchResultActivity;
import com.jaldano.findparkinglot.ui.ParkLotDetalActivity;
import com.jaldano.findparkinglot.util.ParkingManager;
import com.jaldano.findparkinglot.util.PreferenceUtil;
import com.jaldano.findparkinglot.view.ComTitle;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ParkLotDetalActivityTest {

	private Parklot lot;
	private ParkLotDetalActivity activity;

	@Before
	public void setUp() {
		lot = new Parklot();
		lot.id = 7;
		lot.pid = 7;
		lot.name = "市民中心地下停车场";
		lot.total = 120;
		lot.lat = 22.5441;
		lot.lon = 114.0591;
		// The row must exist before the activity starts, so the address update has a row with id 7
		// to change.
		ParkingManager.getInstance().getParkinglotDao().insert(lot);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParkLotDetalActivity.class);
		intent.putExtra("Parklot", lot);
		activity = Robolectric.buildActivity(ParkLotDetalActivity.class, intent).setup().get();
		// Runs work posted during setup before the tests read the views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private ComTitle title() {
		return (ComTitle) activity.findViewById(R.id.title_parkinglot_detail);
	}

	private Intent searchNearby(String keyword) {
		((EditText) activity.findViewById(R.id.et_search_keywords)).setText(keyword);
		activity.findViewById(R.id.btn_search_near).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Returns null when the search started no activity, as for a blank keyword.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void showsLotAndStoresGeocodedAddress() {
		View root = activity.getWindow().getDecorView();
		assertEquals("市民中心地下停车场", text(root, R.id.tv_name));
		// contains rather than equals, as the count is shown inside other text.
		assertTrue(text(root, R.id.tv_parklot_num).contains("120"));
		assertEquals("广东省深圳市福田区福中三路1号", text(root, R.id.tv_adress));

		Cursor row = new ParkinglotDbHelper(activity).getReadableDatabase().rawQuery(
				"SELECT province, city, area, road, road_num, address FROM parking_lot WHERE id = 7", null);
		assertTrue(row.moveToFirst());
		assertEquals("广东省", row.getString(0));
		assertEquals("深圳市", row.getString(1));
		assertEquals("福田区", row.getString(2));
		assertEquals("福中三路", row.getString(3));
		assertEquals("1号", row.getString(4));
		// address is the parts joined in order: province, city, area, road, road number.
		assertEquals("广东省深圳市福田区福中三路1号", row.getString(5));
		row.close();
	}

	@Test
	public void navigateUsesStoredLocationAsOriginWhenKnown() {
		title().getRightButton().performClick();
		Intent nav = shadowOf(activity).getNextStartedActivity();
		// Navigation is a VIEW intent whose data string carries the lot's coordinates.
		assertEquals(Intent.ACTION_VIEW, nav.getAction());
		assertTrue(nav.getDataString().contains("22.5441") && nav.getDataString().contains("114.0591"));
		// With no location stored yet, the data string has no origin.
		assertFalse(nav.getDataString().contains("origin"));

		// 22.25 and 113.75 are exact as floats, so they appear in the data string just as written.
		PreferenceUtil.getInstance(activity).putFloat("location.latitude", 22.25f);
		PreferenceUtil.getInstance(activity).putFloat("location.longitude", 113.75f);
		title().getRightButton().performClick();
		String data = shadowOf(activity).getNextStartedActivity().getDataString();
		// Once a location is stored it is sent as the origin.
		assertTrue(data.contains("origin") && data.contains("22.25") && data.contains("113.75"));
	}

	@Test
	public void nearbySearchNeedsKeywordAndFindsPlacesWithin3000m() {
		// A keyword of only spaces counts as empty: nothing starts and a toast asks for a keyword.
		assertNull(searchNearby("  "));
		assertEquals(activity.getString(R.string.str_keywors_cannot_be_null), ShadowToast.getTextOfLatestToast());

		Intent results = searchNearby("停车场");
		assertEquals(NearSearchResultActivity.class.getName(), results.getComponent().getClassName());
		ArrayList<NearSearchResult> places = results.getParcelableArrayListExtra(NearSearchResultActivity.RESULTS_EXTRA);
		assertFalse(places.isEmpty());
		// distanceBetween writes its result into metres[0]; last starts at 0, so the first place
		// always passes the order check.
		float[] metres = new float[1];
		float last = 0;
		for (NearSearchResult place : places) {
			assertTrue(place.name.contains("停车场"));
			Location.distanceBetween(lot.lat, lot.lon, place.lat, place.lon, metres);
			// Each place lies within 3000 m of the lot and no nearer than the one before, so the
			// results come sorted by distance.
			assertTrue(metres[0] <= 3000 && metres[0] >= last);
			last = metres[0];
			assertFalse(place.name.equals("梅林关停车场")); // 3.4 km away
		}
	}

	@Test
	public void nearbyResultsShowPlacesAndNavigateToTappedOne() {
		Intent intent = searchNearby("加油站");
		NearSearchResultActivity results = Robolectric.buildActivity(NearSearchResultActivity.class, intent).setup().get();
		ListView list = (ListView) results.findViewById(R.id.near_search_result_list);
		// The test data has one match for this keyword.
		assertEquals(1, list.getAdapter().getCount());
		// getView with no recycled view builds the row directly, without the list being laid out.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("福华路加油站", text(row, R.id.near_search_result_name));
		assertEquals("广东省深圳市福田区福华路28号", text(row, R.id.near_search_result_address));
		assertEquals("0755-82000102", text(row, R.id.near_search_result_phonenum));

		// Tapping the row must open navigation to that place's coordinates.
		list.performItemClick(row, 0, 0);
		Intent nav = shadowOf(results).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, nav.getAction());
		// The title's return view then finishes the result screen.
		assertTrue(nav.getDataString().contains("22.5365") && nav.getDataString().contains("114.06"));

		((ComTitle) results.findViewById(R.id.title_near_search_result_main)).getReturnView().performClick();
		assertTrue(results.isFinishing());
	}

	@Test
	public void closeFinishes() {
		title().getReturnView().performClick();
		assertTrue(activity.isFinishing());
	}
}
