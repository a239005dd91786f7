/*
 * Writes info and debug log lines only when BuildFlags.DEBUG is true; otherwise both methods do
 * nothing.
 */
package com.jaldano.findparkinglot.util;

import android.util.Log;

import com.jaldano.findparkinglot.BuildFlags;

/**
 * 日志，只在调试模式下输出
 */
public final class LogUtil {

	public static void info(String tag, String msg) {
		if (BuildFlags.DEBUG) {
			Log.i(tag, msg);
		}
	}

	public static void log(String tag, String msg) {
		if (BuildFlags.DEBUG) {
			Log.d(tag, msg);
		}
	}
}
