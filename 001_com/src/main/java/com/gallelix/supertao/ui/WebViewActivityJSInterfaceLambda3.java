package com.gallelix.supertao.ui;

/**
 * Runnable carrying three strings for the ad view-or-click handler.
 */
final class WebViewActivityJSInterfaceLambda3 implements Runnable {
    private final WebViewActivity.JSInterface jsInterface;
    private final String first;
    private final String second;
    private final String third;

    private WebViewActivityJSInterfaceLambda3(WebViewActivity.JSInterface jSInterface, String str, String str2, String str3) {
        this.jsInterface = jSInterface;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    /**
     * Arguments are passed on in the same order they are given here; swapping them changes what
     * the handler receives.
     */
    public static Runnable lambdaFactory$(WebViewActivity.JSInterface jSInterface, String str, String str2, String str3) {
        return new WebViewActivityJSInterfaceLambda3(jSInterface, str, str2, str3);
    }

    @Override
    public void run() {
        WebViewActivity.JSInterface._lambda$AdViewOrClick$2(this.jsInterface, this.first, this.second, this.third);
    }
}
