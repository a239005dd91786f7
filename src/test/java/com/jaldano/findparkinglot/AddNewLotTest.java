/*
 * Robolectric tests of the add-lot form against a ParkingServer that is started before each test
 * and stopped after it. submit fills six fields in the order name, pid, total, lat, lon, address
 * and clicks submit; each outcome is awaited through the latest toast text. An accepted lot must
 * appear in the local parking_lot table and then as the first row of the nearby list. Rejected
 * lots must show their messages, leave the table empty and leave the server's search returning 25
 * lots.
 */
package com.jaldano.findparkinglot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.jaldano.findparkinglot.ui.AddNewLotActivity;
import com.jaldano.findparkinglot.ui.NearParkinglotActivity;
import com.jaldano.findparkinglot.util.AppUtils;
import com.jaldano.findparkinglot.util.PreferenceUtil;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ParkingServer;

@RunWith(RobolectricTestRunner.class)
public class AddNewLotTest {

	private ParkingServer server;
	private AddNewLotActivity activity;

	@Before
	public void openForm() {
		server = TestSupport.startServer();
		activity = Robolectric.buildActivity(AddNewLotActivity.class).setup().get();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void acceptedLotIsStoredAndListedNearby() {
		submit("鼓楼停车场", "3001", "80", "39.9480", "116.3950", "北京市东城区鼓楼东大街1号");
		TestSupport.waitUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
		// The typed 39.9480 and 116.3950 show up in the table text as 39.948 and 116.395.
		assertTrue(AppUtils.getDatabaseContents(RuntimeEnvironment.getApplication())
				.contains("pid=3001, name=鼓楼停车场, lon=116.395, lat=39.948, total=80"));

		PreferenceUtil preferences = PreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
		// Stores a location about 0.0001 degrees from the new lot, so the nearby list is expected
		// to show it first.
		preferences.putFloat("location.latitude", 39.9481f);
		preferences.putFloat("location.longitude", 116.3951f);
		NearParkinglotActivity near = Robolectric.buildActivity(NearParkinglotActivity.class).setup().get();
		ListView list = near.findViewById(R.id.near_parkinglot_list);
		// Waits until the list has more than one row, then checks that the first row is the new
		// lot.
		TestSupport.waitUntil(() -> list.getChildCount() > 1, 5000);
		assertEquals("鼓楼停车场", ((TextView) list.getChildAt(0).findViewById(R.id.parkinglot_name)).getText());
	}

	@Test
	public void rejectedLotShowsTheServersMessageAndIsStoredNowhere() throws Exception {
		// Three bad inputs in turn: empty name, non-numeric pid and empty total; each waits for
		// its own toast before the next is submitted.
		submit("", "3002", "80", "39.9480", "116.3950", "");
		TestSupport.waitUntil(() -> "停车场名称不能为空".equals(ShadowToast.getTextOfLatestToast()), 5000);
		submit("鼓楼停车场", "三千", "80", "39.9480", "116.3950", "");
		TestSupport.waitUntil(() -> "停车场编号必须是数字".equals(ShadowToast.getTextOfLatestToast()), 5000);
		submit("鼓楼停车场", "3002", "", "39.9480", "116.3950", "");
		TestSupport.waitUntil(() -> "车位总数必须是数字".equals(ShadowToast.getTextOfLatestToast()), 5000);

		assertEquals("", AppUtils.getDatabaseContents(RuntimeEnvironment.getApplication()));
		// Queries the server directly with type=search at 0,0 and counts occurrences of the "pid"
		// key. Splitting on it gives one more piece than there are matches, so 25 means no lot was
		// added.
		String all = new String(new URL(server.url() + "?type=search&lat=0&lon=0").openStream().readAllBytes(),
				StandardCharsets.UTF_8);
		assertEquals(25, all.split("\"pid\"").length - 1);
	}

	@Test
	public void cancelClosesTheForm() {
		activity.findViewById(R.id.cancel_button).performClick();
		assertTrue(activity.isFinishing());
	}

	private void submit(String... values) {
		// The order of these ids matches the order of the values passed to submit.
		int[] ids = { R.id.et_name, R.id.et_pid, R.id.et_total, R.id.et_lat, R.id.et_lon, R.id.et_address };
		for (int i = 0; i < ids.length; i++) {
			((TextView) activity.findViewById(ids[i])).setText(values[i]);
		}
		activity.findViewById(R.id.btn_submit).performClick();
	}
}
