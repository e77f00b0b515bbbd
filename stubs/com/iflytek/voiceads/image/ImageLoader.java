// Stand-in for the iFlytek ad SDK's ImageLoader: fetches one image on a worker thread, hands it over on the main thread.
package com.iflytek.voiceads.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoader {
    public interface Callback {
        /** bitmap is null when the image could not be had. */
        void onBitmapLoaded(Bitmap bitmap);
    }

    Callback callback;
    private final BitmapHandler handler = new BitmapHandler(this, Looper.getMainLooper());

    public void load(final String url, Callback callback) {
        this.callback = callback;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(20000);
                    conn.setReadTimeout(20000);
                    InputStream in = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    conn.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.obtainMessage(1, bitmap).sendToTarget();
            }
        }).start();
    }
}
