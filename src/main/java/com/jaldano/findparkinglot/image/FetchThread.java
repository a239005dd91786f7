/*
 * Downloads one image on a background thread, caches it in the loader's shared map as a soft
 * reference, then posts it to the handler so the result reaches the handler's thread.
 */
package com.jaldano.findparkinglot.image;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.SoftReference;

class FetchThread extends Thread {

			final ImageLoader loader;
			private final String url;
			private final Handler handler;  

			FetchThread(ImageLoader loader, String url, Handler handler) {
					this.loader = loader;
					this.url = url;
					this.handler = handler;
			}

			@Override
			public void run() {
					Drawable drawable = ImageLoader.downloadDrawable(url);
					// A failed download still caches a reference to null, which loadDrawable
					// treats as a miss.
					loader.cache.put(url, new SoftReference<Drawable>(drawable));
					Message message = handler.obtainMessage(0, drawable);
					handler.sendMessage(message);
			}

	}
