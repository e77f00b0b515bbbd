/*
 * X509TrustManager whose client and server checks return without examining the certificates, so no
 * chain is rejected, and which reports an empty list of accepted issuers.
 */
package com.oppo.mobad.net;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

final class NoVerifyTrustManager implements X509TrustManager {

    @Override
    public final void checkClientTrusted(X509Certificate[] x509Certificates, String authType) {

    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509Certificates, String authType) {

    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {

        return new X509Certificate[0];
    }
}
