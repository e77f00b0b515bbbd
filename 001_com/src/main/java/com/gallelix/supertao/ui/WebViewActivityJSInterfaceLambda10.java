package com.gallelix.supertao.ui;

/**
 * Runnable that forwards to the script interface's handler with no other captured state.
 */
final class WebViewActivityJSInterfaceLambda10 implements Runnable {
    private final WebViewActivity.JSInterface jsInterface;

    private WebViewActivityJSInterfaceLambda10(WebViewActivity.JSInterface jSInterface) {
        this.jsInterface = jSInterface;
    }

    public static Runnable lambdaFactory$(WebViewActivity.JSInterface jSInterface) {
        return new WebViewActivityJSInterfaceLambda10(jSInterface);
    }

    @Override
    public void run() {
        // Runs the handler on whichever thread executes this Runnable.
        WebViewActivity.JSInterface._lambda$null$3(this.jsInterface);
    }
}
