/*
 * Network contract for fetching material, offered as a call that returns the response or one that
 * reports to a listener.
 */
package com.oppo.mobad.biz.tasks.engine;

import com.oppo.mobad.biz.tasks.NetworkTask;
import com.oppo.mobad.biz.tasks.fetch.FetchMaterialRequest;
import com.oppo.mobad.biz.tasks.fetch.IFetchMaterialResponse;
import com.oppo.mobad.biz.tasks.listener.IFetchMaterialListener;

/**
 * 抓取信息的引擎类。
 */
public interface PkgChannelEngine extends NetworkTask {
    /**
     * Returns the material response directly to the caller.
     */
    IFetchMaterialResponse fetchMaterial(FetchMaterialRequest adRequest);

    /**
     * Returns nothing; the outcome goes to the supplied listener.
     */
    void fetchMaterial(FetchMaterialRequest adRequest, IFetchMaterialListener fetchMaterialListener);
}
