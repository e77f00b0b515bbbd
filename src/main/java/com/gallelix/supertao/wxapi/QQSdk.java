package com.gallelix.supertao.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.gallelix.supertao.util.Utils;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import ezy.lite.util.UI;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * QQ sign-in and sharing through the QQ open SDK. A sign-in answers through onActivityResult
 * (Login3rdEvent); an approved one reaches the authorize callback as the QQToken. Sharing with
 * Qzone is QQ sharing with the Qzone flag. Calls into the SDK are made on the main thread.
 */
public class QQSdk implements IUiListener {
    static final String PACKAGE_QQ = "com.tencent.mobileqq";

    final Activity mActivity;
    final Tencent mTencent;
    Action1<Object> mOnAuthorized;

    public QQSdk(Activity activity, String appId) {
        mActivity = activity;
        mTencent = Tencent.createInstance(appId, activity.getApplicationContext());
    }

    public boolean checkInstalled() {
        return Utils.isPkgInstalled(mActivity, PACKAGE_QQ);
    }

    public void authorize(Action1<Object> onAuthorized) {
        mOnAuthorized = onAuthorized;
        mTencent.login(mActivity, "all", this);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    @Override
    public void onComplete(Object response) {
        if (mOnAuthorized == null || !(response instanceof JSONObject)) return;
        JSONObject json = (JSONObject) response;
        String openId = json.optString("openid");
        String token = json.optString("access_token");
        if (openId.isEmpty() || token.isEmpty()) return;
        mTencent.setOpenId(openId);
        mTencent.setAccessToken(token, json.optString("expires_in"));
        Action1<Object> callback = mOnAuthorized;
        mOnAuthorized = null;
        callback.call(mTencent.getQQToken());
    }

    @Override
    public void onError(UiError error) {
        UI.showToast(mActivity, error.errorMessage);
    }

    @Override
    public void onCancel() {
    }

    /**
     * A link with title, summary and image; toQQ false sends it to Qzone.
     */
    public void shareToQQ(String title, String desc, String imageUrl, String url, boolean toQQ) {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, desc);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
        share(params, toQQ);
    }

    /**
     * A local image file.
     */
    public void shareImg(String path) {
        shareLocalImage(path, true);
    }

    public void shareQzoneImg(String path) {
        shareLocalImage(path, false);
    }

    public void shareImage(Bitmap bitmap, boolean toQQ) {
        String path = saveAsTemp(mActivity, bitmap);
        if (path != null) shareLocalImage(path, toQQ);
    }

    void shareLocalImage(String path, boolean toQQ) {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, path);
        share(params, toQQ);
    }

    void share(Bundle params, boolean toQQ) {
        if (!toQQ) params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        mActivity.runOnUiThread(() -> mTencent.shareToQQ(mActivity, params, this));
    }

    /**
     * Several images (the bitmaps, then the images at urls) through QQ's own share screen.
     */
    public static void shareImageList(Context context, ArrayList<String> urls, List<Bitmap> bitmaps) {
        new Thread(() -> {
            ArrayList<Uri> uris = WechatSdk.saveAll(context, urls, bitmaps);
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setPackage(PACKAGE_QQ);
            intent.setType("image/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    // QQ is not installed
                }
            });
        }).start();
    }

    /**
     * Several images for Qzone: QQ's own share screen takes a list of images and offers Qzone.
     */
    public void shareQzoneImgList(Context context, ArrayList<String> urls, List<Bitmap> bitmaps) {
        shareImageList(context, urls, bitmaps);
    }

    /**
     * Saves the bitmap as a JPEG in the cache and gives its path, null if it can't be written.
     */
    public static String saveAsTemp(Context context, Bitmap bitmap) {
        return WechatSdk.save(context, bitmap);
    }
}
