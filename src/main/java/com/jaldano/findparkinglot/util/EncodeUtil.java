/*
 * URL-encodes text as UTF-8 form data, e.g. "a b" becomes "a+b"; null gives an empty string.
 */
package com.jaldano.findparkinglot.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL编码
 */
public final class EncodeUtil {

	/** 按UTF-8做URL编码，null编码为空串 */
	public static String encode(String value) {
		if (value == null) {
			return "";
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}
}
