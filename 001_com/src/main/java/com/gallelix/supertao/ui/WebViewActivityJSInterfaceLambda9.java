package com.gallelix.supertao.ui;

import android.app.Activity;

import com.gallelix.supertao.common.alipay.Alipay;
import com.gallelix.supertao.common.alipay.Result;

/**
 * Alipay result callback that carries the script interface and activity into the result handler.
 */
final class WebViewActivityJSInterfaceLambda9 implements Alipay.OnResult {
    private final WebViewActivity.JSInterface jsInterface;
    private final Activity activity;

    private WebViewActivityJSInterfaceLambda9(WebViewActivity.JSInterface jSInterface, Activity activity) {
        this.jsInterface = jSInterface;
        this.activity = activity;
    }

    public static Alipay.OnResult lambdaFactory$(WebViewActivity.JSInterface jSInterface, Activity activity) {
        return new WebViewActivityJSInterfaceLambda9(jSInterface, activity);
    }

    @Override
    public void onResult(Result result) {
        // This Result is the Alipay result type, not the API Result used by the subscribers.
        WebViewActivity.JSInterface._lambda$null$4(this.jsInterface, this.activity, result);
    }
}
