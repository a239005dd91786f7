/*
 * Robolectric tests of the happy-moment menu. Each of six items must start a WebViewActivity of
 * the custom-URL type with a distinct str_url. The page opened by the last item must show the
 * happy-moment title and load that URL. A second test checks that the title bar's return view
 * finishes the activity.
 */
package com.jaldano.findparkinglot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.jaldano.findparkinglot.ui.HappyMomentActivity;
import com.jaldano.findparkinglot.ui.WebViewActivity;
import com.jaldano.findparkinglot.view.ComTitle;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HappyMomentActivityTest {

	@Test
	public void eachItemOpensItsPageUnderTheHappyMomentTitle() {
		HappyMomentActivity activity = Robolectric.buildActivity(HappyMomentActivity.class).setup().get();
		int[] items = {R.id.layout_animal_cartoon, R.id.layout_kids_picture, R.id.layout_stopping_people_off,
				R.id.layout_epic_news, R.id.layout_qiushibaike, R.id.layout_xiaohua};
		// A set collapses duplicate URLs, so a size equal to the item count shows that all six
		// differ.
		Set<String> urls = new HashSet<String>();
		Intent page = null;
		for (int item : items) {
			activity.findViewById(item).performClick();
			page = shadowOf(activity).getNextStartedActivity();
			assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
			assertEquals(WebViewActivity.TYPE_CUSTOM_URL, page.getIntExtra(WebViewActivity.INTENT_TYPE_EXTRA, -1));
			urls.add(page.getStringExtra("str_url"));
		}
		assertEquals(items.length, urls.size());

		// page still holds the intent from the last item, and that is the page opened here.
		WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
		// Lets the main looper run 20 ms of posted work before the title and loaded URL are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		ComTitle title = (ComTitle) web.findViewById(R.id.title_about_software);
		assertEquals("开心一刻", title.getTitleView().getText().toString());
		assertEquals(page.getStringExtra("str_url"),
				shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void closeFinishes() {
		HappyMomentActivity activity = Robolectric.buildActivity(HappyMomentActivity.class).setup().get();
		((ComTitle) activity.findViewById(R.id.title_happy_moment)).getReturnView().performClick();
		assertTrue(activity.isFinishing());
	}
}
