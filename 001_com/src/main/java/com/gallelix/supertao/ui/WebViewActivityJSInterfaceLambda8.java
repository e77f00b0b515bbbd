package com.gallelix.supertao.ui;

import rx.functions.Action1;

/**
 * Subscriber for an Integer stream that passes each value to the Qzone handler with the captured
 * string.
 */
final class WebViewActivityJSInterfaceLambda8 implements Action1 {
    private final WebViewActivity.JSInterface jsInterface;
    private final String value;

    private WebViewActivityJSInterfaceLambda8(WebViewActivity.JSInterface jSInterface, String str) {
        this.jsInterface = jSInterface;
        this.value = str;
    }

    public static Action1 lambdaFactory$(WebViewActivity.JSInterface jSInterface, String str) {
        return new WebViewActivityJSInterfaceLambda8(jSInterface, str);
    }

    @Override
    public void call(Object obj) {
        // Items must be Integer; the cast fails on anything else.
        WebViewActivity.JSInterface._lambda$gteQzone$9(this.jsInterface, this.value, (Integer) obj);
    }
}
