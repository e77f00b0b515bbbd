/*
 * Declares callbacks for a WebView page closing, loading, URL loads and errors.
 */
package com.iflytek.voiceads.callback;

import android.webkit.WebView;

public interface WebViewListener {

    void onPageClosed();

    void onPageLoaded();

    void onPageUrlLoaded(WebView v, String url);

    void onReceivedError(int code, String message);
}
