/*
 * Lets an asynchronous image load hand back its drawable, target view and URL.
 */
package com.jaldano.findparkinglot.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageCallback {

		/** 图片下载完成后回调 */
		public abstract void onImageLoaded(Drawable imageDrawable, ImageView imageView, String imageUrl);
	
	}
