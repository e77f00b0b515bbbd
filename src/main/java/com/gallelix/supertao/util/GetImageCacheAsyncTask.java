/*
 * Runs a Glide download off the main thread and hands the resulting cache file to a listener on
 * the main thread. The caller sets the listener, then executes with the image URL as the first
 * parameter.
 */
package com.gallelix.supertao.util;

import android.content.Context;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import ezy.lite.util.LogUtil;

import java.io.File;

public class GetImageCacheAsyncTask extends AsyncTask<String, Void, File> {

    private GetGlideCacheListener getGlideCacheListener;

    public void setGetGlideCacheListener(GetGlideCacheListener getGlideCacheListener) {
        this.getGlideCacheListener = getGlideCacheListener;
    }

    public GetGlideCacheListener getGetGlideCacheListener() {
        return this.getGlideCacheListener;
    }

    private final Context context;

    public GetImageCacheAsyncTask(Context context) {
        this.context = context;
    }

    @Override
    protected File doInBackground(String... params) {

        // Only the first parameter is used; executing with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        String imgUrl = params[0];
        LogUtil.e("GetImageCacheAsyncTask-----doInBackground--" + imgUrl);
        File file = null;

        try {
            // get() blocks this background thread until Glide has the full-size image in its disk
            // cache, then yields that cached file.
            file = Glide.with(context).load(imgUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Exception ex) {
            LogUtil.e("GetImageCacheAsyncTask-------" + ex.getMessage());
            // On failure file stays null, which onPostExecute passes to the listener on the main
            // thread.
        }
        return file;
    }

    //在doInBackground执行完成后，onPostExecute方法将被UI 线程调用，
    //后台的计算结果将通过该方法传递到UI线程，并且在界面上展示给用户.
    @Override
    protected void onPostExecute(File result) {
        LogUtil.e("GetImageCacheAsyncTask-----onPostExecute--" + result);
        // The listener must be set before the task runs, since it is called here without a null
        // check.
        getGlideCacheListener.getCacheFile(result);
    }
}
