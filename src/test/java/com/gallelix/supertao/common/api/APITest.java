package com.gallelix.supertao.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.retrofit.user.LoginInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class APITest {

    private final String baseUrl = API.baseUrl;
    private HttpServer server;

    @After
    public void stopServer() {
        API.baseUrl = baseUrl;
        if (server != null) server.stop(0);
    }

    @Test
    public void sendsTheSessionTokenAndTurnsAFailedReplyIntoTheErrorPath() throws Exception {
        List<String> tokens = new CopyOnWriteArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            tokens.add(exchange.getRequestHeaders().getFirst("X-TOKEN"));
            byte[] body = "{\"code\":500,\"message\":\"服务繁忙\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        API.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        Context context = RuntimeEnvironment.getApplication();
        Global.init(RuntimeEnvironment.getApplication());
        LoginInfo info = new LoginInfo();
        info.cid = 5;
        info.uid = "u5";
        Global.session().login("secret1", info);

        List<Throwable> errors = new ArrayList<>();
        List<Object> replies = new ArrayList<>();
        API.Transformer<Result<LoginInfo>> transformer = new API.Transformer<Result<LoginInfo>>(context).check();
        transformer.error((c, e) -> errors.add(e));
        API.user().loginInfo().compose(transformer).subscribe(replies::add);
        for (int i = 0; i < 200 && errors.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, tokens.size());
        assertEquals(Global.session().getToken(), tokens.get(0));
        assertTrue(tokens.get(0).startsWith("5|"));
        assertEquals(1, errors.size());
        assertEquals(500, ((API.APIException) errors.get(0)).code);
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        assertEquals(0, replies.size());
    }
}
