package com.gallelix.supertao.ui.jd;

import android.annotation.TargetApi;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.gallelix.supertao.util.DialogUtil;

/**
 * Chrome client that handles page dialogs and permissions inside the app.
 */
class JingDongActivity$6 extends WebChromeClient {
    final JingDongActivity activity;

    JingDongActivity$6(JingDongActivity jingDongActivity) {
        super();
        this.activity = jingDongActivity;
    }

    @Override
    public boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        // Returning true means the app owns the result; the page waits until confirm or cancel is
        // called.
        DialogUtil.alert(webView.getContext(), str2, (dialogInterface, i) -> jsResult.confirm(), (dialogInterface, i) -> jsResult.cancel());
        return true;
    }

    @Override
    public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        // Alerts are cancelled without being shown.
        jsResult.cancel();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        // Prompts are always cancelled, so the page gets no input.
        jsPromptResult.cancel();
        return true;
    }

    @Override
    @TargetApi(21)
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        String message = "网页 " + permissionRequest.getOrigin() + " 请求使用摄像头或麦克风，是否允许？";
        // The page waits until the user grants or denies; granting gives every resource it asked
        // for.
        activity.runOnUiThread(() -> DialogUtil.alert(activity, message,
                (dialogInterface, i) -> permissionRequest.grant(permissionRequest.getResources()),
                (dialogInterface, i) -> permissionRequest.deny()));
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        // With shakeIndex set the page title is shown; otherwise a fixed title replaces any
        // non-empty one.
        if (this.activity.shakeIndex != null) {
            this.activity.setTitle(str);
        } else if (!TextUtils.isEmpty(str)) {
            this.activity.setTitle("京东");
            this.activity.mGoTitleReceived = true;
        }
    }
}
