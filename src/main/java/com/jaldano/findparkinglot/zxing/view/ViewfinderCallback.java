package com.jaldano.findparkinglot.zxing.view;

import com.a.a.t;
import com.a.a.u;

/**
 * 将QR码的点信息返回给ViewfinderView
 */
public final class ViewfinderCallback implements u {

	private final ViewfinderView viewfinder;
	
	public ViewfinderCallback(ViewfinderView viewfinder) {
		super();
		this.viewfinder = viewfinder;
	}

	@Override
	public void a(t point) {
		// Every point received is passed straight on to the view's foundPossibleResultPoint.
		viewfinder.foundPossibleResultPoint(point);
	}
}
