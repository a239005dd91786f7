/*
 * Drives the QR scanner with camera frames built in the test. openScanner builds QRCodeActivity,
 * calls surfaceCreated on every callback of the preview's fake holder, since Robolectric never
 * creates a real surface, and returns the shadow of the camera CameraManager opened. frame builds
 * a grey NV21 preview frame, with the QR code drawn into its brightness plane when asked, and the
 * tests feed these to the preview callback and wait for status_msg to change. The last test gives
 * the viewfinder a refresh thread that draws on ClosingSurface, to check that drawing stops before
 * the surface is gone.
 */
package com.jaldano.findparkinglot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jaldano.findparkinglot.ui.MainActivity;
import com.jaldano.findparkinglot.ui.QrCodeActivity;
import com.jaldano.findparkinglot.view.ComTitle;
import com.jaldano.findparkinglot.zxing.QRCodeActivity;
import com.jaldano.findparkinglot.zxing.camera.CameraManager;
import com.jaldano.findparkinglot.zxing.view.ViewfinderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class QrCodeActivityTest {

	private static final String CODE = "https://parking.example/lot/42";

	/**
	 * Set by openScanner; tests use it to reach the scanner's views and drive its life cycle.
	 */
	private ActivityController<QRCodeActivity> capture;

	/** Opens the scanner from intent, its preview surface created; returns the camera's shadow. */
	private ShadowCamera openScanner(Intent intent) {
		capture = Robolectric.buildActivity(QRCodeActivity.class, intent).setup();
		SurfaceView preview = capture.get().findViewById(R.id.preview_view);
		// Iterates over a copy, so callbacks that add or remove callbacks during surfaceCreated
		// cannot disturb the loop.
		for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
			callback.surfaceCreated(preview.getHolder());
		}
		// CameraManager keeps its camera in a private field, read here by reflection.
		return shadowOf((Camera) ReflectionHelpers.getField(CameraManager.get(), "camera"));
	}

	/** An NV21 preview frame of the camera's size: grey, with CODE's QR code drawn in when code. */
	private static byte[] frame(boolean code) throws Exception {
		int width = 640, height = 480;
		// NV21 holds a full-size brightness plane followed by a half-size colour plane: 640 × 480
		// × 3 / 2 = 460800 bytes.
		byte[] data = new byte[width * height * 3 / 2];
		// The same value everywhere gives an even grey frame with no code in it.
		Arrays.fill(data, (byte) 200);
		if (code) {
			BitMatrix matrix = new QRCodeWriter().encode(CODE, BarcodeFormat.QR_CODE, 240, 240);
			for (int y = 0; y < matrix.getHeight(); y++) {
				for (int x = 0; x < matrix.getWidth(); x++) {
					// Only the brightness plane is written: row y + 120 and column x + 200 centre
					// the 240 × 240 code in the 640 × 480 frame (200 + 240 + 200 = 640, 120 + 240
					// + 120 = 480), with dark modules at 20 and light ones at 230.
					data[(y + 120) * width + x + 200] = (byte) (matrix.get(x, y) ? 20 : 230);
				}
			}
		}
		return data;
	}

	private String status() {
		return ((TextView) capture.get().findViewById(R.id.status_msg)).getText().toString();
	}

	@Test
	public void scanShowsTheCodesTextAndCloseFinishes() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.qr_code).performClick();
		// Builds the QR screen from the intent the main screen's qr_code click started.
		QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		qr.findViewById(R.id.iv_qr_code).performClick();
		Intent scan = shadowOf(qr).getNextStartedActivity();
		assertEquals(QRCodeActivity.class.getName(), scan.getComponent().getClassName());

		ShadowCamera camera = openScanner(scan);
		assertTrue(camera.isPreviewing());
		camera.invokePreviewCallback(frame(true));
		// Decoding runs off the main thread, so the test waits for the status to show the code's
		// text.
		TestSupport.waitUntil(() -> CODE.equals(status()), 5000);

		capture.pause().stop().destroy();
		// Destroying the scanner must release the camera.
		assertTrue(camera.isReleased());
		((ComTitle) qr.findViewById(R.id.title_qr_code)).getReturnView().performClick();
		assertTrue(qr.isFinishing());
	}

	@Test
	public void frameWithoutCodeShowsNothingAndTheNextFrameIsDecoded() throws Exception {
		ShadowCamera camera = openScanner(new Intent());
		// The text shown before any decode; any change from it marks the first decoded frame.
		String hint = status();
		camera.invokePreviewCallback(frame(false));
		// One request, one frame: coded frames are ignored until the blank frame's failure has
		// asked for the next one, and then the first of them shows its text.
		byte[] coded = frame(true);
		// Each poll either sees the status changed, ending the wait, or feeds another coded frame,
		// so one is there when the scanner asks again.
		TestSupport.waitUntil(() -> {
			if (!hint.equals(status())) {
				return true;
			}
			camera.invokePreviewCallback(coded);
			return false;
		}, 5000);
		assertEquals(CODE, status());
		capture.pause();
	}

	@Test
	public void viewfinderStopsDrawingBeforeItsSurfaceIsGone() throws Exception {
		openScanner(new Intent());
		ViewfinderView finder = capture.get().findViewById(R.id.viewfinder_view);
		ClosingSurface surface = new ClosingSurface();
		// Robolectric's own holder gives no canvas; the view draws on surface instead.
		Thread refresh = ReflectionHelpers.callConstructor(
				Class.forName(ViewfinderView.class.getName() + "$RefreshThread").asSubclass(Thread.class),
				ClassParameter.from(ViewfinderView.class, finder), ClassParameter.from(SurfaceHolder.class, surface));
		// Replaces the view's refresh thread, so surfaceCreated works with this one.
		ReflectionHelpers.setField(finder, "refreshThread", refresh);
		finder.surfaceCreated(surface);

		// Waits until the thread has begun its first lock, so the destruction below happens while
		// it is drawing.
		assertTrue(surface.locking.await(5, TimeUnit.SECONDS));
		finder.surfaceDestroyed(surface);
		// Set only after surfaceDestroyed returns, so any lock that ends after that sees the
		// surface as gone.
		surface.destroyed = true;
		refresh.join(5000);
		// No lock may have finished after the surface was marked destroyed.
		assertFalse(surface.lockedWhenGone);
		capture.pause();
	}

	/** A surface that, like Android's, gives no canvas once it is destroyed; a lock takes 100 ms. */
	private static class ClosingSurface extends ShadowSurfaceView.FakeSurfaceHolder {
		/**
		 * Counted down on the first lock so the test knows drawing has begun.
		 */
		final CountDownLatch locking = new CountDownLatch(1);
		/**
		 * A bitmap-backed canvas gives the view something real to draw on.
		 */
		final Canvas canvas = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
		/**
		 * volatile because the refresh thread reads destroyed and writes lockedWhenGone while the
		 * test thread does the reverse.
		 */
		volatile boolean destroyed, lockedWhenGone;

		@Override
		public Canvas lockCanvas(Rect dirty) {
			locking.countDown();
			try {
				// The 100 ms sleep widens the window in which the surface can be destroyed during
				// a lock.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			// Records any lock that ends after the surface was marked destroyed.
			lockedWhenGone |= destroyed;
			return destroyed ? null : canvas;
		}
	}
}
