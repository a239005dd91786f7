package com.jaldano.findparkinglot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QrCodeActivityTest {

	private static final String CODE = "https://parking.example/lot/42";

	private ActivityController<QRCodeActivity> capture;

	/** Opens the scanner from intent, its preview surface created; returns the camera's shadow. */
	private ShadowCamera openScanner(Intent intent) {
		capture = Robolectric.buildActivity(QRCodeActivity.class, intent).setup();
		SurfaceView preview = capture.get().findViewById(R.id.preview_view);
		for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
			callback.surfaceCreated(preview.getHolder());
		}
		return shadowOf((Camera) ReflectionHelpers.getField(CameraManager.get(), "camera"));
	}

	/** An NV21 preview frame of the camera's size: grey, with CODE's QR code drawn in when code. */
	private static byte[] frame(boolean code) throws Exception {
		int width = 640, height = 480;
		byte[] data = new byte[width * height * 3 / 2];
		Arrays.fill(data, (byte) 200);
		if (code) {
			BitMatrix matrix = new QRCodeWriter().encode(CODE, BarcodeFormat.QR_CODE, 240, 240);
			for (int y = 0; y < matrix.getHeight(); y++) {
				for (int x = 0; x < matrix.getWidth(); x++) {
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
		QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		qr.findViewById(R.id.iv_qr_code).performClick();
		Intent scan = shadowOf(qr).getNextStartedActivity();
		assertEquals(QRCodeActivity.class.getName(), scan.getComponent().getClassName());

		ShadowCamera camera = openScanner(scan);
		assertTrue(camera.isPreviewing());
		camera.invokePreviewCallback(frame(true));
		TestSupport.waitUntil(() -> CODE.equals(status()), 5000);

		capture.pause().stop().destroy();
		assertTrue(camera.isReleased());
		((ComTitle) qr.findViewById(R.id.title_qr_code)).getReturnView().performClick();
		assertTrue(qr.isFinishing());
	}

	@Test
	public void frameWithoutCodeShowsNothingAndTheNextFrameIsDecoded() throws Exception {
		ShadowCamera camera = openScanner(new Intent());
		String hint = status();
		camera.invokePreviewCallback(frame(false));
		// One request, one frame: coded frames are ignored until the blank frame's failure has
		// asked for the next one, and then the first of them shows its text.
		byte[] coded = frame(true);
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
}
