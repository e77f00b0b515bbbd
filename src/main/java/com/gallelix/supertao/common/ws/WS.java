/*
 * Maintains one shared WebSocket for instant question-and-answer messages and routes each incoming
 * message to a handler method by its api name. A static initializer scans WSEvents for
 * single-parameter methods annotated with WSAPI and records each api name's method and parameter
 * type. The Gson instance uses those types, so a ToClientMessage's data is deserialized straight
 * into the handler's parameter type. connect opens the socket through an OkHttp client that adds
 * user-agent, accept and, when logged in, token headers, and onMessage invokes the matching
 * WSEvents method. send and its wrappers write a ToServerMessage as JSON over the same socket, so
 * connect has to be called first.
 */
package com.gallelix.supertao.common.ws;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.gallelix.supertao.Global;

import ezy.lite.util.LogUtil;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 基于WebSocket的即时问答
 */

public class WS {
    /**
     * Host and port that connect uses when no server address is given; a system property with this
     * key overrides it.
     */
    public static final String WS_BASE_URL = System.getProperty("supertao.ws.url", "203.0.113.10:8286");

    /**
     * Maps each api name to the WSEvents method that handles it; filled once by the static
     * initializer.
     */
    static Map<String, Method> sHandlers = new HashMap<>();
    static WSEvents sAPI = new WSEvents();

    /**
     * Set by connect; close and send dereference it, so connect must run before them.
     */
    static WebSocket sWebSocket;
    /**
     * 0 while connecting, 1 once opened, -1 before the first connect and after a failure.
     */
    public static int mCurrentStatus = -1;

    /**
     * Built once at class load from the OS release and the default locale, e.g. language zh and
     * country CN give zh-cn.
     */
    public static String UA = "com.chaojitao.star/1.10.40 " +
            "(Linux; U; Android " + Build.VERSION.RELEASE + "; " +
            Locale.getDefault().getLanguage() + "-" +
            Locale.getDefault().getCountry().toLowerCase() + ")";
    static OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    // These headers go on every request made by this client, including the
                    // WebSocket handshake; the token header is only sent for a logged-in session.
                    Request.Builder builder = chain.request().newBuilder();
                    builder.addHeader("User-Agent", UA);
                    builder.addHeader("Accept", "application/json; q=0.5");
                    if(Global.session().isLoggedIn()){
                        builder.addHeader("X-TOKEN", Global.session().getToken());
                    }
                    return chain.proceed(builder.build());
                }
            })
            .build();

    static Gson sGson;

    static {
        // 根据注解初始化
        Map<String, Class> map = new HashMap<>();
        // getMethods also returns inherited public methods; only those with WSAPI and exactly one
        // parameter become handlers, and a repeated api value keeps whichever method is iterated
        // last.
        for (Method method : sAPI.getClass().getMethods()) {
            WSAPI api = method.getAnnotation(WSAPI.class);
            if (api == null) continue;
            Class[] types = method.getParameterTypes();
            if (types == null) continue;
            if (types.length != 1) continue;
            map.put(api.value(), types[0]);
            sHandlers.put(api.value(), method);
        }

        // serializeNulls keeps null fields in outgoing JSON, so a null data still appears as
        // "data":null.
        sGson = new GsonBuilder()
                .registerTypeAdapter(ToClientMessage.class, new WSDeserializer(map))
                .serializeNulls()
                .create();
    }

    /**
     * 反序列化
     */
    public static <T> T from(String json, Type type) {
        return sGson.fromJson(json, type);
    }

    public static <T> T from(String json, Class<T> type) {
        return sGson.fromJson(json, type);
    }

    /**
     * 尝试连接到WebSocket服务
     */
    public static void connect(String serverIp) {
        mCurrentStatus = 0;
        // A null or empty serverIp falls back to WS_BASE_URL; the ws scheme is prefixed here, so
        // callers pass only host and port.
        sWebSocket = sClient.newWebSocket(new Request.Builder()
                        .url("ws://" + (TextUtils.isEmpty(serverIp) ? WS_BASE_URL : serverIp))
                        .build(),
                new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        mCurrentStatus = 1;
                        LogUtil.e("ws.onOpen已连接 ===> " + response.toString());
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        LogUtil.e("ws.message.in收到消息 ===> " + text);
                        // The registered WSDeserializer builds the message and returns null for a
                        // missing api or unparsable data; api names without a handler are skipped
                        // by the check below.
                        ToClientMessage message = sGson.fromJson(text, ToClientMessage.class);
                        if (message != null && sHandlers.containsKey(message.api)) {
                            try {
                                // The data already has the handler's parameter type; exceptions
                                // thrown inside the handler arrive wrapped in
                                // InvocationTargetException and are only logged.
                                sHandlers.get(message.api).invoke(sAPI, message.data);
                            } catch (InvocationTargetException e) {
                                // 正常情况不应该进入
                                e.printStackTrace();
                                LogUtil.e("ws.message.in[InvocationTargetException]===> " + text + e.getMessage());
                            } catch (IllegalAccessException e) {
                                LogUtil.e("ws.message.in[IllegalAccessException]===> " + text);
                            }
                        }
                    }

                    @Override
                    public void onClosed(WebSocket webSocket, int code, String reason) {
                        LogUtil.e("ws.onClosed已关闭 ===> " + code + ", " + reason);
                    }

                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        LogUtil.e("ws.onClosing关闭中 ===> " + code + ", " + reason);
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
                        t.printStackTrace();
                        LogUtil.e("ws.onFailure断开 ===> " + t + ", " + response);
                        mCurrentStatus = -1;
                    }
                });
    }

    /**
     * 手动断开连接
     */
    public static void close() {
        // OkHttp's cancel closes immediately and discards queued messages instead of sending a
        // close frame.
        sWebSocket.cancel();
        LogUtil.e("WS关闭---->手动关闭");
    }

    /**
     * 向服务器发送消息
     *
     * @param api  接口名
     * @param data message body
     * @return 是否发送成功
     */
    public static boolean send(String api, Object data) {
        ToServerMessage message = new ToServerMessage();
        message.api = api;
        message.data = data;
        String text = sGson.toJson(message);
        // 消息体可能含有token，日志只记录接口名
        LogUtil.e("ws.message.out ===> " + api);
        // OkHttp returns false when the text cannot be queued, for example after the socket has
        // closed or been cancelled.
        return sWebSocket.send(text);
    }

    /**
     * 向服务器发送消息
     * 绑定账户
     */
    public static boolean sendBindIndex(String token, String accountId) {
        // Serialized as a two-entry JSON object under data.
        Map<String, String> map = new HashMap<>();
        map.put("X-TOKEN", token);
        map.put("X-M", accountId);
        return send("wsbind.index", map);
    }

    //向服务器发送咚咚答消息
    public static boolean sendWsdatiQuestion() {
        // The empty string is serialized as "data":"".
        return send("wsdati.question", "");
    }


    /**
     * 接收到WebSocket回调时，自动反序列化成Bean
     */
    static class WSDeserializer implements JsonDeserializer<ToClientMessage> {
        /**
         * Maps each api name to its handler's parameter type, as built by the static initializer.
         */
        Map<String, Class> map = new HashMap<>();

        public WSDeserializer(Map<String, Class> types) {
            map = types;
        }

        /**
         * Returns null when api is absent or JSON null, or when data cannot be parsed as the
         * registered type; an api with no registered type yields a message whose data stays null.
         */
        @Override
        public ToClientMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            ToClientMessage<Object> message = null;
            // getAsJsonObject throws if the frame is not a JSON object, e.g. a bare string or
            // array.
            JsonObject jo = json.getAsJsonObject();
            if (jo.has("api") && !jo.get("api").isJsonNull()) {
                message = new ToClientMessage();
                message.api = jo.get("api").getAsString();

                if (map.containsKey(message.api)) {
                    try {
                        message.data = context.deserialize(jo.get("data"), map.get(message.api));
                    } catch (JsonParseException e) {
                        return null; // 如果解析不出来，则直接返回null
                    }
                }
            }
            return message;
        }
    }
}
