/*
 * Lets a host-supplied IHttpsExecutor serve as the library's NetExecutor. execute converts the
 * request through the manager, runs it on the host executor and converts the answer with
 * convertNetResponse. shutDown forwards the same requestId, so ids match between the two sides.
 */
package com.oppo.mobad.adapter;

import android.content.Context;

import com.oppo.cmn.an.net.NetExecutor;
import com.oppo.cmn.an.net.NetRequest;
import com.oppo.cmn.an.net.NetResponse;
import com.oppo.mobad.api.params.IHttpsExecutor;

/**
 * <b>功能描述:</b><br>
 * 网络请求适配器.
 */
final class NetExecutorAdapter implements NetExecutor {
    final IHttpsExecutor mNetExecutor;
    final MobAdManagerImpl manager;

    NetExecutorAdapter(MobAdManagerImpl mobAdManagerImpl, IHttpsExecutor iHttpsExecutor) {
        this.manager = mobAdManagerImpl;
        this.mNetExecutor = iHttpsExecutor;
    }

    @Override
    public final NetResponse execute(Context context, long requestId, NetRequest netRequest) {
        return MobAdManagerImpl.convertNetResponse(this.mNetExecutor.execute(context, requestId, this.manager.createNetRequest(netRequest)));
    }

    @Override
    public final void shutDown(long requestId) {
        this.mNetExecutor.shutDown(requestId);
    }
}
