/*
 * Wraps a single ad fetch as a Callable for use in a FutureTask: call forwards the stored position
 * id and request to FetchAdTask.fetchAdData and returns its AdData, which may be null.
 */
package com.oppo.mobad.store;

import com.oppo.mobad.biz.tasks.fetch.FetchAdRequest;
import com.oppo.mobad.biz.ui.data.AdData;

import java.util.concurrent.Callable;

final class FetchAdCallable implements Callable {

	final FetchAdTask task;
	final String posId;
	final FetchAdRequest request;

	FetchAdCallable(FetchAdTask task, String posId, FetchAdRequest request) {
		this.task = task;
		this.posId = posId;
		this.request = request;
	}

	private AdData fetchAd() {
		return task.fetchAdData(posId, request);
	}

	@Override
	public final Object call() {
		return task.fetchAdData(posId, request);
	}

}
