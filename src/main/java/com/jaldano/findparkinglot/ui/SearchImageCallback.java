/*
 * Puts each loaded image for the search screen into the ImageView it was requested for. The image
 * URL is not used.
 */
package com.jaldano.findparkinglot.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.jaldano.findparkinglot.image.ImageCallback;

class SearchImageCallback implements ImageCallback {
	
	final SearchActivity activity;
	
	SearchImageCallback(SearchActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onImageLoaded(Drawable drawable, ImageView imageView,
			String imageUrl) {
		
		imageView.setImageDrawable(drawable);

	}

}
