/*
 * Shows a QR code screen with a back button. Tapping the code image is handled by
 * QrCodeScanListener, which receives this activity.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.ui.base.BaseActivity;
import com.jaldano.findparkinglot.view.ComTitle;

/**
 * 二维码
 */
public class QrCodeActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.qr_code);

		ComTitle titleView = (ComTitle) findViewById(R.id.title_qr_code);
		titleView.getTitleView().setText(getString(R.string.title_qr_code));
		TextView retView = titleView.getReturnView();
		retView.setVisibility(View.VISIBLE);
		retView.setOnClickListener(new QrCodeCloseListener(this));

		// The whole image acts as the trigger for the scan action.
		findViewById(R.id.iv_qr_code).setOnClickListener(new QrCodeScanListener(this));
	}
}
