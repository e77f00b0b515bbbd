package com.gallelix.supertao.ui;

import android.view.View;

/**
 * Click listener that forwards every click to the activity's static handler, holding the activity
 * so the handler runs against that instance.
 */
final class WebViewActivityLambda1 implements View.OnClickListener {
    private final WebViewActivity activity;

    private WebViewActivityLambda1(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    /**
     * Returns a new listener on each call; instances are never shared or cached.
     */
    public static View.OnClickListener lambdaFactory$(WebViewActivity webViewActivity) {
        return new WebViewActivityLambda1(webViewActivity);
    }

    @Override
    public void onClick(View view) {
        WebViewActivity._lambda$onCreate$0(this.activity, view);
    }
}
