/*
 * App-wide static screen size in pixels. Both fields stay 0 until some code assigns them.
 */
package com.jaldano.findparkinglot.network.common;

/**
 * 屏幕的宽高，由第一个创建的Activity填写
 */
public final class ScreenMetrics {

	public static int width;
	public static int height;
}
