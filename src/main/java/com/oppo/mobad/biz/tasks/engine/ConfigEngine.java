/*
 * Declares one network call that turns a package channel request into a configuration response.
 */
package com.oppo.mobad.biz.tasks.engine;

import com.oppo.mobad.biz.tasks.NetworkTask;
import com.oppo.mobad.biz.tasks.fetch.FetchPkgChannelRequest;
import com.oppo.mobad.biz.tasks.fetch.FetchPkgChannelResponse;

/**
 * 抓取配置的引擎类。
 */
public interface ConfigEngine extends NetworkTask {
    FetchPkgChannelResponse requestConfig(FetchPkgChannelRequest request);
}
