// Stand-in for the iFlytek ad SDK's LandingPageLauncher: opens an ad's landing page in the browser.
package com.iflytek.voiceads.request;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.iflytek.voiceads.callback.WebViewListener;
import com.iflytek.voiceads.config.AdSlot;
import com.iflytek.voiceads.utils.Logger;

public class LandingPageLauncher {
    public static void open(Context context, String url, AdSlot slot, String extras, WebViewListener listener) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            if (listener != null) listener.onPageLoaded();
        } catch (Exception e) {
            Logger.warn("Ad_Android_SDK", "cannot open landing page: " + url);
            if (listener != null) listener.onReceivedError(-1, e.toString());
        }
    }
}
