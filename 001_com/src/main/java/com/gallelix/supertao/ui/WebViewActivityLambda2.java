package com.gallelix.supertao.ui;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Subscriber that hands each emitted Result to the activity's friend-brand handler.
 */
final class WebViewActivityLambda2 implements Action1 {
    private final WebViewActivity activity;

    private WebViewActivityLambda2(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    public static Action1 lambdaFactory$(WebViewActivity webViewActivity) {
        return new WebViewActivityLambda2(webViewActivity);
    }

    @Override
    public void call(Object obj) {
        // The cast assumes the stream emits Result; any other item type throws ClassCastException
        // here.
        WebViewActivity._lambda$getFriendBrand$1(this.activity, (Result) obj);
    }
}
