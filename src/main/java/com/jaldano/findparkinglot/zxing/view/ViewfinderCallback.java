/*
 * Implements ZXing's ResultPointCallback by passing each candidate point the decoder reports
 * straight to the ViewfinderView given at construction.
 */
package com.jaldano.findparkinglot.zxing.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * 将QR码的点信息返回给ViewfinderView
 */
public final class ViewfinderCallback implements ResultPointCallback {

	private final ViewfinderView viewfinder;
	
	public ViewfinderCallback(ViewfinderView viewfinder) {
		super();
		this.viewfinder = viewfinder;
	}

	@Override
	public void foundPossibleResultPoint(ResultPoint point) {
		viewfinder.foundPossibleResultPoint(point);
	}
}
