/*
 * Asks a server for a package's channel string over HTTP. requestConfig goes on only when WifiTool
 * reports wifi is available. requestPkgChannel then builds a JSON body with buildRequestBody,
 * POSTs it to the URL from EnvUtils.getThdPkgUrl, and passes a 200 body to parseResponse. Errors
 * are logged rather than thrown. A null result means no wifi, no body, a non-200 status or a reply
 * that is not JSON, so callers must handle null.
 */
package com.oppo.mobad.biz.tasks.engine2;

import android.content.Context;

import com.oppo.cmn.an.io.stream.StreamTool;
import com.oppo.cmn.an.log.AppLogger;
import com.oppo.cmn.an.net.NetRequest;
import com.oppo.cmn.an.net.NetResponse;
import com.oppo.cmn.an.net.NetTool;
import com.oppo.mobad.biz.tasks.engine.ConfigEngine;
import com.oppo.mobad.biz.tasks.fetch.FetchPkgChannelRequest;
import com.oppo.mobad.biz.tasks.fetch.FetchPkgChannelResponse;
import com.oppo.mobad.biz.tasks.request.EnvUtils;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 获取包名渠道引擎
 */

public final class FetchPkgChannelEngine implements ConfigEngine {
    private static final String TAG = "FetchPkgChannelEngine";

    /**
     * Application context, used for the wifi check, the server URL and the network call.
     */
    private Context context;

    public FetchPkgChannelEngine(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 处理返回的字节数组
     */
    private static FetchPkgChannelResponse parseResponse(byte[] data) {
        FetchPkgChannelResponse fetchPkgChannelResponse = null;
        // Null or empty bytes skip parsing and return null.
        if (data != null && data.length > 0) {
            try {
                String dataStr = new String(data, 0, data.length, "UTF-8");
                JSONObject jsonObject = new JSONObject(dataStr);
                AppLogger.debug(TAG, "parseResponseData jsonObject=" + jsonObject.toString());
                // The object is created only after the text parses as JSON, so invalid JSON
                // returns null; a later failure, such as a non-numeric ret, still returns this
                // object with the fields read so far.
                fetchPkgChannelResponse = new FetchPkgChannelResponse();
                // ret is set only when present and not JSON null, so an absent value keeps the
                // default -1; for example {"data":"x"} gives ret -1 and pkgChannel x.
                if (jsonObject.has("ret") && !jsonObject.isNull("ret")) {
                    fetchPkgChannelResponse.setRet(jsonObject.getInt("ret"));
                }
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    fetchPkgChannelResponse.setPkgChannel(jsonObject.getString("data"));
                }
            } catch (Exception e) {
                AppLogger.error(TAG, "", e);
            }
        }
        return fetchPkgChannelResponse;
    }


    /**
     * 获取服务器返回的渠道号
     */
    private FetchPkgChannelResponse requestPkgChannel(FetchPkgChannelRequest fetchPkgChannelRequest) {
        FetchPkgChannelResponse fetchPkgChannelResponse = null;
        byte[] requestBody;
        try {
            requestBody = buildRequestBody(fetchPkgChannelRequest);
            // A null body means the request was null or could not be serialized, so no network
            // call is made.
            if (requestBody != null) {
                Map<String, String> headerMap = new HashMap<String, String>();
                headerMap.put("Content-Type", "application/json");
                NetRequest request = new NetRequest.Builder().setMode(0)
                        .setHttpMethod("POST").setUrl(EnvUtils.getThdPkgUrl(context))
                        .setData(requestBody)
                        .setHeaderMap(headerMap).build();
                // The task id acquired here is released in the finally below, whether execute
                // succeeds, throws or returns null.
                long taskId = NetTool.acquireTaskId();
                try {
                    NetResponse response = NetTool.execute(context, taskId, request);
                    // Only a 200 status with a non-empty stream body is parsed; any other status
                    // leaves the result null without reading the stream.
                    if (response != null) {
                        AppLogger.debug(TAG, "fetchPkgChannelTask netResponse=" + response.toString());
                        // 请求成功
                        if (HttpURLConnection.HTTP_OK == response.statusCode) {
                            if (response.inputStream != null) {
                                byte[] data = StreamTool.toBytes(response.inputStream);
                                if (data != null && data.length > 0) {
                                    fetchPkgChannelResponse = parseResponse(data);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    AppLogger.error(TAG, "", e);
                } finally {
                    NetTool.release(taskId);
                }
            }
        } catch (Exception e) {
            AppLogger.error(TAG, "", e);
        }
        return fetchPkgChannelResponse;
    }


    /**
     * 构建请求
     */
    private static byte[] buildRequestBody(FetchPkgChannelRequest fetchPkgChannelRequest) {
        byte[] requestBody = null;
        // A null request yields a null body, which makes requestPkgChannel skip the call.
        if (fetchPkgChannelRequest != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                // Each getter maps to a short JSON key, for example getSdkVer to sdkv (243 after
                // setDefaultSdkVer) and getDownloadPkgName to pkg. org.json drops a key whose
                // value is null, so unset string fields are left out of the body.
                jsonObject.put("sdkv", fetchPkgChannelRequest.getSdkVer());
                jsonObject.put("imei", fetchPkgChannelRequest.getImei());
                jsonObject.put("brand", fetchPkgChannelRequest.getBrand());
                jsonObject.put("model", fetchPkgChannelRequest.getModel());
                jsonObject.put("screen", fetchPkgChannelRequest.getScreenSize());
                jsonObject.put("ua", fetchPkgChannelRequest.getUa());
                jsonObject.put("osvn", fetchPkgChannelRequest.getAnVerName());
                jsonObject.put("osv", fetchPkgChannelRequest.getAnVerCode());
                jsonObject.put("net", fetchPkgChannelRequest.getNetType());
                jsonObject.put("opt", fetchPkgChannelRequest.getOperator());
                jsonObject.put("sc", fetchPkgChannelRequest.getSrcPkgName());
                jsonObject.put("pkg", fetchPkgChannelRequest.getDownloadPkgName());
                jsonObject.put("sign", fetchPkgChannelRequest.getSign());
                requestBody = jsonObject.toString().getBytes("UTF-8");
            } catch (Exception e) {
                AppLogger.error(TAG, "", e);
            }
        }
        return requestBody;
    }


    @Override
    public final FetchPkgChannelResponse requestConfig(FetchPkgChannelRequest request) {
        FetchPkgChannelResponse fetchPkgChannelResponse = null;
        try {
            // Without wifi the method returns null and sends no request.
            if (com.oppo.cmn.an.syssvc.wifi.WifiTool.isAvailable(context)) { // wifi可用
                fetchPkgChannelResponse = requestPkgChannel(request);
            }
        } catch (Exception e) {
            AppLogger.error(TAG, "", e);
        }
        // The log line prints the whole request and result, with the text null standing in for
        // either when it is missing.
        AppLogger.debug(TAG, "fetchPkgChannel fetchPkgChannelRequest=" + (request != null ? request.toString() : "null") + ",fetchPkgChannelResponse=" + (fetchPkgChannelResponse != null ? fetchPkgChannelResponse.toString() : "null"));
        return fetchPkgChannelResponse;
    }
}
