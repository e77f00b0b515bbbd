/*
 * Presents an internal NetRequest as an INetRequest for host executors by returning its fields
 * directly on each call, with no defaults. The body array, header map, TLS socket factory and
 * hostname verifier are the request's own objects, and null fields come back as null.
 */
package com.oppo.mobad.adapter;

import com.oppo.cmn.an.net.NetRequest;
import com.oppo.mobad.api.params.INetRequest;

import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * <b>功能描述:</b><br>
 * 网络Request转换适配器.
 */
final class NetRequestAdapter implements INetRequest {
    final NetRequest mNetRequest;
    final MobAdManagerImpl manager;

    NetRequestAdapter(MobAdManagerImpl mobAdManagerImpl, NetRequest netRequest) {
        this.manager = mobAdManagerImpl;
        this.mNetRequest = netRequest;
    }

    @Override
    public final int getConnectTimeout() {
        return this.mNetRequest.connectTimeout;
    }

    @Override
    public final byte[] getData() {
        // Returns the request's own array, so a caller writing into it changes the request body.
        return this.mNetRequest.data;
    }

    @Override
    public final Map getHeaderMap() {
        return this.mNetRequest.headerMap;
    }

    @Override
    public final HostnameVerifier getHostnameVerifier() {
        return this.mNetRequest.hostnameVerifier;
    }

    @Override
    public final String getHttpMethod() {
        return this.mNetRequest.httpMethod;
    }

    @Override
    public final int getProtocol() {
        return this.mNetRequest.protocol;
    }

    @Override
    public final int getReadTimeout() {
        return this.mNetRequest.readTimeout;
    }

    @Override
    public final SSLSocketFactory getSSLSocketFactory() {
        return this.mNetRequest.sslSocketFactory;
    }

    @Override
    public final String getUrl() {
        return this.mNetRequest.url;
    }
}
