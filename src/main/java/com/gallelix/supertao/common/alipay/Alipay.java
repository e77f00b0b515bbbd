package com.gallelix.supertao.common.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays a server-signed order string through Alipay off the main thread and reports the result on
 * the main thread.
 */
public class Alipay {

    public interface OnResult {
        void onResult(Result result);
    }

    public static void pay(Activity activity, String orderInfo, OnResult listener) {
        new Thread(() -> {
            Map<String, String> map = new PayTask(activity).payV2(orderInfo, true);
            Result result = new Result(map);
            activity.runOnUiThread(() -> listener.onResult(result));
        }).start();
    }
}
