// Stand-in for the JD Kepler SDK's RequestExecutor: runs one RequestParams over HttpURLConnection.
package com.kepler.sdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class RequestExecutor {
    private final RequestParams params;

    public RequestExecutor(RequestParams params) {
        this.params = params;
    }

    public Response2 execute() throws IOException, KeyManagementException, NoSuchAlgorithmException {
        HttpURLConnection conn = (HttpURLConnection) new URL(params.getUrl()).openConnection();
        try {
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            conn.setRequestMethod(params.getMethod().toUpperCase());
            if (params.getContentType() != null) conn.setRequestProperty("Content-Type", params.getContentType());
            if (params.getHeaders() != null) {
                for (Map.Entry<String, String> h : params.getHeaders().entrySet())
                    conn.setRequestProperty(h.getKey(), h.getValue());
            }
            if (params.getBody() != null) {
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                out.write(params.getBody());
                out.close();
            }
            int status = conn.getResponseCode();
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) body.write(buf, 0, n);
                in.close();
            }
            return new Response2(status, body.toByteArray());
        } finally {
            conn.disconnect();
        }
    }
}
