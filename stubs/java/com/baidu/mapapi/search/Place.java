/*
 * Support for the stand-ins of Baidu's online search services (geocode and poi packages; the SDK
 * is not served by any registry), not a class of the SDK: a place of the data file places.txt
 * beside this file, which the stand-ins answer from.
 * Lines: name|phone|latitude|longitude|province|city|district|street|street number; '#' starts a comment.
 */
package com.baidu.mapapi.search;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Place {

	public final String name, phone, province, city, district, street, streetNumber, address;
	public final LatLng location;

	private static List<Place> places;

	private Place(String[] f) {
		name = f[0];
		phone = f[1];
		location = new LatLng(Double.parseDouble(f[2]), Double.parseDouble(f[3]));
		province = f[4];
		city = f[5];
		district = f[6];
		street = f[7];
		streetNumber = f[8];
		// A city that is its own province (such as a municipality) is named once.
		address = (province.equals(city) ? "" : province) + city + district + street + streetNumber;
	}

	public static synchronized List<Place> all() {
		if (places == null) {
			List<Place> list = new ArrayList<Place>();
			try (BufferedReader in = new BufferedReader(new InputStreamReader(
					Place.class.getResourceAsStream("places.txt"), StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null; ) {
					line = line.trim();
					if (!line.isEmpty() && !line.startsWith("#")) {
						list.add(new Place(line.split("\\|", -1)));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			places = Collections.unmodifiableList(list);
		}
		return places;
	}

	/** Great-circle distance in metres. */
	public double distanceTo(LatLng p) {
		double lat1 = Math.toRadians(location.latitude), lat2 = Math.toRadians(p.latitude);
		double dLat = lat2 - lat1, dLon = Math.toRadians(p.longitude - location.longitude);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(h));
	}
}
