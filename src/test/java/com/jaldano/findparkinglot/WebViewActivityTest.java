/*
 * Opens the in-app web page screen for each page type and checks its title, the URL given to the
 * WebView and the title-bar buttons. Each open builds a new activity from an intent whose type
 * extra picks the page, then idles the main looper for 20 ms so posted loading work runs. The
 * advert page takes its URL from the advert.url preference and its title from the adv_title extra.
 */
package com.jaldano.findparkinglot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import com.jaldano.findparkinglot.ui.WebViewActivity;
import com.jaldano.findparkinglot.view.ComTitle;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

	private WebViewActivity page;

	/**
	 * Replaces page on each call, so the helpers always act on the activity opened most recently.
	 */
	private void open(Intent intent) {
		page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	private Intent intent(int type) {
		return new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
				.putExtra(WebViewActivity.INTENT_TYPE_EXTRA, type);
	}

	private ComTitle title() {
		return (ComTitle) page.findViewById(R.id.title_about_software);
	}

	private String loadedUrl() {
		// Reads the URL that the WebView shadow last recorded; no page is actually fetched.
		return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
	}

	/**
	 * Checks one page from end to end and leaves it finishing, so the next open starts a separate
	 * activity.
	 */
	private void assertPage(String titleText, String url) {
		assertEquals(titleText, title().getTitleView().getText().toString());
		assertEquals(url, loadedUrl());
		title().getReturnView().performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void pagesShowTheirTitleLoadTheirUrlAndReturn() {
		open(intent(WebViewActivity.TYPE_FAQ));
		assertPage("常见问题", "http://portal.example/index.php?m=list&a=index&id=3");
		open(intent(WebViewActivity.TYPE_LEASE_SEARCH));
		assertPage("租赁查询", "http://city.example/lease/search");

		// Written before the advert page opens, so the page reads this URL when it starts.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("advert.url", "http://127.0.0.1:9/angel/").commit();
		open(intent(WebViewActivity.TYPE_ADVERT).putExtra("adv_title", "广告"));
		assertPage("广告", "http://127.0.0.1:9/angel/");
	}

	@Test
	public void bbsRefreshLoadsTheForumAgain() {
		open(intent(WebViewActivity.TYPE_BBS));
		assertEquals("吐槽", title().getTitleView().getText().toString());
		assertEquals("http://forum.example/", loadedUrl());
		// The forum page hides its return view and offers the right-hand button instead.
		assertEquals(View.GONE, title().getReturnView().getVisibility());

		((WebView) page.findViewById(R.id.webview)).loadUrl("http://forum.example/thread/1");
		// After the WebView has moved to another URL, the right button reloads the forum's home
		// URL and does not finish the activity.
		title().getRightButton().performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("http://forum.example/", loadedUrl());
		assertFalse(page.isFinishing());
	}
}
