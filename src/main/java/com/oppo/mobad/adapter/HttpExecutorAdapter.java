/*
 * Adapts a caller-supplied IHttpExecutor to the internal HttpEngine interface. execute wraps the
 * NetRequest in a NetRequestAdapter, runs it on the executor, and copies the code, error message,
 * content length, headers and input stream of the result into a new NetResponse. shutDown passes
 * its timeout straight through.
 */
package com.oppo.mobad.adapter;

import android.content.Context;

import com.oppo.cmn.an.net.HttpEngine;
import com.oppo.cmn.an.net.NetRequest;
import com.oppo.cmn.an.net.NetResponse;
import com.oppo.mobad.api.params.IHttpExecutor;
import com.oppo.mobad.api.params.INetResponse;

/**
 * 网络请求处理引用类
 */

final class HttpExecutorAdapter implements HttpEngine {
    /**
     * Kept only so it can be handed to each NetRequestAdapter that is created.
     */
    final MobAdManagerImpl outer;
    final IHttpExecutor executor;

    HttpExecutorAdapter(MobAdManagerImpl mobAdManagerImpl, IHttpExecutor httpExecutor) {
        this.outer = mobAdManagerImpl;
        executor = httpExecutor;
    }

    @Override
    public NetResponse execute(Context context, long timeOut, NetRequest netRequest) {
        // A null request is passed on as null, and a null response from the executor gives null
        // rather than an empty NetResponse.
        INetResponse iNetResponse = executor.execute(context, timeOut, (null != netRequest) ? new NetRequestAdapter(outer, netRequest) : null);
        if (null != iNetResponse) {
            return new NetResponse.Builder().setCode(iNetResponse.getCode()).setErrMsg(iNetResponse.getErrMsg())
                                              .setContentLength(iNetResponse.getContentLength()).setHeaderMap(iNetResponse.getHeaderMap())
                                              .setInputStream(iNetResponse.getInputStream()).build();
        } else {
            return null;
        }
    }

    @Override
    public void shutDown(long timeOut) {
        executor.shutDown(timeOut);
    }

}
