package com.gallelix.supertao.util.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Network level of BitmapUtils: downloads in the background, shows the image and fills both caches. */
public class NetCacheUtils {
    private final LocalCacheUtils mLocalCacheUtils;
    private final MemoryCacheUtils mMemoryCacheUtils;

    public NetCacheUtils(LocalCacheUtils localCacheUtils, MemoryCacheUtils memoryCacheUtils) {
        mLocalCacheUtils = localCacheUtils;
        mMemoryCacheUtils = memoryCacheUtils;
    }

    public void getBitmapFromNet(ImageView ivPic, String url) {
        new BitmapTask(ivPic, url).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    class BitmapTask extends AsyncTask<Void, Void, Bitmap> {
        final ImageView ivPic;
        final String url;

        BitmapTask(ImageView ivPic, String url) {
            this.ivPic = ivPic;
            this.url = url;
            ivPic.setTag(url);
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
                try (InputStream in = conn.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            } catch (Exception e) {
                return null;
            } finally {
                if (conn != null) conn.disconnect();
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) return;
            // the view may have been reused for another url meanwhile
            if (url.equals(ivPic.getTag())) ivPic.setImageBitmap(bitmap);
            mLocalCacheUtils.setBitmapToLocal(url, bitmap);
            mMemoryCacheUtils.setBitmapToMemory(url, bitmap);
        }
    }
}
