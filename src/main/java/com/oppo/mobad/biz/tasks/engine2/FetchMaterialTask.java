/*
 * Runs the blocking FetchMaterialEngine.fetchMaterial off the caller's thread and delivers its
 * result to a listener, falling back to IFetchMaterialListener.NONE when no listener was given.
 */
package com.oppo.mobad.biz.tasks.engine2;

import com.oppo.cmn.an.log.AppLogger;
import com.oppo.mobad.biz.tasks.fetch.FetchMaterialRequest;
import com.oppo.mobad.biz.tasks.fetch.IFetchMaterialResponse;
import com.oppo.mobad.biz.tasks.listener.IFetchMaterialListener;

/**
 * 发送处理结果
 */
final class FetchMaterialTask implements Runnable {

    final FetchMaterialEngine engine;
    final FetchMaterialRequest fetchMaterialRequest;
    final IFetchMaterialListener listener;

    FetchMaterialTask(FetchMaterialEngine engine, FetchMaterialRequest fetchMaterialRequest, IFetchMaterialListener listener) {
        this.engine = engine;
        this.fetchMaterialRequest = fetchMaterialRequest;
        this.listener = listener;
    }

    /**
     * 发送结果
     */
    @Override
    public final void run() {
        IFetchMaterialResponse fetchMaterialResponse = null;
        try {
            if (fetchMaterialRequest != null) {
                fetchMaterialResponse = engine.fetchMaterial(fetchMaterialRequest);
            }
        } catch (Exception e) {
            AppLogger.error("FetchMaterialEngine", "", e);
        } finally {
            // This sits in finally, so a listener is called even if the fetch throws; it receives
            // null for a null request, an empty map or a failure before the response existed.
            if (listener != null) {
                listener.onResult(fetchMaterialResponse);
            } else {
                IFetchMaterialListener.NONE.onResult(fetchMaterialResponse);
            }
        }
    }
}
