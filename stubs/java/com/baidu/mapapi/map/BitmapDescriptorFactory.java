/*
 * Stand-in for Baidu's map SDK class of the same name (the SDK is not served by any registry):
 * makes marker images from drawable resources.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor(resourceId);
	}
}
