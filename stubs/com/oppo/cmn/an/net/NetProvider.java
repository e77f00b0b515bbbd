// Stand-in for the OPPO common library's NetProvider (source of one response).
package com.oppo.cmn.an.net;

public interface NetProvider {
    NetResponse getResponse();

    void release();
}
