package com.gallelix.supertao.util.bitmap;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Memory level of BitmapUtils: an LRU cache using an eighth of the heap. */
public class MemoryCacheUtils {
    private final LruCache<String, Bitmap> mCache;

    public MemoryCacheUtils() {
        int max = (int) (Runtime.getRuntime().maxMemory() / 8);
        mCache = new LruCache<String, Bitmap>(max) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public Bitmap getBitmapFromMemory(String url) {
        return url == null ? null : mCache.get(url);
    }

    public void setBitmapToMemory(String url, Bitmap bitmap) {
        if (url != null && bitmap != null) mCache.put(url, bitmap);
    }
}
