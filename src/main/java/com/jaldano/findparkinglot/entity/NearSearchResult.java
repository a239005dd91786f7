/*
 * Holds one place found by a keyword search around a parking lot, so that a list of them can be
 * passed to another activity inside an Intent. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: name, address, phonenum, lat, lon.
 */
package com.jaldano.findparkinglot.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 停车场附近关键字检索的一条结果
 */
public class NearSearchResult implements Parcelable {

	public String name;
	public String address;
	public String phonenum;
	public double lat;
	public double lon;

	public NearSearchResult() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(address);
		dest.writeString(phonenum);
		dest.writeDouble(lat);
		dest.writeDouble(lon);
	}

	/**
	 * Reads the fields back in exactly the order writeToParcel wrote them. Reordering either side
	 * alone would shift every later value, for example putting the address into name.
	 */
	public static final Parcelable.Creator<NearSearchResult> CREATOR = new Parcelable.Creator<NearSearchResult>() {

		@Override
		public NearSearchResult createFromParcel(Parcel source) {
			NearSearchResult result = new NearSearchResult();
			result.name = source.readString();
			result.address = source.readString();
			result.phonenum = source.readString();
			result.lat = source.readDouble();
			result.lon = source.readDouble();
			return result;
		}

		@Override
		public NearSearchResult[] newArray(int size) {
			return new NearSearchResult[size];
		}
	};
}
