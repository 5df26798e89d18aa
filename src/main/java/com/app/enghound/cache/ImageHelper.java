/*
 * Loads pictures from URLs through the app's Volley queue and keeps them in a process-wide LRU
 * memory cache keyed by URL. One instance is created lazily and shared. The cache is measured in
 * kilobytes and sized to an eighth of the VM's maximum heap. A lookup either returns the cached
 * bitmap at once or starts a request that fills both the view and the cache when it completes.
 */
package com.app.enghound.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.app.enghound.constans.MyApplication;
import com.app.enghound.util.LogUtil;

/**
 * Pictures from URLs, kept in a memory cache after their first load.
 */
public class ImageHelper {
    private static final String TAG = "ImageHelper ";
    private static ImageHelper instance;

    private LruCache<String, Bitmap> mCache;

    private ImageHelper() {
        // 缓存大小为可用内存的1/8，以KB计
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        mCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Measured in KB to match the capacity's unit; a 100x100 ARGB_8888 bitmap is 40000
                // bytes, which counts as 39.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    /**
     * Synchronized so that two threads cannot each create an instance on first use.
     */
    public static synchronized ImageHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ImageHelper();
        }
        return instance;
    }

    /**
     * Returns the cached picture of url; otherwise returns null and loads it into imageView,
     * caching it for the next call.
     */
    public Bitmap setPictureFormURL(final ImageView imageView, final String url) {
        Bitmap bitmap = mCache.get(url);
        // On a hit, imageView is left untouched; the caller has to set the returned bitmap itself.
        if (bitmap != null) {
            return bitmap;
        }
        // A maximum width and height of 0 make Volley decode the image at full size.
        ImageRequest imageRequest = new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                // Cached before it is shown, so a later call with the same url gets a hit.
                mCache.put(url, response);
                imageView.setImageBitmap(response);
            }
        }, 0, 0, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.e(TAG + "图片加载失败" + url);
            }
        });
        // Needs MyApplication.onCreate to have run, since that is where the queue is created.
        MyApplication.getRequestQueue().add(imageRequest);
        return null;
    }
}
