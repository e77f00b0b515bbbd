package com.gallelix.supertao.ui;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Subscriber for share data that keeps the string given at creation and passes it with each
 * Result.
 */
final class WebViewActivityLambda3 implements Action1 {
    private final WebViewActivity activity;
    private final String value;

    private WebViewActivityLambda3(WebViewActivity webViewActivity, String str) {
        this.activity = webViewActivity;
        this.value = str;
    }

    /**
     * The string is captured once, so later changes on the caller's side are not seen.
     */
    public static Action1 lambdaFactory$(WebViewActivity webViewActivity, String str) {
        return new WebViewActivityLambda3(webViewActivity, str);
    }

    @Override
    public void call(Object obj) {
        WebViewActivity._lambda$getShareData$2(this.activity, this.value, (Result) obj);
    }
}
