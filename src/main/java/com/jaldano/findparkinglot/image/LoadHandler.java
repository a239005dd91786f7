/*
 * Carries one load request's callback, view and URL. Because it is created on the requesting
 * thread, it receives FetchThread's drawable, which may be null, and passes it to the callback on
 * that thread.
 */
package com.jaldano.findparkinglot.image;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class LoadHandler extends Handler {

			final ImageLoader loader;
			private final ImageCallback callback;
			private final ImageView imageView;
			private final String url;

			LoadHandler(ImageLoader loader, ImageCallback callback, ImageView imageView, String url) {
					this.loader = loader;
					this.callback = callback;
					this.imageView = imageView;
					this.url = url;
			}

			@Override
			public void handleMessage(Message msg) {
					super.handleMessage(msg);
					Drawable drawable = (Drawable) msg.obj;
					callback.onImageLoaded(drawable, imageView, url);
			}
	}
