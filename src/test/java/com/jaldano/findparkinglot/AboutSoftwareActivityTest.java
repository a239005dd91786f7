/*
 * Robolectric tests of the about screen. They check the version text, that the team item opens a
 * WebViewActivity of the team type with the right title and loaded page, and that the title bar's
 * return view finishes the activity.
 */
package com.jaldano.findparkinglot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.jaldano.findparkinglot.ui.AboutSoftwareActivity;
import com.jaldano.findparkinglot.ui.WebViewActivity;
import com.jaldano.findparkinglot.view.ComTitle;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutSoftwareActivityTest {

	@Test
	public void showsVersionAndOpensTeamPage() {
		AboutSoftwareActivity activity = Robolectric.buildActivity(AboutSoftwareActivity.class).setup().get();
		assertEquals("1.0", ((TextView) activity.findViewById(R.id.tvVersionNumber)).getText().toString());

		activity.findViewById(R.id.about_team).performClick();
		// getNextStartedActivity returns the intent the click started without launching it, so the
		// test builds the WebViewActivity from that intent itself.
		Intent team = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebViewActivity.TYPE_TEAM, team.getIntExtra(WebViewActivity.INTENT_TYPE_EXTRA, -1));
		WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, team).setup().get();
		// Advances the paused main looper by 20 ms, so work the page posts during startup has run
		// before the title and URL are checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		assertEquals("关于团队", ((ComTitle) web.findViewById(R.id.title_about_software)).getTitleView().getText().toString());
		assertEquals("http://portal.example/index.php?m=page&a=index&id=1",
				shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void backFinishes() {
		AboutSoftwareActivity activity = Robolectric.buildActivity(AboutSoftwareActivity.class).setup().get();
		((ComTitle) activity.findViewById(R.id.titleAboutsoftware)).getReturnView().performClick();
		assertTrue(activity.isFinishing());
	}
}
