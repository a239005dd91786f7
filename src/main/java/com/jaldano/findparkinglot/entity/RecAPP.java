/*
 * A plain holder for one recommended app shown in RecAppActivity's list. Every field is set once
 * through the constructor.
 */
package com.jaldano.findparkinglot.entity;

/**
 * 推荐应用
 */
public class RecAPP {

	public String name;
	public String description;
	/** 图标的drawable资源id */
	public int logoRsId;
	public String packageName;
	/** 下载地址，为空时表示敬请期待 */
	public String url;

	public RecAPP(String name, String description, int logoRsId, String packageName, String url) {
		this.name = name;
		this.description = description;
		this.logoRsId = logoRsId;
		this.packageName = packageName;
		this.url = url;
	}
}
