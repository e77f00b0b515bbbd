// Stand-in for the iFlytek ad SDK's HttpRequest: one GET (type 0) or POST (type 1) on a worker thread.
package com.iflytek.voiceads.request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpRequest {
    public interface Callback {
        void onSuccess(byte[] data);

        /** statusCode is the HTTP status, or -1 when no answer came. */
        void onError(Exception e, int statusCode);

        void onReceive(byte[] data);
    }

    private int requestType;
    private int timeout = 20000;
    private String url;
    private Map<String, String> headers;
    private byte[] body;

    public void setRequestType(int type) {
        requestType = type;
    }

    public void setTimeout(int millis) {
        timeout = millis;
    }

    public void prepare(String url, Map<String, String> headers, byte[] body) {
        this.url = url;
        this.headers = headers;
        this.body = body;
    }

    public void execute(final Callback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(timeout);
                    conn.setReadTimeout(timeout);
                    if (headers != null) {
                        for (Map.Entry<String, String> h : headers.entrySet())
                            conn.setRequestProperty(h.getKey(), h.getValue());
                    }
                    if (requestType == 1) {
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        OutputStream out = conn.getOutputStream();
                        if (body != null) out.write(body);
                        out.close();
                    }
                    int status = conn.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        callback.onError(new IOException("HTTP " + status), status);
                        return;
                    }
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] chunk = new byte[4096];
                    int n;
                    while ((n = in.read(chunk)) > 0) buf.write(chunk, 0, n);
                    in.close();
                    byte[] data = buf.toByteArray();
                    callback.onReceive(data);
                    callback.onSuccess(data);
                } catch (Exception e) {
                    callback.onError(e, -1);
                } finally {
                    if (conn != null) conn.disconnect();
                }
            }
        }).start();
    }
}
