package com.gallelix.supertao.ui;

/**
 * Runnable that performs the script interface's close handler on whatever thread runs it.
 */
final class WebViewActivityJSInterfaceLambda1 implements Runnable {
    private final WebViewActivity.JSInterface jsInterface;

    private WebViewActivityJSInterfaceLambda1(WebViewActivity.JSInterface jSInterface) {
        this.jsInterface = jSInterface;
    }

    public static Runnable lambdaFactory$(WebViewActivity.JSInterface jSInterface) {
        return new WebViewActivityJSInterfaceLambda1(jSInterface);
    }

    @Override
    public void run() {
        // Holds the interface instance, so the handler acts on the page that asked to close.
        WebViewActivity.JSInterface._lambda$close$0(this.jsInterface);
    }
}
