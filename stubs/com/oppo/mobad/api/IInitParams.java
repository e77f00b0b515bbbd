// Stand-in for the OPPO ad SDK's IInitParams (what the app may plug in at init; null means the SDK's own).
package com.oppo.mobad.api;

import com.oppo.mobad.api.params.IDownloadEngine;
import com.oppo.mobad.api.params.IHttpExecutor;
import com.oppo.mobad.api.params.IHttpsExecutor;
import com.oppo.mobad.api.params.ILog;

import java.util.concurrent.ExecutorService;

public interface IInitParams {
    boolean isDebug();

    ILog getILog();

    IHttpExecutor getIHttpExecutor();

    IHttpsExecutor getIHttpsExecutor();

    IDownloadEngine getIDownloadEngine();

    ExecutorService getBizExecutorService();

    ExecutorService getIoExecutorService();

    ExecutorService getNetExecutorService();
}
