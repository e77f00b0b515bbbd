// Stand-in for the OPPO common library's NetTool: runs a NetRequest through the executor given at init, or else through HttpURLConnection. The SDK's fixed ad hosts (*.adserver.example and the dev host 203.0.113.10) are never called: their requests go to the base url of the system property "oppo.ad.server", which by default points at a closed local port.
package com.oppo.cmn.an.net;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.HttpsURLConnection;

public class NetTool {
    private static final AtomicLong ids = new AtomicLong();

    public static long acquireTaskId() {
        return ids.incrementAndGet();
    }

    public static long newRequestId() {
        return ids.incrementAndGet();
    }

    /** Nothing is held per task: each request closes its own connection. */
    public static void release(long taskId) {
    }

    static String route(String url) {
        URI u = URI.create(url);
        String host = u.getHost();
        if (host != null && (host.equals("203.0.113.10") || host.endsWith("adserver.example"))) {
            String base = System.getProperty("oppo.ad.server", "http://127.0.0.1:9");
            return base + u.getRawPath() + (u.getRawQuery() != null ? "?" + u.getRawQuery() : "");
        }
        return url;
    }

    public static NetResponse execute(Context context, long taskId, NetRequest request) {
        String url = route(request.url);
        NetConfig config = NetManager.config;
        if (config != null) {
            if (url.startsWith("https") && config.httpsEngine != null)
                return config.httpsEngine.execute(context, taskId, request);
            if (!url.startsWith("https") && config.httpEngine != null)
                return config.httpEngine.execute(context, taskId, request);
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            if (conn instanceof HttpsURLConnection) {
                if (request.sslSocketFactory != null)
                    ((HttpsURLConnection) conn).setSSLSocketFactory(request.sslSocketFactory);
                if (request.hostnameVerifier != null)
                    ((HttpsURLConnection) conn).setHostnameVerifier(request.hostnameVerifier);
            }
            conn.setConnectTimeout(request.connectTimeout);
            conn.setReadTimeout(request.readTimeout);
            conn.setRequestMethod(request.httpMethod != null ? request.httpMethod : "GET");
            if (request.headerMap != null) {
                for (Map.Entry<String, String> h : request.headerMap.entrySet())
                    conn.setRequestProperty(h.getKey(), h.getValue());
            }
            if (request.data != null) {
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                out.write(request.data);
                out.close();
            }
            int status = conn.getResponseCode();
            Map<String, String> headers = new HashMap<String, String>();
            for (Map.Entry<String, List<String>> h : conn.getHeaderFields().entrySet()) {
                if (h.getKey() != null && !h.getValue().isEmpty()) headers.put(h.getKey(), h.getValue().get(0));
            }
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) body.write(buf, 0, n);
                in.close();
            }
            return new NetResponse.Builder().setCode(status).setErrMsg(conn.getResponseMessage())
                    .setContentLength(body.size()).setHeaderMap(headers)
                    .setInputStream(new ByteArrayInputStream(body.toByteArray())).build();
        } catch (Exception e) {
            return new NetResponse.Builder().setCode(-1).setErrMsg(e.toString()).build();
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
