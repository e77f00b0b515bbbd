// Stand-in for the OPPO ad SDK's AdActivity: shows an ad's landing page (extra "adItemData") in a WebView.
package com.oppo.mobad.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.oppo.mobad.biz.ui.data.AdItemData;

public class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdItemData item = getIntent().getParcelableExtra("adItemData");
        if (item == null || item.getTargetUrl() == null) {
            finish();
            return;
        }
        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        web.loadUrl(item.getTargetUrl());
    }
}
