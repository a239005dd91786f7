/*
 * Drives NearParkinglotActivity against a local ParkingServer from a fixed stored location.
 * openNearList starts the server, writes the location into preferences before the activity is
 * built, and waits until the first ten lots are in the list's adapter, so every test starts from
 * that state; stopServer shuts the server down after each test. More pages load through the footer
 * view, a refresh comes from touch events on the list, and lots() reads the data from the adapter
 * the ListView wraps because of its footer.
 */
package com.jaldano.findparkinglot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldano.findparkinglot.adapter.ParkingLotAdapter;
import com.jaldano.findparkinglot.entity.Parklot;
import com.jaldano.findparkinglot.ui.NearParkinglotActivity;
import com.jaldano.findparkinglot.ui.NearParklotMapActivity;
import com.jaldano.findparkinglot.ui.ParkLotDetalActivity;
import com.jaldano.findparkinglot.util.PreferenceUtil;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ParkingServer;

@RunWith(RobolectricTestRunner.class)
public class NearParkinglotTest {

	private ParkingServer server;
	private NearParkinglotActivity activity;
	private ListView list;

	@Before
	public void openNearList() {
		server = TestSupport.startServer();
		// The location must be stored before the activity is built, because the list is requested
		// during setup.
		PreferenceUtil preferences = PreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
		preferences.putFloat("location.latitude", 39.9087f);
		preferences.putFloat("location.longitude", 116.3975f);
		activity = Robolectric.buildActivity(NearParkinglotActivity.class).setup().get();
		list = activity.findViewById(R.id.near_parkinglot_list);
		// Ten lots make one page; waiting for them keeps the tests from racing the background
		// request.
		TestSupport.waitUntil(() -> lots().size() == 10, 5000);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void firstPageShowsTheNearestLotsWithTheirDistances() {
		assertEquals("天安门东停车场", text(0, R.id.parkinglot_name));
		// Distances under a kilometre are shown in metres and longer ones in kilometres with one
		// decimal, as the first two rows show.
		assertEquals("476米", text(0, R.id.parkinglot_distance));
		assertEquals("前门大街停车场", text(1, R.id.parkinglot_name));
		assertEquals("1.1公里", text(1, R.id.parkinglot_distance));
		// A full first page leaves the footer visible so more can be loaded.
		assertEquals(View.VISIBLE, footer().getVisibility());
	}

	@Test
	public void footerAppendsTheNextPagesAndHidesAfterTheLast() {
		footer().performClick();
		TestSupport.waitUntil(() -> lots().size() == 20, 5000);
		// Index 0 still holding the nearest lot shows the second page was appended, not swapped
		// in; index 10 is the second page's first lot.
		assertEquals("天安门东停车场", lots().get(0).name);
		assertEquals("北京西站停车场", lots().get(10).name);
		assertEquals(View.VISIBLE, footer().getVisibility());

		// 25 lots in all: the third page brings 5, fewer than a page, so the footer goes.
		footer().performClick();
		TestSupport.waitUntil(() -> lots().size() == 25, 5000);
		assertEquals(View.GONE, footer().getVisibility());
	}

	@Test
	public void pullToRefreshReloadsTheFirstPage() {
		footer().performClick();
		TestSupport.waitUntil(() -> lots().size() == 20, 5000);

		long t = SystemClock.uptimeMillis();
		// Each row is a touch action and a y coordinate: a press at y=10 dragged down to y=400 and
		// released, the pull-down that asks for a refresh.
		int[][] moves = { { MotionEvent.ACTION_DOWN, 10 }, { MotionEvent.ACTION_MOVE, 200 },
				{ MotionEvent.ACTION_MOVE, 400 }, { MotionEvent.ACTION_UP, 400 } };
		for (int[] move : moves) {
			// All events share the time t and x=50; only the vertical movement matters to the
			// list.
			list.dispatchTouchEvent(MotionEvent.obtain(t, t, move[0], 50, move[1], 0));
		}
		// Dropping from 20 lots back to 10 shows the list was replaced by a fresh first page.
		TestSupport.waitUntil(() -> lots().size() == 10, 5000);
		assertEquals("天安门东停车场", lots().get(0).name);
	}

	@Test
	public void tapOpensTheLotAndTheTitleButtonOpensTheMap() {
		// Row 1 is the second nearest lot, whose name the started intent must carry under the
		// Parklot extra.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(ParkLotDetalActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("前门大街停车场", ((Parklot) detail.getParcelableExtra("Parklot")).name);

		activity.findViewById(R.id.bnt_right).performClick();
		Intent map = shadowOf(activity).getNextStartedActivity();
		assertEquals(NearParklotMapActivity.class.getName(), map.getComponent().getClassName());
		// The map receives the lots loaded so far, here the ten of the first page.
		assertEquals(10, map.getParcelableArrayListExtra("ParklotList").size());
	}

	private List<Parklot> lots() {
		// The footer makes the ListView wrap its adapter in a HeaderViewListAdapter; the wrapped
		// ParkingLotAdapter holds the lots.
		return ((ParkingLotAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).getParklots();
	}

	private View footer() {
		return activity.findViewById(R.id.tv_favo_item_footview);
	}

	/**
	 * Reads from the row views on screen, so row must be among the rows currently laid out.
	 */
	private String text(int row, int id) {
		return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
	}
}
