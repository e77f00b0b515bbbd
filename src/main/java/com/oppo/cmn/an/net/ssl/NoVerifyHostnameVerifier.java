/*
 * Passes every hostname check to the platform's default HostnameVerifier and returns whatever it
 * decides for the given host and session.
 */
package com.oppo.cmn.an.net.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 使用平台默认域名校验的 {@link HostnameVerifier}
 *
 */
final class NoVerifyHostnameVerifier implements HostnameVerifier {

    /**
     * Read once when the instance is built, so a later change to the global default through
     * HttpsURLConnection does not reach an existing instance.
     */
    private final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession sslSession) {
        // 交由平台默认域名校验
        return defaultVerifier.verify(hostname, sslSession);
    }

}
