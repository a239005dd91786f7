/*
 * Lists recommended apps with name, description and logo, and gives each row one button whose
 * label and action depend on whether the app's package is installed on the device. Installed apps
 * get an OpenAppListener that calls back into launchApp, and others get a DownloadAppListener that
 * opens the app's url. launchApp resolves the package's launcher activity through PackageManager
 * and starts it by explicit component.
 */
package com.jaldano.findparkinglot.adapter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.util.AppUtils;
import com.jaldano.findparkinglot.entity.RecAPP;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecAppAdapter extends BaseAdapter {

	/**
	 * Package-private so DownloadAppListener can use it.
	 */
	Context context;
	private List<RecAPP> apps;

	public RecAppAdapter(Context context, List<RecAPP> apps) {
		super();
		this.context = context;
		this.apps = apps;
	}

	/**
	 * A null list is stored as an empty one.
	 */
	public void setApps(List<RecAPP> apps) {
		if (apps != null) {
			this.apps = apps;
		} else {
			this.apps = new ArrayList<RecAPP>();
		}
	}

	public List<RecAPP> getApps() {
		return this.apps;
	}

	@Override
	public int getCount() {
		return apps != null ? apps.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return apps != null ? apps.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;

		if (convertView == null) {
			viewHolder = new ViewHolder();

			LayoutInflater inflater = ((Activity) context).getLayoutInflater();

			convertView = inflater.inflate(R.layout.recommend_app_list_item,
					null);

			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.app_name);

			viewHolder.descriptionView = (TextView) convertView
					.findViewById(R.id.app_des);

			viewHolder.logoView = (ImageView) convertView
					.findViewById(R.id.iv_app_logo);

			viewHolder.downloadButton = (Button) convertView
					.findViewById(R.id.btn_download);

			convertView.setTag(viewHolder);

		} else {

			viewHolder = (ViewHolder) convertView.getTag();
		}

		RecAPP app = (RecAPP) getItem(position);

		if (app != null) {

			viewHolder.nameView.setText(app.name);
			viewHolder.descriptionView.setText(app.description);
			// logoRsId is used as a resource id, not a url.
			viewHolder.logoView.setImageResource(app.logoRsId);

			// The label and listener are set on every bind, so a recycled row never keeps the
			// button action of the app it showed before.
			if (AppUtils.isAppInstalled(context, app.packageName)) {
				viewHolder.downloadButton.setText("打开");
				viewHolder.downloadButton.setOnClickListener(new OpenAppListener(
						this, app));
			} else {
				viewHolder.downloadButton.setText("下载");
				viewHolder.downloadButton
						.setOnClickListener(new DownloadAppListener(this, app));
			}
		}

		return convertView;
	}

	class ViewHolder {
		TextView nameView, descriptionView;
		ImageView logoView;
		Button downloadButton;
	}

	public void launchApp(String pName) {
		PackageInfo pi = null;

		try {
			// getPackageInfo throws NameNotFoundException for a package that is not installed,
			// which leaves pi null and leads to the toast below.
			pi = context.getPackageManager().getPackageInfo(pName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		if (pi == null) {
			AppUtils.showToast(context, "应用未安装！");
		} else {
			// The launcher query is limited to this package, and with no matching activity nothing
			// is started and no message is shown.
			Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
			resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			resolveIntent.setPackage(pi.packageName);
			PackageManager pManager = context.getPackageManager();
			Iterator<ResolveInfo> apps = pManager.queryIntentActivities(
					resolveIntent, 0).iterator();

			ResolveInfo ri = null;

			// When the package has several launcher entries, only the first resolved activity is
			// used.
			if (apps.hasNext()) {
				ri = apps.next();
			}

			if (ri != null) {
				String packageName = ri.activityInfo.packageName;
				String className = ri.activityInfo.name;
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_LAUNCHER);
				ComponentName cn = new ComponentName(packageName, className);
				intent.setComponent(cn);
				intent.putExtra("third_party", "third party value");
				context.startActivity(intent);
			}
		}
	}

}
