/*
 * Opens NearParklotMapActivity with the activity's current parking-lot list and the last location
 * saved in preferences. The coordinates are read as floats from location.latitude and
 * location.longitude and passed as curr_lat and curr_lon. When nothing has been stored, both are
 * sent as 0.0.
 */
package com.jaldano.findparkinglot.ui;

import android.content.Intent;
import android.view.View;

import com.jaldano.findparkinglot.util.PreferenceUtil;

class CheckMapClickListener implements View.OnClickListener {
	
	final NearParkinglotActivity activity;
	
	CheckMapClickListener(NearParkinglotActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onClick(View v) {
		
		Intent intent = new Intent(activity, NearParklotMapActivity.class);
		intent.putParcelableArrayListExtra("ParklotList", activity.parklots);
		
		float currLat = PreferenceUtil.getInstance(activity).getFloat("location.latitude", 0.0f);
		float currLon = PreferenceUtil.getInstance(activity).getFloat("location.longitude", 0.0f);
		
		intent.putExtra("curr_lat", currLat);
		intent.putExtra("curr_lon", currLon);
		
		activity.startActivity(intent);

	}

}
