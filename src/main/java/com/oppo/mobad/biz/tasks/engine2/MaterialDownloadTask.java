/*
 * Downloads one material for FetchMaterialEngine on a pool thread. It stores the result in the
 * shared IFetchMaterialResponse under its key and always counts down the shared latch that
 * fetchMaterial waits on.
 */
package com.oppo.mobad.biz.tasks.engine2;

import com.oppo.cmn.an.log.AppLogger;
import com.oppo.cmn.module.download.DownloadRequest;
import com.oppo.cmn.module.download.DownloadResponse;
import com.oppo.cmn.module.download.DownloadTool;
import com.oppo.mobad.biz.tasks.fetch.IFetchMaterialResponse;

import java.util.concurrent.CountDownLatch;

/**
 * 下载任务
 */
final class MaterialDownloadTask implements Runnable {

    final FetchMaterialEngine engine;
    final DownloadRequest downloadRequest;
    final IFetchMaterialResponse fetchMaterialResponse;
    final String downloadKey;
    /**
     * Shared by every task of one fetchMaterial call; its count starts at the number of map
     * entries.
     */
    final CountDownLatch countDownLatch;

    MaterialDownloadTask(FetchMaterialEngine engine, DownloadRequest downloadRequest, IFetchMaterialResponse fetchMaterialResponse, String downloadKey, CountDownLatch countDownLatch) {
        this.engine = engine;
        this.downloadRequest = downloadRequest;
        this.fetchMaterialResponse = fetchMaterialResponse;
        this.downloadKey = downloadKey;
        this.countDownLatch = countDownLatch;
    }

    /**
     * 下载
     */
    @Override
    public final void run() {
        try {
            DownloadResponse download = DownloadTool.download(engine.context, downloadRequest);
            // ConcurrentHashMap.put rejects a null value, so a null download result throws here,
            // is logged, and leaves this key absent from the response, the same as a thrown
            // download.
            fetchMaterialResponse.putDownloadResponse(downloadKey, download);
        } catch (Exception e) {
            AppLogger.error("FetchMaterialEngine", "", e);
        } finally {
            // In finally so a failed download still releases the waiting fetchMaterial; missing
            // it would stall the caller for 30 minutes.
            countDownLatch.countDown();
        }
    }
}
