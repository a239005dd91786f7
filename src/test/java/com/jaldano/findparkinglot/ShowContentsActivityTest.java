/*
 * Checks the screen that shows either the parking database or the preferences as text and exports
 * it to the folder at Constants.ROOT_PATH. Each test opens the screen the way MainActivity does:
 * it clicks an entry, then builds the screen from the intent that was started. It then waits for
 * the export button, which stays disabled until the contents have loaded. Setup deletes the export
 * folder so every export lands in a new one. A local data server runs for each test, and its URL
 * appears in the preferences dump.
 */
package com.jaldano.findparkinglot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

import com.jaldano.findparkinglot.db.ParkinglotDbHelper;
import com.jaldano.findparkinglot.entity.Constants;
import com.jaldano.findparkinglot.entity.Parklot;
import com.jaldano.findparkinglot.ui.MainActivity;
import com.jaldano.findparkinglot.ui.ShowContentsActivity;
import com.jaldano.findparkinglot.util.ParkingManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ParkingServer;

@RunWith(RobolectricTestRunner.class)
public class ShowContentsActivityTest {

	private ParkingServer server;

	@Before
	public void setUp() throws Exception {
		server = TestSupport.startServer();
		// a fresh device has no export folder yet
		File root = new File(Constants.ROOT_PATH);
		// Files are deleted one level deep before the folder itself, because File.delete does not
		// remove a directory that still has entries.
		if (root.exists()) {
			for (File f : root.listFiles()) {
				f.delete();
			}
			root.delete();
		}
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private ShowContentsActivity openFromMain(int entryId) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(entryId).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		// Only create() runs, which is enough for the contents to load. The button is checked
		// right away, so the test also shows that it starts disabled.
		ShowContentsActivity activity = Robolectric.buildActivity(ShowContentsActivity.class, intent).create().get();
		final Button export = (Button) activity.findViewById(R.id.export);
		assertFalse(export.isEnabled());
		TestSupport.waitUntil(() -> export.isEnabled(), 5000);
		return activity;
	}

	/**
	 * Builds a minimal Parklot with id and pid equal and a total of 50. Every other field keeps
	 * its default.
	 */
	private static Parklot lot(int id, String name) {
		Parklot lot = new Parklot();
		lot.id = id;
		lot.pid = id;
		lot.name = name;
		lot.total = 50;
		return lot;
	}

	@Test
	public void databaseViewListsEveryLotAndExportsTheDatabase() throws Exception {
		ParkingManager.getInstance().addParklot(lot(1, "东门停车场"));
		ParkingManager.getInstance().addParklot(lot(2, "西门停车场"));

		ShowContentsActivity activity = openFromMain(R.id.showDB);
		String text = ((TextView) activity.findViewById(R.id.showdbcontent)).getText().toString();
		// Two lots give exactly two lines, one per lot; trim drops any trailing newline before the
		// split.
		assertEquals(2, text.trim().split("\n").length);
		assertTrue(text.contains("东门停车场") && text.contains("西门停车场"));

		activity.findViewById(R.id.export).performClick();
		// The database export must be a byte-for-byte copy of the app's database file, saved as
		// parkinglot.db in the export folder.
		File exported = new File(Constants.ROOT_PATH + "parkinglot.db");
		assertArrayEquals(Files.readAllBytes(activity.getDatabasePath(ParkinglotDbHelper.DATABASE_NAME).toPath()),
				Files.readAllBytes(exported.toPath()));
		// Once the export has run, the button is disabled again.
		assertFalse(activity.findViewById(R.id.export).isEnabled());
	}

	@Test
	public void contentsViewListsPreferencesAndExportsThem() throws Exception {
		// These are the default shared preferences, the same store TestSupport writes server.url
		// to, so both keys show up in the dump.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putFloat("location.latitude", 39.9f).commit();

		ShowContentsActivity activity = openFromMain(R.id.showSP);
		String text = ((TextView) activity.findViewById(R.id.showdbcontent)).getText().toString();
		// Each preference appears as key = value followed by a newline; the float 39.9f prints as
		// 39.9.
		assertTrue(text.contains("location.latitude = 39.9\n"));
		assertTrue(text.contains("server.url = " + server.url() + "\n"));

		activity.findViewById(R.id.export).performClick();
		File exported = new File(Constants.ROOT_PATH + "spcontents.txt");
		// The exported text file, read back as UTF-8, must equal the shown text exactly.
		assertEquals(text, new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8));
	}
}
