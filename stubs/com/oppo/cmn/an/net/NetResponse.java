// Stand-in for the OPPO common library's NetResponse (status, headers and body stream of one answer).
package com.oppo.cmn.an.net;

import java.io.InputStream;
import java.util.Map;

public class NetResponse {
    public final int code;
    public final int statusCode;
    public final String errMsg;
    public final long contentLength;
    public final Map<String, String> headerMap;
    public final InputStream inputStream;

    NetResponse(Builder b) {
        code = b.code;
        statusCode = b.code;
        errMsg = b.errMsg;
        contentLength = b.contentLength;
        headerMap = b.headerMap;
        inputStream = b.inputStream;
    }

    @Override
    public String toString() {
        return "NetResponse{code=" + code + ",errMsg=" + errMsg + ",contentLength=" + contentLength + ",headerMap=" + headerMap + "}";
    }

    public static class Builder {
        private int code;
        private String errMsg;
        private long contentLength;
        private Map<String, String> headerMap;
        private InputStream inputStream;

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public Builder setContentLength(long contentLength) {
            this.contentLength = contentLength;
            return this;
        }

        public Builder setHeaderMap(Map<String, String> headerMap) {
            this.headerMap = headerMap;
            return this;
        }

        public Builder setInputStream(InputStream inputStream) {
            this.inputStream = inputStream;
            return this;
        }

        public NetResponse build() {
            return new NetResponse(this);
        }
    }
}
