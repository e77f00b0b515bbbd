/*
 * Provides a NetProvider that offers no network ability: getResponse returns null on every call
 * and release has nothing to free.
 */
package com.oppo.cmn.an.net.provider;

import com.oppo.cmn.an.net.NetProvider;
import com.oppo.cmn.an.net.NetResponse;

/**
 * 空的网络能力提供者,该类对于调用者来说,不提供任何网络能力
 *
 */
public final class NullNetProvider implements NetProvider {


    @Override
    public final NetResponse getResponse() {
        return null;
    }

    @Override
    public final void release() {

    }
}
