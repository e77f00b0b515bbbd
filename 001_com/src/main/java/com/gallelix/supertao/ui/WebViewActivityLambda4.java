package com.gallelix.supertao.ui;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Subscriber that hands each emitted Result to the activity's options-menu handler.
 */
final class WebViewActivityLambda4 implements Action1 {
    private final WebViewActivity activity;

    private WebViewActivityLambda4(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    public static Action1 lambdaFactory$(WebViewActivity webViewActivity) {
        return new WebViewActivityLambda4(webViewActivity);
    }

    @Override
    public void call(Object obj) {
        // The cast assumes the stream emits Result; any other item type throws ClassCastException
        // here.
        WebViewActivity._lambda$onOptionsItemSelected$3(this.activity, (Result) obj);
    }
}
