/*
 * Drives the nearby-lot list. Message 0 starts a load through loadParklots(true, false). Message 1
 * carries the server text, which is parsed and merged into activity.parklots before the adapter is
 * told to redraw.
 */
package com.jaldano.findparkinglot.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.jaldano.findparkinglot.entity.Parklot;

import java.util.ArrayList;

class LoadParklotHandler extends Handler {
	
	final NearParkinglotActivity activity;
	
	LoadParklotHandler(NearParkinglotActivity aActivity) {
		activity = aActivity;
	}
	
	@Override
	public void dispatchMessage(Message msg) {
		
		switch (msg.what) {
		
		case 0: {
			
			activity.loadParklots(true, false);
			
			break;
		}
		
		case 1: {
			
			activity.setFooterVisible(false);
			
			ArrayList<Parklot> parklots = NearParkinglotActivity.parseParklots((String) msg.obj);
			
			// When loading is true, as RefreshListener sets it, the old items are dropped so the
			// new results replace them. Otherwise the results are appended to the end.
			if (activity.loading) {
				activity.parklots.clear();
			}
			
			if (parklots != null && parklots.size() > 0) {
				activity.parklots.addAll(activity.parklots.size(), parklots);
				activity.setFooterVisible(true);
			}

			
			// Fewer than 10 results, or a failed parse, hides the footer text. For example, a
			// reply with 7 lots hides it, while one with 10 keeps it.
			if (parklots == null || parklots.size() < 10) {
				activity.footerText.setVisibility(View.GONE);
			}
			
			if (activity.parklots.size() > 0) {
				activity.parklotAdapter.notifyDataSetChanged();
			}
			
			activity.parklotAdapter.notifyDataSetChanged();
			
			break;
		}
		
		}
	}

}
