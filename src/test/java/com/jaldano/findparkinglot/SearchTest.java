/*
 * Tests the search screen against a local parking-data server that is started before each test and
 * stopped after it. Setup stores a fixed latitude and longitude in the app's preferences before
 * the activity is built, so the weather line and the nearest-first result order depend on that
 * point. Checks that rely on server replies poll with TestSupport.waitUntil, which idles the main
 * looper until the view state holds or five seconds pass.
 */
package com.jaldano.findparkinglot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldano.findparkinglot.entity.Parklot;
import com.jaldano.findparkinglot.ui.ParkLotDetalActivity;
import com.jaldano.findparkinglot.ui.SearchActivity;
import com.jaldano.findparkinglot.util.PreferenceUtil;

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
public class SearchTest {

	private ParkingServer server;
	private SearchActivity activity;
	private EditText keyword;

	@Before
	public void openSearch() {
		// Starting the server also stores its URL as server.url, which has to be in place before
		// the activity is built.
		server = TestSupport.startServer();
		PreferenceUtil preferences = PreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
		// Written before buildActivity so the activity reads this location when it starts.
		preferences.putFloat("location.latitude", 31.2304f);
		preferences.putFloat("location.longitude", 121.4737f);
		activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
		keyword = activity.findViewById(R.id.et_search_keywords);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void showsTheLocalWeatherWithItsIcon() {
		TextView weather = activity.findViewById(R.id.weather_msg_text);
		ImageView icon = activity.findViewById(R.id.weather_icon);
		// Polls on the icon's drawable as the sign that the weather reply has been applied, then
		// checks the text once.
		TestSupport.waitUntil(() -> icon.getDrawable() != null, 5000);
		assertEquals("上海 多云 24℃", weather.getText().toString());
	}

	@Test
	public void typingSwapsTheVoiceButtonForTheSearchButton() {
		View search = activity.findViewById(R.id.btn_search);
		View voice = activity.findViewById(R.id.btn_voice_search);
		// With an empty field only the voice button shows. Each text change flips the two buttons,
		// including the change back to empty.
		assertEquals(View.GONE, search.getVisibility());
		keyword.setText("外滩");
		assertEquals(View.VISIBLE, search.getVisibility());
		assertEquals(View.GONE, voice.getVisibility());
		keyword.setText("");
		assertEquals(View.GONE, search.getVisibility());
		assertEquals(View.VISIBLE, voice.getVisibility());
	}

	@Test
	public void searchListsMatchesNearestFirstAndTapOpensTheLot() {
		ListView results = activity.findViewById(R.id.search_result_parkinglot_list);
		keyword.setText("火车站");
		activity.findViewById(R.id.btn_search).performClick();
		// The adapter is set once the results arrive, and the child count counts only laid-out
		// rows. Two children therefore means both matches are on screen, with the lot nearer the
		// saved point in row 0.
		TestSupport.waitUntil(() -> results.getAdapter() != null && results.getChildCount() == 2, 5000);
		assertEquals("上海火车站停车场", ((TextView) results.getChildAt(0).findViewById(R.id.parkinglot_name)).getText());

		// Taps position 1. The detail intent carries the tapped lot as a Parcelable under the key
		// Parklot, so its name shows that the position maps to the right item.
		results.performItemClick(results.getChildAt(1), 1, 1);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(ParkLotDetalActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("虹桥火车站停车场", ((Parklot) detail.getParcelableExtra("Parklot")).name);

		// A new keyword clears the shown results.
		keyword.setText("没有这个停车场");
		// Editing the keyword alone, without pressing search, is enough to empty the list.
		TestSupport.waitUntil(() -> results.getChildCount() == 0, 5000);
		activity.findViewById(R.id.btn_search).performClick();
		// Waits on the toast because the reply arrives later. A keyword with no match gives the
		// no-data toast and no rows.
		TestSupport.waitUntil(() -> "暂无数据！".equals(ShadowToast.getTextOfLatestToast()), 5000);
	}
}
