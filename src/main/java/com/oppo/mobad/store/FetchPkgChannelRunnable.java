/*
 * Asynchronous side of the package channel lookup. run submits a StoreReadTask for pkgName to the
 * thread pool, waits for it, and in finally passes pkgName and the resulting channel to the
 * listener.
 */
package com.oppo.mobad.store;

import com.oppo.cmn.an.log.AppLogger;
import com.oppo.cmn.an.threadpool.ThreadPoolTool;
import com.oppo.mobad.callback.EventListener;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

final class FetchPkgChannelRunnable implements Runnable {

	final FetchPkgChannelTask task;
	final String pkgName;

	final EventListener callback;

	FetchPkgChannelRunnable(FetchPkgChannelTask task, String pkgName, EventListener callback) {
		this.task = task;
		this.pkgName = pkgName;
		this.callback = callback;
	}

	@Override
	public final void run() {
		String channel = "";
		try {
			FutureTask futureTask = new FutureTask<String>(new StoreReadTask(task, pkgName));
			ThreadPoolTool.submit(futureTask);
			// On timeout or error the callback gets "", and the read is not cancelled.
			channel = (String) futureTask.get(FetchPkgChannelTask.TIMEOUT_MS, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			AppLogger.error("FetchPkgChannelTask", "", e);
		} finally {
			if (null != callback) {
				// The listener runs on this pool thread, once per run, whenever it is non-null.
				callback.onEvent(pkgName, channel);
			}
		}
	}

}
