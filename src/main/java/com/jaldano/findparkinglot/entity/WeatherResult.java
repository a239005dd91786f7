/*
 * A plain holder for a weather reply: city, conditions, temperature and icon, all as strings.
 */
package com.jaldano.findparkinglot.entity;

/**
 * 服务器返回的天气
 */
public class WeatherResult {

	public String city;
	public String weather;
	public String temperature;
	/** 天气图标的地址 */
	public String icon;
}
