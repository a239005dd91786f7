package com.jaldano.findparkinglot.entity;

import android.os.Environment;

/**
 * 常量
 */
public final class Constants {

	/** 导出文件的目录 */
	public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/FindParkinglot/";
}
