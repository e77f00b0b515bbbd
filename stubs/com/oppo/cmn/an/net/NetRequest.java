// Stand-in for the OPPO common library's NetRequest (one HTTP request; mode and request type are kept as given).
package com.oppo.cmn.an.net;

import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class NetRequest {
    public final int mode;
    public final int requestType;
    public final String url;
    public final String httpMethod;
    public final byte[] data;
    public final Map<String, String> headerMap;
    public final int protocol;
    public final int connectTimeout;
    public final int readTimeout;
    public final SSLSocketFactory sslSocketFactory;
    public final HostnameVerifier hostnameVerifier;

    NetRequest(Builder b) {
        mode = b.mode;
        requestType = b.requestType;
        url = b.url;
        httpMethod = b.httpMethod;
        data = b.data;
        headerMap = b.headerMap;
        protocol = b.protocol;
        connectTimeout = b.connectTimeout;
        readTimeout = b.readTimeout;
        sslSocketFactory = b.sslSocketFactory;
        hostnameVerifier = b.hostnameVerifier;
    }

    public static class Builder {
        private int mode;
        private int requestType;
        private String url;
        private String httpMethod = "GET";
        private byte[] data;
        private Map<String, String> headerMap;
        private int protocol;
        private int connectTimeout = 30000;
        private int readTimeout = 30000;
        private SSLSocketFactory sslSocketFactory;
        private HostnameVerifier hostnameVerifier;

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setRequestType(int requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setHttpMethod(String httpMethod) {
            this.httpMethod = httpMethod;
            return this;
        }

        public Builder setData(byte[] data) {
            this.data = data;
            return this;
        }

        public Builder setHeaderMap(Map<String, String> headerMap) {
            this.headerMap = headerMap;
            return this;
        }

        public Builder setSslSocketFactory(SSLSocketFactory f) {
            this.sslSocketFactory = f;
            return this;
        }

        public Builder setHostnameVerifier(HostnameVerifier v) {
            this.hostnameVerifier = v;
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
