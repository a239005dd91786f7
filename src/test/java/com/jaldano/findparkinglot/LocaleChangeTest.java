/*
 * Checks that an ACTION_LOCALE_CHANGED broadcast finishes four screens that are already open. Each
 * screen goes through setup(), so it is created, started and resumed before the broadcast is sent.
 * The broadcast is delivered on the main looper, and the test idles that looper before checking
 * isFinishing() on every screen.
 */
package com.jaldano.findparkinglot;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jaldano.findparkinglot.ui.AboutSoftwareActivity;
import com.jaldano.findparkinglot.ui.HappyMomentActivity;
import com.jaldano.findparkinglot.ui.RecAppActivity;
import com.jaldano.findparkinglot.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleChangeTest {

	@Test
	public void localeChangeFinishesOpenScreens() {
		Activity[] screens = {
				Robolectric.buildActivity(RecAppActivity.class).setup().get(),
				Robolectric.buildActivity(HappyMomentActivity.class).setup().get(),
				Robolectric.buildActivity(AboutSoftwareActivity.class).setup().get(),
				Robolectric.buildActivity(WebViewActivity.class).setup().get() };

		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
		// Robolectric queues broadcast delivery on the paused main looper, so without this idle no
		// receiver would run and every assertion would fail.
		shadowOf(Looper.getMainLooper()).idle();

		for (Activity screen : screens) {
			// The simple class name is the failure message, so a failing run names the screen that
			// stayed open.
			assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
		}
	}
}
