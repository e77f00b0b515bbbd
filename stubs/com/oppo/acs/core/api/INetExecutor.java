// Stand-in for the OPPO acs library's INetExecutor.
package com.oppo.acs.core.api;

public interface INetExecutor {
    NetResponse execute(long taskCode, NetReqParams params);

    void shutDown(long taskCode);
}
