// Stand-in for the OPPO acs library's NetResponse (status and body of one answer).
package com.oppo.acs.core.api;

public class NetResponse {
    public final int code;
    public final String errMsg;
    public final byte[] data;

    public NetResponse(int code, String errMsg, byte[] data) {
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }
}
