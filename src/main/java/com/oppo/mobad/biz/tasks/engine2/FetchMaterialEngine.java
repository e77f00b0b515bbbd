/*
 * Downloads a batch of materials in parallel and waits for them. The blocking fetchMaterial starts
 * one MaterialDownloadTask per map entry on the IO pool. All of those tasks share one
 * IFetchMaterialResponse and one CountDownLatch, and fetchMaterial waits up to 30 minutes for the
 * latch to reach zero. The listener variant hands the same work to a FetchMaterialTask on a
 * general pool and reports the outcome through the listener. MaterialDownloadTask reads the
 * context field when it calls the downloader.
 */
package com.oppo.mobad.biz.tasks.engine2;

import android.content.Context;

import com.oppo.cmn.an.log.AppLogger;
import com.oppo.cmn.module.download.DownloadRequest;
import com.oppo.mobad.biz.tasks.engine.PkgChannelEngine;
import com.oppo.mobad.biz.tasks.fetch.FetchMaterialRequest;
import com.oppo.mobad.biz.tasks.fetch.IFetchMaterialResponse;
import com.oppo.mobad.biz.tasks.listener.IFetchMaterialListener;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 获取素材引擎，支持多个下载
 */
public final class FetchMaterialEngine implements PkgChannelEngine {

    private static final String TAG = "FetchMaterialEngine";

    // 下载最长时间30分钟
    private static final long FETCH_TIMEOUT_MINUTES = 30;

    /**
     * Holds the application context set in the constructor; it is package-private so
     * MaterialDownloadTask can pass it to DownloadTool.download.
     */
    Context context;

    public FetchMaterialEngine(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 下载请求任务处理
     */
    private void submitDownloadTask(final IFetchMaterialResponse fetchMaterialResponse, final CountDownLatch countDownLatch, final String downloadKey, final DownloadRequest downloadRequest) {
        // The submitted task counts the latch down itself, so this method must not; it returns at
        // once without waiting for the download.
        com.oppo.cmn.an.threadpool.ThreadPoolTool.executeIoTask(new MaterialDownloadTask(this, downloadRequest, fetchMaterialResponse, downloadKey, countDownLatch));
    }

    /**
     * 处理下载请求
     */
    @Override
    public final IFetchMaterialResponse fetchMaterial(FetchMaterialRequest fetchMaterialRequest) {
        if (fetchMaterialRequest != null) {
            IFetchMaterialResponse fetchMaterialResponse = null;
            try {
                ConcurrentHashMap<String, DownloadRequest> downloadDataMap = fetchMaterialRequest.getDownloadRequestMap();
                if (downloadDataMap != null && downloadDataMap.size() > 0) {
                    fetchMaterialResponse = new IFetchMaterialResponse();
                    Iterator<Map.Entry<String, DownloadRequest>> iterator = downloadDataMap.entrySet().iterator();
                    Map.Entry<String, DownloadRequest> entry;
                    // The count equals the entry count, so the wait below ends early only when
                    // every entry has counted down once, either from its task or from the null
                    // branch.
                    CountDownLatch countDownLatch = new CountDownLatch(downloadDataMap.size());
                    while (iterator.hasNext()) {
                        entry = iterator.next();
                        if (entry != null) {
                            String downloadKey = entry.getKey();
                            DownloadRequest downloadRequest = entry.getValue();
                            submitDownloadTask(fetchMaterialResponse, countDownLatch, downloadKey, downloadRequest);
                        } else {
                            countDownLatch.countDown();
                        }
                    }
                    // The boolean result of await is ignored, so after a timeout the response is
                    // returned holding only the downloads that have finished, with no marker for
                    // the rest.
                    countDownLatch.await(FETCH_TIMEOUT_MINUTES, TimeUnit.MINUTES);
                }
            } catch (Exception e) {
                AppLogger.error(TAG, "fetchMaterial", e);
            }
            // This is null for a null or empty map, or when an exception occurs before the
            // response is created; otherwise it is the shared response, which may be partial.
            return fetchMaterialResponse;
        }
        return null;
    }


    /**
     * 处理下载请求并发送结果
     */
    @Override
    public final void fetchMaterial(FetchMaterialRequest fetchMaterialRequest, IFetchMaterialListener listener) {
        com.oppo.cmn.an.threadpool.ThreadPoolTool.executeTask(new FetchMaterialTask(this, fetchMaterialRequest, listener));
    }

}
