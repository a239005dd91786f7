/*
 * Backs a list of nearby search results, filling each row's name, address and phone text from one
 * NearSearchResult. Rows are recycled: a new row is inflated once, its three TextViews are cached
 * in a ViewHolder stored as the row's tag, and later calls only rebind the text.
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
import com.jaldano.findparkinglot.entity.NearSearchResult;

import java.util.ArrayList;
import java.util.List;

public class NearSearchResultAdapter extends BaseAdapter {

	private Context context;
	private List<NearSearchResult> results;

	/**
	 * results may be null here, in which case getCount reports 0 and getItem returns null.
	 */
	public NearSearchResultAdapter(Context context, List<NearSearchResult> results) {
		super();
		this.context = context;
		this.results = results;
	}
	
	/**
	 * A null argument becomes an empty list, so after this call the list is never null.
	 */
	public void setResults(List<NearSearchResult> results) {
		if(results!=null){
			this.results = results;
		}
		else{
			this.results =	new ArrayList<NearSearchResult>();
		}		
	}
	
	public List<NearSearchResult> getResults() {
		return this.results;
	}

	@Override
	public int getCount() {
		return results != null ? results.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return results != null ? results.get(position) : null;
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

			// The cast requires the adapter's context to be an Activity.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			convertView = inflater.inflate(R.layout.near_search_result_list_item, null);
			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.near_search_result_name);
			viewHolder.addressView = (TextView) convertView
					.findViewById(R.id.near_search_result_address);
			viewHolder.phoneView = (TextView) convertView
					.findViewById(R.id.near_search_result_phonenum);
			convertView.setTag(viewHolder);
		}
		else{
			
			viewHolder = (ViewHolder) convertView.getTag();
		}

		NearSearchResult result = (NearSearchResult) getItem(position);
		
		// A null entry leaves the recycled row showing whatever text it held before.
		if (result != null) {
			viewHolder.nameView.setText(result.name);
			viewHolder.addressView.setText(result.address);
			viewHolder.phoneView.setText(result.phonenum);
		}

		return convertView;
	}

	class ViewHolder {
		TextView nameView, addressView, phoneView;
	}

}
