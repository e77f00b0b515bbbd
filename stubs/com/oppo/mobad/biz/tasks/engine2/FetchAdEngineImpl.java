// Stand-in for the OPPO ad SDK's FetchAdEngineImpl: posts the fetch request as JSON to EnvUtils.getShowUrl (reached through NetTool's ad-server setting) and reads the JSON answer into an IFetchAdResponse.
package com.oppo.mobad.biz.tasks.engine2;

import android.content.Context;

import com.google.gson.Gson;
import com.oppo.cmn.an.log.AppLogger;
import com.oppo.cmn.an.net.NetRequest;
import com.oppo.cmn.an.net.NetResponse;
import com.oppo.cmn.an.net.NetTool;
import com.oppo.cmn.an.io.stream.StreamTool;
import com.oppo.cmn.an.threadpool.ThreadPoolTool;
import com.oppo.mobad.biz.tasks.engine.FetchAdEngine;
import com.oppo.mobad.biz.tasks.fetch.ErrorResult;
import com.oppo.mobad.biz.tasks.fetch.FetchAdRequest;
import com.oppo.mobad.biz.tasks.fetch.IFetchAdResponse;
import com.oppo.mobad.biz.tasks.listener.IFetchAdListener;
import com.oppo.mobad.biz.tasks.request.EnvUtils;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public class FetchAdEngineImpl implements FetchAdEngine {
    private static final String TAG = "FetchAdEngine";
    private final Context context;
    private final Gson gson = new Gson();

    public FetchAdEngineImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public IFetchAdResponse fetchAd(String posId, FetchAdRequest adRequest) {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        NetRequest request;
        try {
            request = new NetRequest.Builder().setHttpMethod("POST").setUrl(EnvUtils.getShowUrl(context))
                    .setData(gson.toJson(adRequest).getBytes("UTF-8")).setHeaderMap(headers).build();
        } catch (java.io.UnsupportedEncodingException e) {
            return new ErrorResult(-1, e.toString());
        }
        long taskId = NetTool.acquireTaskId();
        try {
            NetResponse response = NetTool.execute(context, taskId, request);
            if (response == null || response.statusCode != HttpURLConnection.HTTP_OK || response.inputStream == null)
                return new ErrorResult(response != null ? response.statusCode : -1, response != null ? response.errMsg : "no response");
            IFetchAdResponse result = gson.fromJson(new String(StreamTool.toBytes(response.inputStream), "UTF-8"), IFetchAdResponse.class);
            return result != null ? result : new ErrorResult(-1, "empty response");
        } catch (Exception e) {
            AppLogger.error(TAG, "fetchAd", e);
            return new ErrorResult(-1, e.toString());
        } finally {
            NetTool.release(taskId);
        }
    }

    @Override
    public void fetchAd(String posId, FetchAdRequest adRequest, IFetchAdListener listener) {
        ThreadPoolTool.execute(new FetchAdTask(this, posId, adRequest, listener));
    }
}
