// Stand-in for the OPPO acs library's NetReqParams (one request of the acs net engine).
package com.oppo.acs.core.api;

import java.util.Map;

public class NetReqParams {
    public final String url;
    public final String httpMethod;
    public final Map<String, String> headerMap;
    public final byte[] data;

    public NetReqParams(String url, String httpMethod, Map<String, String> headerMap, byte[] data) {
        this.url = url;
        this.httpMethod = httpMethod;
        this.headerMap = headerMap;
        this.data = data;
    }

    @Override
    public String toString() {
        return "NetReqParams{url=" + url + ",httpMethod=" + httpMethod + ",headerMap=" + headerMap
                + ",data=" + (data != null ? data.length : 0) + " bytes}";
    }
}
