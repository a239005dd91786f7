/*
 * Shows parking lots in a list with each lot's name and, when a current location is stored in
 * preferences, its distance in metres or kilometres. Rows are recycled through a ViewHolder kept
 * in the row's tag, and setParklots swaps the whole backing list.
 */
package com.jaldano.findparkinglot.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.util.PreferenceUtil;
import com.jaldano.findparkinglot.entity.Parklot;

import java.util.ArrayList;
import java.util.List;

public class ParkingLotAdapter extends BaseAdapter {

	private Context context;
	private List<Parklot> parklots;

	public ParkingLotAdapter(Context context, List<Parklot> parklots) {
		super();
		this.context = context;
		this.parklots = parklots;
	}
	
	/**
	 * Null is replaced by an empty list so getCount and getItem keep working.
	 */
	public void setParklots(List<Parklot> parklots) {
		if(parklots!=null){
			this.parklots = parklots;
		}
		else{
			this.parklots =	new ArrayList<Parklot>();
		}		
	}
	
	public List<Parklot> getParklots() {
		return this.parklots;
	}

	@Override
	public int getCount() {
		return parklots != null ? parklots.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return parklots != null ? parklots.get(position) : null;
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
			convertView = inflater.inflate(R.layout.parkinglot_list_item, null);
			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.parkinglot_name);
			viewHolder.distanceView = (TextView) convertView
					.findViewById(R.id.parkinglot_distance);
	
			convertView.setTag(viewHolder);
		}
		else{
			
			viewHolder = (ViewHolder) convertView.getTag();
		}

		Parklot parklot = (Parklot) getItem(position);
		
		if (parklot != null) {
			viewHolder.nameView.setText(parklot.name);
			
			// Both coordinates default to 0 when nothing is stored, which the check below treats
			// as no known location.
			float currentLatitude = PreferenceUtil.getInstance(context).getFloat("location.latitude", 0F);
			float currentLongitude = PreferenceUtil.getInstance(context).getFloat("location.longitude", 0F);
			
			StringBuilder distanceBuilder = new StringBuilder();
			
			// Without a location the builder stays empty, so the text is cleared while the
			// visibility set for an earlier row is kept.
			if(currentLatitude > 0 && currentLongitude > 0){
				
				// The cast drops the fraction, so 999.7 becomes 999.
				int dis = (int) parklot.distance;
				
				// Values up to 1000 are shown in metres, so 1000 gives 1000米, while 1001 falls to
				// the next branch and gives 1.0公里.
				if((dis >= 0 && dis <= 1000)){
					viewHolder.distanceView.setVisibility(View.VISIBLE);
					distanceBuilder.append(new StringBuilder().append(dis).append("米").toString());
				}
				else if((dis > 1000 && dis < 10000)){
					viewHolder.distanceView.setVisibility(View.VISIBLE);
					// One decimal place in the default locale, so 2500 becomes 2.5.
					String result = String.format("%.1f", dis/1000f);
					distanceBuilder.append(new StringBuilder().append(result).append("公里").toString());
				}
				else{
					viewHolder.distanceView.setVisibility(View.GONE);
				}				
			}
			viewHolder.distanceView.setText(distanceBuilder.toString().trim());
		}	

		return convertView;
	}

	class ViewHolder {
		TextView nameView, distanceView;
	}

}
