/*
 * Sorts the active network into none, Wi-Fi or mobile through ConnectivityManager;
 * isNetworkAvailable is true for any type except none.
 */
package com.jaldano.findparkinglot.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public final class NetworkUtil {

	public static final int TYPE_NONE = 0;
	public static final int TYPE_WIFI = 1;
	public static final int TYPE_MOBILE = 2;

	/** 当前网络类型：0无网络，1 wifi，2移动网络 */
	public static int getNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// A missing active network, or one that is not yet connected, counts as none.
		if (info == null || !info.isConnected()) {
			return TYPE_NONE;
		}
		// Any connected type other than Wi-Fi, Ethernet for example, is reported as mobile.
		return info.getType() == ConnectivityManager.TYPE_WIFI ? TYPE_WIFI : TYPE_MOBILE;
	}

	public static boolean isNetworkAvailable(Context context) {
		return getNetworkType(context) != TYPE_NONE;
	}
}
