// Stand-in for the OPPO common library's HttpEngine (an executor of NetRequests the app may plug in at init).
package com.oppo.cmn.an.net;

import android.content.Context;

public interface HttpEngine {
    NetResponse execute(Context context, long requestId, NetRequest request);

    void shutDown(long requestId);
}
