/*
 * Counts whole hours since a Date or an epoch-millis Number, truncated, so 90 minutes ago gives 1.
 */
package com.jaldano.findparkinglot.util;

import java.util.Date;

/**
 * 时间计算
 */
public final class TimeUtil {

	/**
	 * 距给定时间已过去的整小时数；time是Date或毫秒数
	 */
	public static long hoursSince(Object time) {
		long millis = time instanceof Date ? ((Date) time).getTime() : ((Number) time).longValue();
		return (System.currentTimeMillis() - millis) / (60 * 60 * 1000);
	}
}
