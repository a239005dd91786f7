package com.jaldano.findparkinglot.adapter;

import android.content.Intent;
import android.view.View;

import com.jaldano.findparkinglot.ui.WebViewActivity;

class AdvertisementLinkListener implements View.OnClickListener {

	final AdvertisementClickListener parent;
	private final int position;

	AdvertisementLinkListener(AdvertisementClickListener parent, int p) {
		super();
		this.parent = parent;
		this.position = p;
	}

	@Override
	public void onClick(View v) {

		// With n = ads.length(), the last page opens TYPE_ADVERT, pages n-2 and n-3 open
		// TYPE_HOSPITAL_SITE, and every other page does nothing. Position 1 never opens: for
		// n = 4, page 1 is n-3 but stays silent.
		if(position!=1
				&&position!=parent.adapter.ads.length()-2
				&&position!=parent.adapter.ads.length()-3
				&&position==parent.adapter.ads.length()-1){
			Intent intent = new Intent(parent.adapter.context,WebViewActivity.class);
			intent.putExtra(WebViewActivity.INTENT_TYPE_EXTRA, WebViewActivity.TYPE_ADVERT);
			intent.putExtra("adv_title", "空中医院活动");
	        parent.adapter.context.startActivity(intent);
		}
		else if (position!=1
				&&(position==parent.adapter.ads.length()-2
				||position==parent.adapter.ads.length()-3)) {
	        Intent intent = new Intent(parent.adapter.context,WebViewActivity.class);
	        intent.putExtra(WebViewActivity.INTENT_TYPE_EXTRA, WebViewActivity.TYPE_HOSPITAL_SITE);
	        parent.adapter.context.startActivity(intent);			
		}
	}
	

}
