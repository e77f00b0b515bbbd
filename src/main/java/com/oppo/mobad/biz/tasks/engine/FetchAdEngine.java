/*
 * Network contract for fetching ads for a given ad position, as a returning call or a listener
 * call.
 */
package com.oppo.mobad.biz.tasks.engine;

import com.oppo.mobad.biz.tasks.NetworkTask;
import com.oppo.mobad.biz.tasks.fetch.FetchAdRequest;
import com.oppo.mobad.biz.tasks.fetch.IFetchAdResponse;
import com.oppo.mobad.biz.tasks.listener.IFetchAdListener;

/**
 * 抓取广告的引擎类。
 */
public interface FetchAdEngine extends NetworkTask {
    /**
     * Returns the ad response directly to the caller.
     */
    IFetchAdResponse fetchAd(String posId, FetchAdRequest adRequest);

    /**
     * Returns nothing; the outcome goes to the supplied listener.
     */
    void fetchAd(String posId, FetchAdRequest adRequest, IFetchAdListener fetchAdListener);
}
