/*
 * Loads images by URL through an in-memory soft-reference cache. loadDrawable returns a cached
 * drawable immediately. On a miss it returns null and starts a FetchThread, which downloads, fills
 * the cache and posts to a LoadHandler that calls the ImageCallback. displayImage wraps this for
 * an ImageView, showing a placeholder until the callback sets the image or the failure resource.
 */
package com.jaldano.findparkinglot.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ImageLoader {

		// 使用HashMap的原因是，每个正对象是用url地址作为唯一标识的
		// FetchThread在后台线程写入，所以要同步
		Map<String, SoftReference<Drawable>> cache = Collections.synchronizedMap(new HashMap<String, SoftReference<Drawable>>());


		public Drawable loadDrawable(final String url, final ImageView imageView, final ImageCallback callback) {
			// A key may map to a reference the garbage collector has cleared, or to null after a
			// failed download; both fall through to a new download.
			if (cache.containsKey(url)) {
				Drawable drawable = cache.get(url).get();// 获取内存中已经加载好的图片
				if (drawable != null) {
					return drawable;
				}
			}
			// The handler is created on the calling thread, so the callback later runs on that
			// thread's looper.
			final Handler handler = new LoadHandler(this, callback, imageView, url);
			// 下载后,存到缓存里,并发消息到handler
			new FetchThread(this, url, handler).start();

			return null;
		}

		
		/** displayImage共用的加载器，缓存跨调用有效 */
		private static final ImageLoader shared = new ImageLoader();

		/**
		 * 先显示loadingRes，下载完成后显示图片，下载失败显示failRes
		 */
		public static void displayImage(Context context, ImageView imageView, String url, int loadingRes,
				final int failRes, int width, int height) {
			Drawable cached = shared.loadDrawable(url, imageView, new ImageCallback() {
				@Override
				public void onImageLoaded(Drawable imageDrawable, ImageView view, String imageUrl) {
					if (imageDrawable != null) {
						view.setImageDrawable(imageDrawable);
					} else {
						view.setImageResource(failRes);
					}
				}
			});
			if (cached != null) {
				imageView.setImageDrawable(cached);
			} else {
				imageView.setImageResource(loadingRes);
			}
		}

		public static Drawable downloadDrawable(String url) {
			InputStream stream = null;
			try {
				stream = new URL(url).openStream();
			} catch (Exception e) {
				e.printStackTrace();
			}
			Drawable drawable = Drawable.createFromStream(stream, "src");
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return drawable;
		}
	}
