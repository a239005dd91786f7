/*
 * Stand-in for Baidu's geocode search class of the same name (the SDK is not served by any
 * registry): the address of a point, whole and in parts. Both are null when nothing was found.
 */
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {

	public static class AddressComponent {
		public String province, city, district, street, streetNumber;
	}

	private final String address;
	private final AddressComponent addressDetail;

	ReverseGeoCodeResult(String address, AddressComponent addressDetail) {
		this.address = address;
		this.addressDetail = addressDetail;
	}

	public String getAddress() {
		return address;
	}

	public AddressComponent getAddressDetail() {
		return addressDetail;
	}
}
