/*
 * Checks the messages shown when the app cannot reach its server, and that error answers leave
 * HttpHelper able to serve later requests. The first test reports a disconnected Wi-Fi network
 * through the ConnectivityManager shadow, the second starts a server and stops it at once, and the
 * third sends requests of a type the server does not know.
 */
package com.jaldano.findparkinglot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jaldano.findparkinglot.network.HttpHelper;
import com.jaldano.findparkinglot.ui.NearParkinglotActivity;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import server.ParkingServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkMessageTest {

	@Test
	public void withoutNetworkTheScreenOffersSettingsAndTheRequestSaysSo() {
		Context app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The network is reported as present but DISCONNECTED, which the screen must treat as no
		// connection.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

		Robolectric.buildActivity(NearParkinglotActivity.class).setup();

		// The dialog is shown during setup, so it is the latest one recorded.
		AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.network_show_title), shadowOf(tip).getTitle().toString());
		String expected = app.getString(R.string.network_show_connectionless);
		// The toast comes from the request's answer, which arrives from another thread, so the
		// test waits for it.
		TestSupport.waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()), 5000);
	}

	@Test
	public void stoppedServerGivesTheNetworkErrorMessage() {
		ParkingServer server = TestSupport.startServer();
		// Stopping right away leaves nothing listening where the app sends its requests.
		server.stop();

		Robolectric.buildActivity(NearParkinglotActivity.class).setup();

		String expected = RuntimeEnvironment.getApplication().getString(R.string.network_show_error);
		TestSupport.waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()), 5000);
	}

	@Test
	public void errorAnswersFreeTheirConnectionsForLaterRequests() {
		ParkingServer server = TestSupport.startServer();
		AtomicInteger answers = new AtomicInteger();
		for (int i = 0; i < 3; i++) {
			// The callback counts every answer, error or not, and ignores content and id.
			HttpHelper.requestWithParams(RuntimeEnvironment.getApplication(), (content, id) -> answers.incrementAndGet(),
					0, Collections.singletonMap("type", "unknown"), true, false);
		}
		// Reaching three answers within the limit shows that each earlier error answer did not
		// hold up the requests after it.
		TestSupport.waitUntil(() -> answers.get() == 3, 5000);
		// This test keeps the server in a local variable, so it stops it itself.
		server.stop();
	}
}
