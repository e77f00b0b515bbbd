/*
 * Hostname check that delegates to HttpsURLConnection's default verifier, so its answer matches
 * the platform's own check; SslUtils hands it out.
 */
package com.oppo.mobad.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class NoVerifyHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String hostname, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }
}
