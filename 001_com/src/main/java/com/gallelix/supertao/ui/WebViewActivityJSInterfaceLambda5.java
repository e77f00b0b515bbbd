package com.gallelix.supertao.ui;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Subscriber that passes each share Result to the script interface's share handler.
 */
final class WebViewActivityJSInterfaceLambda5 implements Action1 {
    private final WebViewActivity.JSInterface jsInterface;

    private WebViewActivityJSInterfaceLambda5(WebViewActivity.JSInterface jSInterface) {
        this.jsInterface = jSInterface;
    }

    public static Action1 lambdaFactory$(WebViewActivity.JSInterface jSInterface) {
        return new WebViewActivityJSInterfaceLambda5(jSInterface);
    }

    @Override
    public void call(Object obj) {
        // The cast assumes the stream emits Result; any other item type throws ClassCastException
        // here.
        WebViewActivity.JSInterface._lambda$share$6(this.jsInterface, (Result) obj);
    }
}
