// Stand-in for the OPPO ad SDK's IHttpsExecutor (a request executor the app may give).
package com.oppo.mobad.api.params;

import android.content.Context;

public interface IHttpsExecutor {
    INetResponse execute(Context context, long requestId, INetRequest request);

    void shutDown(long requestId);
}
