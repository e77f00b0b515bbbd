/*
 * Callbacks for close, coded errors, readiness, and deciding whether a WebView URL is handled.
 */
package com.iflytek.voiceads.jsbridge.callback;

import android.webkit.WebView;

public interface JsCallback {
    public void onClose();
    public void onError(int failCode, String msg);
    public void onReady();
    public boolean shouldHandleUrl(WebView view, String url);
}
