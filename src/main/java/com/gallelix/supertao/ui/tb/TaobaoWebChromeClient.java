/*
 * Handles WebView events for TaobaoActivity. It asks the user before granting a page's request for
 * device resources. When a page title arrives, it stores the title on the activity, may send the
 * activity back, and adjusts the visible title using the activity's mCurrentUrl.
 */
package com.gallelix.supertao.ui.tb;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.gallelix.supertao.browser.taobao.TaobaoUrl;

import ezy.lite.util.LogUtil;

class TaobaoWebChromeClient extends WebChromeClient {
    final TaobaoActivity activity;

    TaobaoWebChromeClient(TaobaoActivity activity) {
        this.activity = activity;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        // The dialog is built on the UI thread; OK grants every requested resource, while Cancel
        // or cancelling the dialog denies the request.
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle(String.valueOf(request.getOrigin()))
                .setMessage(TextUtils.join("\n", request.getResources()))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request.grant(request.getResources()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> request.deny())
                .setOnCancelListener(dialog -> request.deny())
                .show());
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        LogUtil.e("[" + activity.mMark + "]===>>> " + title);
        // back() runs when the current URL needs the jump, yet the title is still stored below.
        if (TaobaoUrl.isNeedJumpTb(activity.mCurrentUrl)) {
            activity.back();
        }
        activity.mTitle = title;
        // An empty title leaves the visible title and mTitleReceived untouched; detail pages get a
        // blank title, other pages are not retitled here.
        if (!TextUtils.isEmpty(title)) {
            if ("爱淘宝".equals(title))
                activity.setTitle("淘宝");
            else if (TaobaoUrl.isDetail(activity.mCurrentUrl))
                activity.setTitle("");
            activity.mTitleReceived = true;
        }
    }
}
