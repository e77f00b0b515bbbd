/*
 * Implements NetHandler without touching any network library: getResponse always yields null and
 * release does nothing, so callers must cope with a null response.
 */
package com.oppo.cmn.an.net.handler;

import com.oppo.cmn.an.net.NetHandler;
import com.oppo.cmn.an.net.NetResponse;

/**
 * 空的网络处理类
 * <p>
 * 该类用被调用者来说,没有和底层库打交道,它提供给调用者的能力都是空的
 *
 */
public final class NullNetHandler implements NetHandler {


    @Override
    public final NetResponse getResponse() {
        return null;
    }

    @Override
    public final void release() {

    }

}
