/*
 * Pages a ViewPager through a caller-built list of views, pairing the view at each position with
 * the JSON object at the same index of ads. instantiateItem adds that view to the pager, loads the
 * object's head_img url into its ivAdvertise image and attaches a click listener carrying the
 * position, and destroyItem removes the same view.
 */
package com.jaldano.findparkinglot.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.jaldano.findparkinglot.R;
import com.jaldano.findparkinglot.image.ImageLoader;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdvertisementAdapter extends PagerAdapter {
	
	Context context;
	private List<View> views;
	JSONArray ads;

	public AdvertisementAdapter() {
	}

	public AdvertisementAdapter(Context context, List<View> views, JSONArray ads) {
		this.context = context;
		this.views = views;
		this.ads = ads;
	}

	@Override
	public int getCount() {
		// The page count follows views, not ads. A position with no object in ads fails inside the
		// try, so that page shows without an image or a listener.
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(views.get(position), 0);

		View view = views.get(position);
		ImageView advertiseImageView;

		try {
			JSONObject ad = ads.optJSONObject(position);

			String advUrl = ad.optString("head_img");
			advertiseImageView = (ImageView) view
					.findViewById(R.id.ivAdvertise);

			ImageLoader.displayImage(context, advertiseImageView,
					advUrl, R.drawable.loading, R.drawable.loading,0, 0);

			advertiseImageView
					.setOnClickListener(new AdvertisementClickListener(this,
							position));

		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}
	

}
