/*
 * Runs SearchActivity's search work according to the message code. Code 0 starts searchParklots.
 * MSG_PARKLOTS parses the lot JSON into the activity's list and rebinds the result list.
 * MSG_WEATHER decodes a WeatherResult with JSONIC and shows it. Both reply cases first dismiss the
 * progress dialog.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jaldano.findparkinglot.adapter.ParkingLotAdapter;
import com.jaldano.findparkinglot.entity.Parklot;
import com.jaldano.findparkinglot.entity.WeatherResult;

import java.util.List;

import net.arnx.jsonic.JSON;

class SearchHandler extends Handler {
	
	public static final int MSG_WEATHER = 2;
	public static final int MSG_PARKLOTS = 1;

final SearchActivity activity;
	
	SearchHandler(SearchActivity aActivity) {
		activity = aActivity;
	}
	
	@Override
	public void dispatchMessage(Message msg) {
		
		switch (msg.what) {
		
		case 0: {
			activity.searchParklots();
			break;
		}
		
		case MSG_PARKLOTS: {
			
			activity.dismissDialog();
			
			List<Parklot> resultParklots = SearchActivity.parseParklots((String) msg.obj);
			
			activity.parklots.clear();
			activity.parklots.addAll(resultParklots);
			
			// An empty result shows a no-data toast and leaves any earlier adapter in place. That
			// adapter is already looking at the list that was just cleared.
			if (activity.parklots == null || activity.parklots.size() <= 0) {
				
				Toast.makeText(activity, "暂无数据！", Toast.LENGTH_SHORT).show();
				
			} else {
				
				// Every non-empty result gets a new adapter built over the same parklots list,
				// which is then bound to resultList.
				activity.resultAdapter = new ParkingLotAdapter(activity, activity.parklots);
				activity.resultList.setAdapter(activity.resultAdapter);
				activity.resultAdapter.notifyDataSetChanged();
			}
			
			break;
		}
		
		case MSG_WEATHER: {
			
			activity.dismissDialog();
			
			WeatherResult result = JSON.decode((String) msg.obj, WeatherResult.class);
			
			activity.showWeather(result);
			
			break;
		}
		
		}
	}

}
