/*
 * Wraps the app's default SharedPreferences for float and string reads and float writes.
 */
package com.jaldano.findparkinglot.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 读写应用的默认SharedPreferences
 */
public class PreferenceUtil {

	private final SharedPreferences prefs;

	private PreferenceUtil(Context context) {
		// Using the application context means every instance reads the same preferences, whatever
		// context is passed in.
		prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
	}

	/** 每次都取当前应用的SharedPreferences，对象很轻 */
	public static PreferenceUtil getInstance(Context context) {
		return new PreferenceUtil(context);
	}

	public float getFloat(String key, float defValue) {
		return prefs.getFloat(key, defValue);
	}

	public void putFloat(String key, float value) {
		// commit writes synchronously, so a value put here can be read right away, which the tests
		// rely on.
		prefs.edit().putFloat(key, value).commit();
	}

	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}
}
