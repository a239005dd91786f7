/*
 * Exercises the splash screen's hand-over to MainActivity, the main screen's entry buttons, and
 * the advertisement board that MainActivity fills from a local ParkingServer. Tests that need the
 * server start it through TestSupport and keep it in a field, so stopServer can shut it down after
 * each test even when an assertion failed. Waits for background loading go through
 * TestSupport.waitUntil with a limit in milliseconds. The board test also reads the board's page
 * timer by reflection to check that destroying the activity cancels it.
 */
package com.jaldano.findparkinglot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldano.findparkinglot.ui.AboutSoftwareActivity;
import com.jaldano.findparkinglot.ui.AddNewLotActivity;
import com.jaldano.findparkinglot.ui.HappyMomentActivity;
import com.jaldano.findparkinglot.ui.MainActivity;
import com.jaldano.findparkinglot.ui.NearParkinglotActivity;
import com.jaldano.findparkinglot.ui.QrCodeActivity;
import com.jaldano.findparkinglot.ui.RecAppActivity;
import com.jaldano.findparkinglot.ui.SearchActivity;
import com.jaldano.findparkinglot.ui.ShowContentsActivity;
import com.jaldano.findparkinglot.ui.SplashActivity;
import com.jaldano.findparkinglot.ui.WebViewActivity;

import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import server.ParkingServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Null unless the running test started a server; JUnit makes a new instance of this class for
	 * each test.
	 */
	private ParkingServer server;

	@After
	public void stopServer() {
		// The check covers the tests that start no server, such as splashOpensMainAfterItsDelay
		// and eachEntryOpensItsScreen.
		if (server != null) {
			server.stop();
		}
	}

	@Test
	public void splashOpensMainAfterItsDelay() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Right after setup no activity has been started, because the move to MainActivity is
		// delayed on the main looper.
		assertNull(shadowOf(splash).getNextStartedActivity());

		// Advances the paused looper's clock by two seconds, running every message delayed by up
		// to that long, including the one that starts MainActivity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void eachEntryOpensItsScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Each row holds the id of the view to click, the class it must start, and the
		// WebViewActivity type extra to check, where -1 means no type check. The two
		// ShowContentsActivity rows share a class and are told apart by showTypes below.
		Object[][] entries = { { R.id.bnt_near_parkinglot, NearParkinglotActivity.class, -1 },
				{ R.id.bnt_search, SearchActivity.class, -1 }, { R.id.add_new_parkinglot_layout, AddNewLotActivity.class, -1 },
				{ R.id.qr_code, QrCodeActivity.class, -1 }, { R.id.high_quality_app_layout, RecAppActivity.class, -1 },
				{ R.id.happy_moment_layout, HappyMomentActivity.class, -1 },
				{ R.id.about_software_layout, AboutSoftwareActivity.class, -1 },
				{ R.id.bnt_spitslot, WebViewActivity.class, WebViewActivity.TYPE_BBS },
				{ R.id.lease_search_layout, WebViewActivity.class, WebViewActivity.TYPE_LEASE_SEARCH },
				{ R.id.frequently_asked_questions_layout, WebViewActivity.class, WebViewActivity.TYPE_FAQ },
				{ R.id.showDB, ShowContentsActivity.class, -1 }, { R.id.showSP, ShowContentsActivity.class, -1 } };
		// Used in row order: the showDB click must carry TYPE_DATABASE and the showSP click
		// TYPE_CONTENTS.
		int[] showTypes = { ShowContentsActivity.TYPE_DATABASE, ShowContentsActivity.TYPE_CONTENTS };
		int shown = 0;
		for (Object[] entry : entries) {
			main.findViewById((Integer) entry[0]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass of the loop sees
			// only the intent its own click started.
			Intent next = shadowOf(main).getNextStartedActivity();
			assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
			// Only the three WebViewActivity rows have a type of 0 or more; for example the
			// bnt_spitslot row expects TYPE_BBS under INTENT_TYPE_EXTRA.
			if ((Integer) entry[2] >= 0) {
				assertEquals(entry[2], next.getIntExtra(WebViewActivity.INTENT_TYPE_EXTRA, -1));
			}
			if (entry[1] == ShowContentsActivity.class) {
				assertEquals(showTypes[shown++], next.getIntExtra(ShowContentsActivity.SHOW_TYPE_EXTRA, -1));
			}
		}
	}

	@Test
	public void advertisementBoardShowsTheServersAdsAndTurnsPages() {
		server = TestSupport.startServer();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		LinearLayout board = main.findViewById(R.id.llAdvertiseBoard);
		// The board gets its views only after the ads arrive from the server, so the pager is
		// looked up once the first child exists.
		TestSupport.waitUntil(() -> board.getChildCount() > 0, 10000);

		ViewPager pager = board.findViewById(R.id.vpAdvertise);
		LinearLayout dots = board.findViewById(R.id.ll);
		// The test server offers three ads, giving one page and one dot per ad.
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(3, dots.getChildCount());

		// The timer turns the pages by itself; the marked (disabled) dot follows the page.
		TestSupport.waitUntil(() -> pager.getCurrentItem() == 1, 10000);
		// Dot 0 enabled and dot 1 disabled shows the mark has moved with the page from 0 to 1.
		assertTrue(dots.getChildAt(0).isEnabled());
		assertFalse(dots.getChildAt(1).isEnabled());

		// Each page gets the image downloaded from the server in place of the loading image.
		ImageView image = pager.getChildAt(0).findViewById(R.id.ivAdvertise);
		// getCreatedFromResId names the resource the drawable was made from; once it is no longer
		// loading, the downloaded image has taken its place.
		TestSupport.waitUntil(() -> shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.loading, 10000);

		// The board is a strip under the title: the entries below it keep their height in the window.
		View window = main.getWindow().getDecorView();
		// Runs pending layout so the heights and window positions read below are current.
		shadowOf(Looper.getMainLooper()).idle();
		View entry = main.findViewById(R.id.bnt_near_parkinglot);
		int[] at = new int[2];
		entry.getLocationInWindow(at);
		assertTrue(board.getHeight() < window.getHeight());
		// at[1] is the entry's top in the window; top plus height no greater than the window
		// height means the board did not push the entry past the window's bottom.
		assertTrue(entry.getHeight() > 0 && at[1] + entry.getHeight() <= window.getHeight());

		// Closing the screen stops the page timer.
		Timer timer = ReflectionHelpers.getField(ReflectionHelpers.getField(main, "advertisements"), "timer");
		controller.pause().stop().destroy();
		// java.util.Timer.schedule throws IllegalStateException once the timer is cancelled, so
		// the throw proves destroying the activity cancelled it.
		assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
			@Override
			public void run() {
			}
		}, 0));
	}

	@Test
	public void advertisementTapsOpenTheirPagesOnTheSecondTap() {
		server = TestSupport.startServer();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		LinearLayout board = main.findViewById(R.id.llAdvertiseBoard);
		TestSupport.waitUntil(() -> board.getChildCount() > 0, 10000);
		ViewPager pager = board.findViewById(R.id.vpAdvertise);

		// n = 3 ads: the last page opens type 6, page n-3 = 0 opens type 7, page 1 opens nothing.
		int[] expected = { WebViewActivity.TYPE_HOSPITAL_SITE, -1, WebViewActivity.TYPE_ADVERT };
		for (int page = 0; page < 3; page++) {
			// The pager's children are not kept in page order, so findPage picks the page by its
			// position.
			View image = findPage(pager, page).findViewById(R.id.ivAdvertise);
			image.performClick();
			// The first tap starts nothing; only the second tap, checked next, may open a page.
			assertNull(shadowOf(main).getNextStartedActivity());
			image.performClick();
			Intent next = shadowOf(main).getNextStartedActivity();
			if (expected[page] < 0) {
				// When no activity was started, getNextStartedActivity returns null.
				assertNull(next);
			} else {
				assertEquals(expected[page], next.getIntExtra(WebViewActivity.INTENT_TYPE_EXTRA, -1));
			}
		}
	}

	/** ViewPager lays page p out at p page widths from its left edge. */
	private static View findPage(ViewPager pager, int position) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			View child = pager.getChildAt(i);
			// With a pager width of w, page 2 has its left edge at 2w.
			if (child.getLeft() == position * pager.getWidth()) {
				return child;
			}
		}
		// Fails with the position in the message rather than returning null, so a page that is not
		// laid out is reported plainly.
		throw new AssertionError("page " + position + " not found");
	}
}
