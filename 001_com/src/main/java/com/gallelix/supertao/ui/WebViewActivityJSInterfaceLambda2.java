package com.gallelix.supertao.ui;

/**
 * Runnable that copies the text captured at creation through the script interface's handler.
 */
final class WebViewActivityJSInterfaceLambda2 implements Runnable {
    private final WebViewActivity.JSInterface jsInterface;
    private final String text;

    private WebViewActivityJSInterfaceLambda2(WebViewActivity.JSInterface jSInterface, String str) {
        this.jsInterface = jSInterface;
        this.text = str;
    }

    /**
     * The text is fixed when this is built; a later call from the page needs a new Runnable.
     */
    public static Runnable lambdaFactory$(WebViewActivity.JSInterface jSInterface, String str) {
        return new WebViewActivityJSInterfaceLambda2(jSInterface, str);
    }

    @Override
    public void run() {
        WebViewActivity.JSInterface._lambda$copy$1(this.jsInterface, this.text);
    }
}
