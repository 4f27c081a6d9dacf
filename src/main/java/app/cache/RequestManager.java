/*
 * Builds a Volley request queue backed by a disk cache in the app's cache directory, and an image
 * loader whose in-memory bitmap cache keeps up to 20 entries. The constructor also stores the
 * given context in a static field shared by all instances.
 */
package app.cache;

import android.annotation.SuppressLint;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

/**
 * This class manages network request using the Volley library, including setting up a RequestQueue
 * and managing a BitmapLruCache for image caching.
 */
public final class RequestManager {

    public RequestQueue queue;

    @SuppressLint("StaticFieldLeak")
    public static RequestManager instance;

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    // imageloader set
    public final ImageLoader imageLoader;

    public static final class BitmapLruCache implements ImageLoader.ImageCache {
        /**
         * With the default entry size of one, the cache holds at most 20 bitmaps keyed by URL and
         * evicts the least recently used one first.
         */
        public final LruCache<String, Bitmap> bitmaps = new LruCache<>(20);

        @Override
        public Bitmap getBitmap(String url) {
            return bitmaps.get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            bitmaps.put(url, bitmap);
        }
    }

    public RequestManager(Context context) {
        RequestManager.context = context;
        // queue
        if (queue == null) {
            DiskBasedCache cache = new DiskBasedCache(context.getCacheDir());
            BasicNetwork network = new BasicNetwork(new HurlStack());
            queue = new RequestQueue(cache, network);
            // start() launches the queue's dispatchers; requests added before it only wait in the
            // queue.
            queue.start();
        }
        queue = queue;
        imageLoader = new ImageLoader(queue, new BitmapLruCache());
    }

}
