/*
 * Keeps one app-wide instance that stores the device location, shows toasts for message broadcasts
 * and gives access to a ParkinglotDao. init must run first: getParkinglotDao, addParklot and
 * onLocationChanged all use the context and DAO it sets. Location fixes from each enabled provider
 * are written as floats to the default preferences under location.latitude and location.longitude,
 * and SearchActivity reads those keys back.
 */
package com.jaldano.findparkinglot.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Toast;

import com.jaldano.findparkinglot.db.dao.ParkinglotDao;
import com.jaldano.findparkinglot.entity.Parklot;

/**
 * 应用级的管理者：持有数据库访问对象，保存当前位置，显示网络请求的提示消息
 */
public class ParkingManager implements LocationListener {

	private static final String TAG = ParkingManager.class.getSimpleName();

	/** HttpHelper发出的提示消息广播 */
	public static final String ACTION_SHOW_MESSAGE = "com.fc.apps.vjmenu.app.showmgs";

	/**
	 * Created eagerly, so getInstance never returns null, though the fields stay null until init.
	 */
	private static final ParkingManager instance = new ParkingManager();

	private Context context;
	private ParkinglotDao parkinglotDao;

	private ParkingManager() {
	}

	public static ParkingManager getInstance() {
		return instance;
	}

	public void init(Context context) {
		// Keeps the application context rather than the caller's, so the singleton does not hold
		// on to an activity.
		this.context = context.getApplicationContext();
		this.parkinglotDao = new ParkinglotDao(this.context);

		// The receiver is registered on the application context, so message toasts appear
		// whichever screen is open.
		this.context.registerReceiver(new MessageReceiver(), new IntentFilter(ACTION_SHOW_MESSAGE));

		LocationManager locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
		try {
			// For each enabled provider, the last known fix is saved first, so coordinates exist
			// before any update arrives. Updates are then requested no more often than every 10000
			// ms or 10 m of movement and are delivered on the main looper.
			for (String provider : locationManager.getProviders(true)) {
				Location last = locationManager.getLastKnownLocation(provider);
				if (last != null) {
					onLocationChanged(last);
				}
				locationManager.requestLocationUpdates(provider, 10000, 10, this, Looper.getMainLooper());
			}
		} catch (SecurityException e) {
			LogUtil.info(TAG, "no location permission");
		}
	}

	public ParkinglotDao getParkinglotDao() {
		return parkinglotDao;
	}

	/** 保存新增的停车场 */
	public long addParklot(Parklot parklot) {
		return parkinglotDao.insert(parklot);
	}

	@Override
	public void onLocationChanged(Location location) {
		PreferenceUtil preferences = PreferenceUtil.getInstance(context);
		// Values are stored at float precision, roughly seven significant digits.
		preferences.putFloat("location.latitude", (float) location.getLatitude());
		preferences.putFloat("location.longitude", (float) location.getLongitude());
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	/**
	 * 显示广播携带的字符串资源
	 */
	private static class MessageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The "msg" extra is a string resource id; 0 means it is absent, and nothing is shown.
			int msgId = intent.getIntExtra("msg", 0);
			if (msgId != 0) {
				Toast.makeText(context, context.getString(msgId), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
