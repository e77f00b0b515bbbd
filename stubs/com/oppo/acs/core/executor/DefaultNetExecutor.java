// Stand-in for the OPPO acs library's DefaultNetExecutor: runs requests through the common NetTool.
package com.oppo.acs.core.executor;

import android.content.Context;

import com.oppo.acs.core.api.INetExecutor;
import com.oppo.acs.core.api.NetReqParams;
import com.oppo.acs.core.api.NetResponse;
import com.oppo.cmn.an.io.stream.StreamTool;
import com.oppo.cmn.an.net.NetRequest;
import com.oppo.cmn.an.net.NetTool;

public class DefaultNetExecutor implements INetExecutor {
    private final Context context;

    public DefaultNetExecutor(Context context) {
        this.context = context;
    }

    @Override
    public NetResponse execute(long taskCode, NetReqParams p) {
        com.oppo.cmn.an.net.NetResponse r = NetTool.execute(context, taskCode, new NetRequest.Builder().setUrl(p.url)
                .setHttpMethod(p.httpMethod).setHeaderMap(p.headerMap).setData(p.data).build());
        byte[] body = null;
        try {
            if (r.inputStream != null) body = StreamTool.toBytes(r.inputStream);
        } catch (java.io.IOException e) {
            return new NetResponse(-1, e.toString(), null);
        }
        return new NetResponse(r.code, r.errMsg, body);
    }

    @Override
    public void shutDown(long taskCode) {
        NetTool.release(taskCode);
    }
}
