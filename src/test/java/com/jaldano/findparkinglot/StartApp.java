/*
 * Walks the launch path once and prints what it finds instead of asserting anything. The splash
 * screen hands off to MainActivity after a timed delay, and the main screen is then read once its
 * advertisement board fills in. Main-looper time is advanced by hand so the splash timer fires
 * without a real wait, while the board is polled with real sleeps.
 */
package com.jaldano.findparkinglot;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldano.findparkinglot.ui.MainActivity;
import com.jaldano.findparkinglot.ui.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host as the launcher does (README: "Start the app"): SplashActivity, the
 * splash delay passed, then prints what MainActivity shows. The system property server.url, when
 * given, is the app's "server.url" setting. Not a test of the suite: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// An empty default leaves the app's stored server.url alone; only a non-empty property
		// overwrites it.
		String url = System.getProperty("server.url", "");
		if (!url.isEmpty()) {
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
					.edit().putString("server.url", url).commit();
		}
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		System.out.println("SplashActivity shown, waiting for its delay");
		// idleFor moves the paused main looper's clock forward two seconds, which runs the
		// splash's delayed handoff.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("splash finishing: " + splash.isFinishing() + ", opens " + next.getComponent().getClassName());

		// MainActivity is built from the captured intent, so it gets whatever extras the splash
		// passed on.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		ViewGroup board = main.findViewById(R.id.llAdvertiseBoard);
		// Polls up to 100 times, 50 ms apart (about five seconds), idling the looper each round.
		// If the board is still empty at the end, the run goes on and prints zero pages.
		for (int i = 0; i < 100 && board.getChildCount() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("MainActivity: " + ((TextView) main.findViewById(R.id.title_tv)).getText());
		System.out.println("  advertisement pages: "
				+ (board.getChildCount() == 0 ? 0 : ((ViewGroup) board.findViewById(R.id.ll)).getChildCount()));
		print(main.findViewById(R.id.llAdvertiseBoard).getRootView());
	}

	/**
	 * Depth-first walk over the view tree that prints each visible, clickable TextView, Buttons
	 * included since Button extends TextView.
	 */
	private static void print(View view) {
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		} else if (view instanceof TextView && view.isClickable() && view.getVisibility() == View.VISIBLE) {
			System.out.println("  entry: " + ((TextView) view).getText());
		}
	}
}
