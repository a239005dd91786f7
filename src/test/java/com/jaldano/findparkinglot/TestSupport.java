package com.jaldano.findparkinglot;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import server.ParkingServer;

/** Shared test helpers: the stand-in data server and waiting for background work. */
public final class TestSupport {

	private TestSupport() {
	}

	/** Starts the stand-in server on a free port and points the app's "server.url" at it. */
	public static ParkingServer startServer() {
		ParkingServer server = ParkingServer.start(0, Paths.get("stubs/server"));
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putString("server.url", server.url()).commit();
		return server;
	}

	/** Runs the main looper until the condition holds; fails the test after ms milliseconds. */
	public static void waitUntil(BooleanSupplier condition, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("condition not met within " + ms + " ms");
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
