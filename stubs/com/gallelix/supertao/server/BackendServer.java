package com.gallelix.supertao.server;

// Stand-in for the app's own backend, which is not rebuilt: a small in-process HTTP server (JDK
// com.sun.net.httpserver) answering the "?act=<module>&op=<op>" calls with Result/Response/Page
// JSON, plus the quiz WebSocket (QuizSocket) and the ad fetch routes. Point API.baseUrl at start().

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer sHttp;
    private static QuizSocket sQuiz;
    private static String sBase;
    static Routes sRoutes;
    /** Moves the server's clock (milliseconds added to the wall clock), so tests can reach the clock-in periods. */
    public static volatile long clockShift;

    private BackendServer() {
    }

    /** Starts the server on a free loopback port (once) and returns its base URL. */
    public static synchronized String start() {
        if (sHttp != null) return sBase;
        try {
            sQuiz = new QuizSocket();
            sHttp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            sBase = "http://127.0.0.1:" + sHttp.getAddress().getPort() + "/";
            sRoutes = new Routes(loadSeed(sBase), sQuiz);
            sQuiz.routes = sRoutes;
            sHttp.createContext("/", BackendServer::handle);
            sHttp.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            }));
            sHttp.start();
            return sBase;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the server and points the settings the app reads at class load to it: the API base
     * URL, the quiz WebSocket default, the two ad servers and the friend QR service. Call it before
     * those classes load.
     */
    public static String install() {
        String base = start();
        System.setProperty("supertao.api.url", base);
        System.setProperty("supertao.ws.url", wsAddress());
        System.setProperty("iflytek.ad.server", base + "ad/iflytek");
        System.setProperty("oppo.ad.server", base + "ad/oppo");
        System.setProperty("supertao.qr.url", base + "qr.png");
        return base;
    }

    public static synchronized void stop() {
        if (sHttp == null) return;
        sHttp.stop(0);
        sQuiz.close();
        sHttp = null;
        sQuiz = null;
        sBase = null;
        sRoutes = null;
    }

    public static String baseUrl() {
        return sBase;
    }

    /** host:port of the quiz WebSocket, as WS.connect takes it. */
    public static String wsAddress() {
        return sQuiz == null ? null : "127.0.0.1:" + sQuiz.port();
    }

    /** The code the last SMS to this phone would have carried. */
    public static String lastCode(String phone) {
        return sRoutes == null ? null : sRoutes.codes.get(phone);
    }

    /** The text of the last captcha image drawn. */
    public static String lastCaptcha() {
        return sRoutes == null ? null : sRoutes.lastCaptcha;
    }

    static JsonObject loadSeed(String base) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/com/gallelix/supertao/server/seed.json")) {
            String text = new String(readAll(in), StandardCharsets.UTF_8).replace("{base}", base);
            return new JsonParser().parse(text).getAsJsonObject();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            Req req = new Req(ex);
            Object out = sRoutes.dispatch(req);
            byte[] body;
            String type = "application/json; charset=utf-8";
            if (out instanceof byte[]) {
                body = (byte[]) out;
                type = req.path.endsWith(".png") || "captcha".equals(req.op) ? "image/png" : req.path.endsWith(".mp4") ? "video/mp4" : "text/html; charset=utf-8";
            } else {
                body = GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
            }
            if (req.newSid) ex.getResponseHeaders().add("Set-Cookie", "SID=" + req.sid + "; Path=/");
            ex.getResponseHeaders().add("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** One request: query and form values (url-encoded or multipart), headers, cookie session. */
    static final class Req {
        final String method, path, act, op;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final HttpExchange ex;
        final String sid;
        final boolean newSid;
        byte[] body = new byte[0];

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            parse(ex.getRequestURI().getRawQuery());
            body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            } else if (ct != null && ct.startsWith("multipart/")) {
                multipart(ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            }
            act = params.containsKey("act") ? params.get("act") : "";
            op = params.containsKey("op") ? params.get("op") : "";
            String s = null;
            List<String> cookies = ex.getRequestHeaders().get("Cookie");
            if (cookies != null) {
                for (String c : cookies) {
                    for (String part : c.split(";")) {
                        part = part.trim();
                        if (part.startsWith("SID=")) s = part.substring(4);
                    }
                }
            }
            newSid = s == null;
            sid = s == null ? UUID.randomUUID().toString() : s;
        }

        private void parse(String q) throws IOException {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                try {
                    String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                    params.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                } catch (IllegalArgumentException ignored) {
                    // not a form pair (a binary body)
                }
            }
        }

        private void multipart(String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                String value = part.substring(head + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                int n = headers.indexOf("name=\"");
                if (n < 0) continue;
                String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
                if (headers.contains("filename=")) {
                    files.put(name, bytes);
                } else {
                    params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        String param(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int intParam(String key, int def) {
            try {
                return Integer.parseInt(param(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double doubleParam(String key) {
            try {
                return Double.parseDouble(param(key));
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        JsonElement json() {
            return new JsonParser().parse(new InputStreamReader(new java.io.ByteArrayInputStream(body), StandardCharsets.UTF_8));
        }
    }

    static JsonArray arr(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
