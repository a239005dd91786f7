/*
 * A parking lot record that implements Parcelable, so a single lot or a list of lots can travel in
 * an Intent. writeToParcel writes all thirteen fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. Any new field has to be added to
 * both methods at the same position.
 */
package com.jaldano.findparkinglot.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 停车场
 */
public class Parklot implements Parcelable {

	public int id;
	public int pid;
	public String name;
	public double lon;
	public double lat;
	public int total;
	/** 与当前位置的距离，单位是米 */
	public double distance;
	public String address;
	/**
	 * These five address parts, together with address, are overwritten by
	 * ParkLotDetalGeocodeListener when a reverse-geocoding result arrives.
	 */
	public String strProvince;
	public String strCity;
	public String strArea;
	public String street;
	public String streetNumber;

	public Parklot() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeInt(pid);
		dest.writeString(name);
		// Longitude is written before latitude here, the reverse of NearSearchResult.
		// createFromParcel follows the same lon-then-lat order, and the two must stay matched.
		dest.writeDouble(lon);
		dest.writeDouble(lat);
		dest.writeInt(total);
		dest.writeDouble(distance);
		dest.writeString(address);
		dest.writeString(strProvince);
		dest.writeString(strCity);
		dest.writeString(strArea);
		dest.writeString(street);
		dest.writeString(streetNumber);
	}

	public static final Parcelable.Creator<Parklot> CREATOR = new Parcelable.Creator<Parklot>() {

		@Override
		public Parklot createFromParcel(Parcel source) {
			Parklot parklot = new Parklot();
			parklot.id = source.readInt();
			parklot.pid = source.readInt();
			parklot.name = source.readString();
			parklot.lon = source.readDouble();
			parklot.lat = source.readDouble();
			parklot.total = source.readInt();
			parklot.distance = source.readDouble();
			parklot.address = source.readString();
			parklot.strProvince = source.readString();
			parklot.strCity = source.readString();
			parklot.strArea = source.readString();
			parklot.street = source.readString();
			parklot.streetNumber = source.readString();
			return parklot;
		}

		@Override
		public Parklot[] newArray(int size) {
			return new Parklot[size];
		}
	};
}
