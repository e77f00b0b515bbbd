package com.gallelix.supertao.ui;

import android.app.Activity;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Pay-request subscriber that keeps the activity so the handler can start payment from it.
 */
final class WebViewActivityJSInterfaceLambda4 implements Action1 {
    private final WebViewActivity.JSInterface jsInterface;
    private final Activity activity;

    private WebViewActivityJSInterfaceLambda4(WebViewActivity.JSInterface jSInterface, Activity activity) {
        this.jsInterface = jSInterface;
        this.activity = activity;
    }

    public static Action1 lambdaFactory$(WebViewActivity.JSInterface jSInterface, Activity activity) {
        return new WebViewActivityJSInterfaceLambda4(jSInterface, activity);
    }

    @Override
    public void call(Object obj) {
        // The activity is the one captured at creation, not looked up again, so it may already be
        // finishing.
        WebViewActivity.JSInterface._lambda$pay$5(this.jsInterface, this.activity, (Result) obj);
    }
}
