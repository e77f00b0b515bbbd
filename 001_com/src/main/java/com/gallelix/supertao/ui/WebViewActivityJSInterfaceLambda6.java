package com.gallelix.supertao.ui;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Share subscriber that also carries a string captured at creation into the handler.
 */
final class WebViewActivityJSInterfaceLambda6 implements Action1 {
    private final WebViewActivity.JSInterface jsInterface;
    private final String value;

    private WebViewActivityJSInterfaceLambda6(WebViewActivity.JSInterface jSInterface, String str) {
        this.jsInterface = jSInterface;
        this.value = str;
    }

    public static Action1 lambdaFactory$(WebViewActivity.JSInterface jSInterface, String str) {
        return new WebViewActivityJSInterfaceLambda6(jSInterface, str);
    }

    @Override
    public void call(Object obj) {
        // The string goes first, the Result second, matching the handler's parameter order.
        WebViewActivity.JSInterface._lambda$share$7(this.jsInterface, this.value, (Result) obj);
    }
}
