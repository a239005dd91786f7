/*
 * Static helpers shared by the app. They check the network through NetworkUtil, offer the wireless
 * settings in a dialog, show short toasts and check whether a package is installed. openNavigation
 * builds a driving-route intent, and two methods dump stored data as text, one entry per line.
 * getDatabaseContents reads the parking_lot table through ParkinglotDbHelper, getSpitslotContents
 * reads the default SharedPreferences, and the tests use the database dump to check what was
 * saved.
 */
package com.jaldano.findparkinglot.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.database.ParkingLotSchema;
import com.jaldano.findparkinglot.db.ParkinglotDbHelper;

import java.util.Map;
import java.util.TreeMap;

/**
 * 应用共用的工具方法
 */
public final class AppUtils {

	public static boolean isNetworkConnected(Context context) {
		return NetworkUtil.isNetworkAvailable(context);
	}

	/**
	 * 提示网络不可用：可打开网络设置，或离开
	 */
	public static void showNetworkTip(final Activity activity) {
		new AlertDialog.Builder(activity)
				.setTitle(R.string.network_show_title)
				.setMessage(R.string.network_show_msg)
				.setPositiveButton(R.string.network_show_setting, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
					}
				})
				.setNegativeButton(R.string.network_show_exit, null)
				.show();
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static boolean isAppInstalled(Context context, String packageName) {
		try {
			// getPackageInfo throws NameNotFoundException for an unknown package, and catching
			// that gives the false result.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * 打开导航应用规划从origin到destination的路线；origin为null时由导航应用取当前位置
	 */
	public static void openNavigation(Activity activity, LatLng origin, LatLng destination) {
		StringBuilder uri = new StringBuilder("baidumap://map/direction?");
		// The URI is origin=lat,lon& followed by destination=lat,lon&mode=driving, e.g.
		// origin=39.9,116.3&destination=39.95,116.4&mode=driving; when origin is null, that pair
		// and its & are left out.
		if (origin != null) {
			uri.append("origin=").append(origin.latitude).append(',').append(origin.longitude).append('&');
		}
		uri.append("destination=").append(destination.latitude).append(',').append(destination.longitude)
				.append("&mode=driving");
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			showToast(activity, "未安装导航应用！");
		}
	}

	/**
	 * parking_lot表的全部数据，每行一条记录
	 */
	public static String getDatabaseContents(Context context) {
		StringBuilder contents = new StringBuilder();
		ParkinglotDbHelper helper = new ParkinglotDbHelper(context);
		// All-null arguments select every column and every row of the table.
		Cursor cursor = helper.getReadableDatabase().query(ParkingLotSchema.TABLE_NAME, null, null, null, null, null, null);
		try {
			while (cursor.moveToNext()) {
				for (int i = 0; i < cursor.getColumnCount(); i++) {
					// Each row becomes name=value pairs separated by ", ", e.g. pid=3001,
					// name=..., and getString turns numeric columns into text.
					contents.append(i > 0 ? ", " : "").append(cursor.getColumnName(i)).append('=').append(cursor.getString(i));
				}
				contents.append('\n');
			}
		} finally {
			cursor.close();
			helper.close();
		}
		return contents.toString();
	}

	/**
	 * 已保存的设置，每行一条 key = value
	 */
	public static String getSpitslotContents(Context context) {
		StringBuilder contents = new StringBuilder();
		// Copying into a TreeMap sorts the keys, so the lines come out in a stable order; each
		// value is printed with its toString.
		Map<String, ?> all = new TreeMap<String, Object>(PreferenceManager.getDefaultSharedPreferences(context).getAll());
		for (Map.Entry<String, ?> entry : all.entrySet()) {
			contents.append(entry.getKey()).append(" = ").append(entry.getValue()).append('\n');
		}
		return contents.toString();
	}
}
