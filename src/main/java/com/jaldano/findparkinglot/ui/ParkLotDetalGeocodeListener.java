/*
 * Handles reverse-geocoding results on the parking-lot detail screen. It writes the province,
 * city, district, street, street number and full address into the activity's Parklot, shows the
 * full address, and saves it through the parking-lot DAO keyed by the lot's id.
 */
package com.jaldano.findparkinglot.ui;

import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.jaldano.findparkinglot.entity.Parklot;
import com.jaldano.findparkinglot.util.ParkingManager;

/**
 * 停车场详情页面逆地理编码结果的监听器：补全停车场的地址并保存
 */
class ParkLotDetalGeocodeListener implements OnGetGeoCoderResultListener {

	final ParkLotDetalActivity activity;

	ParkLotDetalGeocodeListener(final ParkLotDetalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// A missing result or a missing address detail leaves the lot and the screen unchanged.
		if (result == null || result.getAddressDetail() == null) {
			return;
		}

		// This is the same instance the activity displays, so the changes are visible to every
		// later use in this screen.
		Parklot parklot = activity.parklot;
		parklot.strProvince = result.getAddressDetail().province;
		parklot.strCity = result.getAddressDetail().city;
		parklot.strArea = result.getAddressDetail().district;
		parklot.street = result.getAddressDetail().street;
		parklot.streetNumber = result.getAddressDetail().streetNumber;
		parklot.address = result.getAddress();

		activity.addressView.setText(parklot.address);
		// The record is matched by parklot.id. A lot whose id is not in the local database gets no
		// row updated by this call.
		ParkingManager.getInstance().getParkinglotDao().updateAddress(parklot, parklot.id);
	}

}
