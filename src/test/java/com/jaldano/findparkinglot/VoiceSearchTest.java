/*
 * Checks that voice input fills the keyword field and can then be searched. In this setup the
 * voice button opens an AlertDialog with a text input; the test types the spoken words there and
 * confirms. The server starts inside the test and is stopped in @After.
 */
package com.jaldano.findparkinglot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.jaldano.findparkinglot.entity.Parklot;
import com.jaldano.findparkinglot.ui.SearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ParkingServer;

@RunWith(RobolectricTestRunner.class)
public class VoiceSearchTest {

	private ParkingServer server;

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void spokenWordsBecomeTheKeywordAndAreSearched() {
		// Started before buildActivity so server.url points at it when the activity starts.
		server = TestSupport.startServer();
		SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
		activity.findViewById(R.id.btn_voice_search).performClick();

		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(android.R.id.input)).setText("王府井");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs whatever the confirm click posted to the main looper before the field is read.
		shadowOf(Looper.getMainLooper()).idle();

		// The recognizer's sentence ends in "。", which the app cuts off.
		EditText keyword = activity.findViewById(R.id.et_search_keywords);
		assertEquals("王府井", keyword.getText().toString());
		// Both ends of the selection sit at 3, the keyword's length, so the cursor is after the
		// last character.
		assertEquals(3, keyword.getSelectionStart());
		assertEquals(3, keyword.getSelectionEnd());

		View search = activity.findViewById(R.id.btn_search);
		assertEquals(View.VISIBLE, search.getVisibility());
		search.performClick();
		ListView list = activity.findViewById(R.id.search_result_parkinglot_list);
		// The adapter is set only once the results arrive, and exactly one lot matches this
		// keyword.
		TestSupport.waitUntil(() -> list.getAdapter() != null, 5000);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("王府井大街停车场", ((Parklot) list.getAdapter().getItem(0)).name);
	}
}
