package com.jaldano.findparkinglot.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jaldano.findparkinglot.entity.Parklot;

/**
 * Opens ParkLotDetalActivity for the tapped search result, passing it under the Parklot extra. The
 * lot comes from resultAdapter, which SearchHandler sets when a non-empty result arrives. A null
 * entry starts nothing.
 */
class SearchItemClickListener implements AdapterView.OnItemClickListener {
	
	final SearchActivity activity;
	
	SearchItemClickListener(SearchActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		Parklot parklot = activity.resultAdapter.getParklots().get(position);
		
		if (parklot != null) {
			Intent intent = new Intent(activity, ParkLotDetalActivity.class);
			intent.putExtra("Parklot", parklot);
			activity.startActivity(intent);
		}
	}

}
