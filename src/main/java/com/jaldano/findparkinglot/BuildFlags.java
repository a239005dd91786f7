package com.jaldano.findparkinglot;

/**
 * 编译期开关的汇总
 */
public final class BuildFlags {

	/** 调试模式 */
	public static final boolean DEBUG = true;
}
