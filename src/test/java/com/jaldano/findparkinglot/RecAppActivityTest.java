/*
 * Drives the recommended-apps screen under Robolectric by building list rows straight from its
 * adapter and clicking each row's button. The tests check four outcomes of that button. It starts
 * a view intent for a download link, shows a toast when the app is not offered yet, and shows a
 * toast when no activity can open the link. Once the package manager reports a launcher activity
 * for the app's package, it starts that activity instead. A new activity is built before each
 * test, so changes to the package manager made inside one test do not carry over.
 */
package com.jaldano.findparkinglot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldano.findparkinglot.ui.RecAppActivity;
import com.jaldano.findparkinglot.view.ComTitle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecAppActivityTest {

	private RecAppActivity activity;

	@Before
	public void setUp() {
		// setup() runs create, start and resume, so the list and its adapter exist before any test
		// reads a row.
		activity = Robolectric.buildActivity(RecAppActivity.class).setup().get();
	}

	/**
	 * Passing null as convertView makes the adapter inflate a new row on every call. A row read
	 * after a state change is therefore built from that new state.
	 */
	private View row(int position) {
		ListView list = (ListView) activity.findViewById(R.id.list_recommended_app);
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void notInstalledAppsDownloadOrAreComingSoon() {
		View healthpay = row(0);
		assertEquals("健康支付", text(healthpay, R.id.app_name));
		assertEquals(activity.getString(R.string.recommend_app_healthpay_des), text(healthpay, R.id.app_des));
		ImageView logo = (ImageView) healthpay.findViewById(R.id.iv_app_logo);
		// getCreatedFromResId tells which drawable resource the logo came from, which is what can
		// be compared here, not the bitmap.
		assertEquals(R.drawable.healthpay_logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
		assertEquals("下载", text(healthpay, R.id.btn_download));

		healthpay.findViewById(R.id.btn_download).performClick();
		// getNextStartedActivity removes and returns the intent recorded by the click, or null
		// when nothing was started.
		Intent download = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://apps.example/healthpay.apk", download.getDataString());

		View skyhospital = row(1);
		assertEquals(activity.getString(R.string.recommend_app_skyhospital_des), text(skyhospital, R.id.app_des));
		skyhospital.findViewById(R.id.btn_download).performClick();
		assertEquals("敬请期待！", ShadowToast.getTextOfLatestToast());
		// The download intent was already taken above, so null here shows that this click started
		// no activity at all.
		assertNull(shadowOf(activity).getNextStartedActivity());

		// With no app on the device that opens the link, the user is told so.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// After checkActivities(true), startActivity fails when no activity resolves the intent,
		// so the same click now reaches the error toast.
		row(0).findViewById(R.id.btn_download).performClick();
		assertEquals("无法打开下载链接！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void installedAppOpensItsLauncherActivity() {
		// Registers a package with an activity that has a MAIN/LAUNCHER filter, so the shadow
		// package manager reports the app as installed with a launchable component.
		ComponentName home = new ComponentName("com.example.healthpay", "com.example.healthpay.Home");
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		PackageInfo info = new PackageInfo();
		info.packageName = home.getPackageName();
		pm.installPackage(info);
		pm.addActivityIfNotPresent(home);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(home, launcher);

		// The row is built only after the install, so its button already carries the open label.
		// The click must start exactly the registered component.
		Button button = (Button) row(0).findViewById(R.id.btn_download);
		assertEquals("打开", button.getText().toString());
		button.performClick();
		assertEquals(home, shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void closeFinishes() {
		((ComTitle) activity.findViewById(R.id.title_recommended_app)).getReturnView().performClick();
		// The title bar's return view finishes this activity rather than starting another.
		assertTrue(activity.isFinishing());
	}
}
