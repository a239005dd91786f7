package com.jaldano.findparkinglot.image;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;

/**
 * Caches loaded drawables by URL behind soft references, so the memory can be reclaimed under
 * pressure and the image fetched again.
 */
public class ImageLoader {

		// 使用HashMap的原因是，每个正对象是用url地址作为唯一标识的
		HashMap<String, SoftReference<Drawable>> cache = new HashMap<String, SoftReference<Drawable>>();


		public Drawable loadDrawable(final String url, final ImageView imageView, final ImageCallback callback) {
			// A key can outlive its collected drawable; that case falls through to a new download.
			if (cache.containsKey(url)) {
				Drawable drawable = cache.get(url).get();// 获取内存中已经加载好的图片
				if (drawable != null) {
					return drawable;
				}
			}
			final Handler handler = new LoadHandler(this, callback, imageView, url);
			// 下载后,存到缓存里,并发消息到handler
			new FetchThread(this, url, handler).start();

			// Null means the image will arrive later through the callback.
			return null;
		}

		
		public static Drawable downloadDrawable(String url) {
			InputStream stream = null;
			try {
				stream = (InputStream) new URL(url).getContent();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return Drawable.createFromStream(stream, "src");
		}
	}
