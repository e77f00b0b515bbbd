/*
 * Runs one ad fetch under a time limit and always reports back. run submits a FetchAdCallable to
 * the thread pool, waits up to timeoutMs for it, and in finally calls the callback once when the
 * callback is non-null. A timeout, an interruption, a fetch failure or a null AdData all become
 * code -1 with "unknown error.", and the pending fetch is not cancelled.
 */
package com.oppo.mobad.store;

import com.oppo.cmn.an.log.AppLogger;
import com.oppo.cmn.an.threadpool.ThreadPoolTool;
import com.oppo.mobad.biz.tasks.fetch.FetchAdRequest;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.callback.AdResultCallback;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

final class FetchAdTimeoutTask implements Runnable {

	final FetchAdTask adTask;
	final String posId;
	final FetchAdRequest request;
	final long timeoutMs;
	final AdResultCallback callback;

	FetchAdTimeoutTask(FetchAdTask adTask, String posId, FetchAdRequest request, long timeoutMs, AdResultCallback callback) {
		this.adTask = adTask;
		this.posId = posId;
		this.request = request;
		this.timeoutMs = timeoutMs;
		this.callback = callback;
	}

	@Override
	public final void run() {
		AppLogger.debug("FetchAdTask", "fetchAd");
		AdData adData = null;
		try {
			FutureTask futureTask = new FutureTask<AdData>(new FetchAdCallable(adTask, posId, request));
			ThreadPoolTool.submit(futureTask);
			// This pool thread blocks while another pool thread runs the fetch, so each request
			// occupies two pool threads.
			adData = (AdData) futureTask.get(timeoutMs, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			AppLogger.error("FetchAdTask", "fetchAd", e);
		} finally {
			String msg = "unknown error.";
			if (null != callback) {
				if (adData != null) {
					callback.onResult(adData.getCode(), adData.getMsg(), adData);
				} else {
					callback.onResult(-1, msg, null);
				}
			}
		}
	}
}
