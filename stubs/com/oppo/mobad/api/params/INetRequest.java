// Stand-in for the OPPO ad SDK's INetRequest (a request as handed to an app-given executor).
package com.oppo.mobad.api.params;

import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public interface INetRequest {
    String getUrl();

    String getHttpMethod();

    byte[] getData();

    Map getHeaderMap();

    int getProtocol();

    int getConnectTimeout();

    int getReadTimeout();

    SSLSocketFactory getSSLSocketFactory();

    HostnameVerifier getHostnameVerifier();
}
