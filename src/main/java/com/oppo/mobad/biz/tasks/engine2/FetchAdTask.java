/*
 * Wraps one ad fetch as a Runnable: run calls the engine's two-argument fetchAd synchronously,
 * then hands the result it holds to a listener. The finally block means a listener is called once
 * per run whether the fetch returned or threw.
 */
package com.oppo.mobad.biz.tasks.engine2;

import com.oppo.cmn.an.log.AppLogger;
import com.oppo.mobad.biz.tasks.fetch.ErrorResult;
import com.oppo.mobad.biz.tasks.fetch.FetchAdRequest;
import com.oppo.mobad.biz.tasks.fetch.IFetchAdResponse;
import com.oppo.mobad.biz.tasks.listener.IFetchAdListener;

final class FetchAdTask implements Runnable {
    final FetchAdEngineImpl engine;
    final String posId;
    final FetchAdRequest request;
    final IFetchAdListener callback;
    IFetchAdResponse result;

    FetchAdTask(FetchAdEngineImpl engine, String posId, FetchAdRequest adRequest, IFetchAdListener fetchAdListener) {
        this.engine = engine;
        this.posId = posId;
        this.request = adRequest;
        this.callback = fetchAdListener;
        // Preset to an error with code -1, so the listener receives this value if fetchAd throws.
        result = new ErrorResult(-1, "unknown error.");
    }

    @Override
    public final void run() {
        try {
            // 同步抓取广告
            result = engine.fetchAd(posId, request);
        } catch (Exception e) {
            // The exception is logged and swallowed; result keeps its preset error.
            AppLogger.logError("FetchAdEngine", "fetchAd", e);
        } finally {
            // 未指定回调时交给默认回调
            if (null != callback) {
                callback.onResult(posId, result);
            } else {
                IFetchAdListener.NONE.onResult(posId, result);
            }
        }
    }
}
