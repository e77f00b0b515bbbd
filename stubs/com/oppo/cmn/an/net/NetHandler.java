// Stand-in for the OPPO common library's NetHandler (source of one response).
package com.oppo.cmn.an.net;

public interface NetHandler {
    NetResponse getResponse();

    void release();
}
