/*
 * Bottom sheet that shares a `ShareInfo` to up to four targets: QQ, Qzone, WeChat chat and WeChat
 * Moments. A comma list of codes decides which target rows are shown. A click picks a share path
 * from `shareType`: link and mini-program shares go through `onShare`, image shares through
 * `onImageShare`, and the dialog then closes. After each share call the server is notified through
 * `shareCallback`, which posts a `ShareCallbackEvent` on `RxBus` when a share with a positive
 * `aid` is acknowledged. The SDK objects and the `out` stream are fields that the share methods
 * reassign on each use.
 */
package com.gallelix.supertao.ui.dialog;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.DialogShareBinding;
import com.gallelix.supertao.event.ShareCallbackEvent;
import com.gallelix.supertao.retrofit.main.ShareInfo;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.wxapi.QQSdk;
import com.gallelix.supertao.wxapi.WechatSdk;
import com.tencent.stat.StatService;

import ezy.lite.util.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ShareDialog extends BottomBaseDialog<ShareDialog> implements View.OnClickListener {
    private DialogShareBinding binding;
    private Activity mContext;
    private ShareInfo mShareInfo;
    WechatSdk mWechatSdk;
    /**
     * Written by `saveBitmap`, which can run on a background thread.
     */
    FileOutputStream out;
    private String mShareType;
    QQSdk mQQSdk;

    public ShareDialog(Activity context, String shareType, ShareInfo shareInfo) {
        super(context);
        mContext = context;
        mShareInfo = shareInfo;
        mShareType = shareType;
    }

    /**
     * Runs from `onCreateView` after `binding` is set, and must not be called earlier. An empty or
     * null type string turns all four rows visible. Otherwise codes map "1" to QQ, "2" to Qzone,
     * "3" to WeChat and "4" to Moments; unknown codes are ignored and unlisted rows keep their
     * layout visibility. For example, "1,3" shows QQ and WeChat.
     */
    public void initData() {
        if (TextUtils.isEmpty(mShareType)) {
            binding.llShareQq.setVisibility(View.VISIBLE);
            binding.llShareQzone.setVisibility(View.VISIBLE);
            binding.llShareWx.setVisibility(View.VISIBLE);
            binding.llShareFriend.setVisibility(View.VISIBLE);
        } else {
            String[] types = TextUtils.split(mShareType, ",");
            for (int i = 0; i < types.length; i++) {
                switch (types[i]) {
                    case "1":
                        binding.llShareQq.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        binding.llShareQzone.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        binding.llShareWx.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        binding.llShareFriend.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * Shares with a positive `aid` report to `superShareCallback` and post a `ShareCallbackEvent`
     * only when the result code is 0. All others report `type` to the user share callback and
     * ignore the result. The report goes out right after the SDK share call returns, not after the
     * user finishes sharing.
     */
    private void shareCallback(String type) {
        if (mShareInfo != null && mShareInfo.aid > 0) {
            API.main().superShareCallback(mShareInfo.aid)
                    .compose(new API.Transformer<Result>(mContext))
                    .subscribe(new Action1<Result>() {
                        @Override
                        public void call(Result result) {
                            if (result.code == 0) {
                                RxBus.post(new ShareCallbackEvent());
                            }
                        }
                    });
        } else {
            API.user().shareCallback(type)
                    .compose(new API.Transformer<Result>(mContext))
                    .subscribe(new Action1<Result>() {
                        @Override
                        public void call(Result result) {
                        }
                    });
        }
    }

    /**
     * A null `info` shares nothing. The WeChat paths pass 0 for `ll_share_wx` and 1 for
     * `ll_share_friend` to pick the destination.
     */
    void onShare(int id, ShareInfo info) {
        if (info == null) {
            return;
        }
        switch (id) {
            case R.id.ll_share_wx:
                StatService.trackCustomEvent(mContext, "shareCJT_wechat", "CLICK");
                mWechatSdk = new WechatSdk(mContext, "YOUR_WECHAT_APP_ID");
                // A "xcx" share also passes the mini-program id and path. The type is read from
                // `mShareInfo` while the content comes from `info`; from `onClick` these are the
                // same object.
                if (mShareInfo.shareType.equals("xcx")) {
                    mWechatSdk.share(info.title, info.desc, info.image, info.url, 0, info.xcx_id, info.xcx_path);
                } else {
                    mWechatSdk.share(info.title, info.desc, info.image, info.url, 0);
                }
                shareCallback(mShareInfo.shareFrom);
                break;
            case R.id.ll_share_qq:
            case R.id.ll_share_qzone:
                mQQSdk = new QQSdk(mContext, "YOUR_QQ_APP_ID");
                // The last argument is true for QQ and false for Qzone, so one SDK call serves
                // both rows.
                mQQSdk.shareToQQ(info.title, info.desc, info.image, info.url, id == R.id.ll_share_qq);
                shareCallback(mShareInfo.shareFrom);
                break;
            case R.id.ll_share_friend:
                StatService.trackCustomEvent(mContext, "shareCJT_moments", "CLICK");
                mWechatSdk = new WechatSdk(mContext, "YOUR_WECHAT_APP_ID");
                if (mShareInfo.shareType.equals("xcx")) {
                    mWechatSdk.share(info.title, info.desc, info.image, info.url, 1, info.xcx_id, info.xcx_path);
                } else {
                    mWechatSdk.share(info.title, info.desc, info.image, info.url, 1);
                }
                shareCallback(mShareInfo.shareFrom);
                break;
        }
    }

    /**
     * Image shares go straight to the SDK for WeChat from the image URL. The QQ targets need a
     * local file, so the image is downloaded and saved first.
     */
    void onImageShare(final int id, final ShareInfo info) {
        if (info == null) {
            return;
        }
        switch (id) {
            case R.id.ll_share_wx:
            case R.id.ll_share_friend:
                mWechatSdk = new WechatSdk(mContext, "YOUR_WECHAT_APP_ID");
                mWechatSdk.share(info.image, id == R.id.ll_share_friend ? 1 : 0);
                shareCallback(mShareInfo.shareFrom);
                break;
            case R.id.ll_share_qq:
            case R.id.ll_share_qzone:
                mQQSdk = new QQSdk(mContext, "YOUR_QQ_APP_ID");
                // `just(1)` only triggers the work, which runs on a new thread because a network
                // read is not allowed on the main thread.
                Observable.just(1).subscribeOn(Schedulers.newThread()).subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        try {
                            URL url = new URL(info.image);
                            InputStream in = url.openStream();
                            Bitmap bmp;
                            try {
                                // The `finally` closes the stream even when decoding throws.
                                bmp = BitmapFactory.decodeStream(in);
                            } finally {
                                in.close();
                            }
                            // An undecodable image, or a failed save, ends the share silently with
                            // no server report.
                            if (bmp == null) {
                                return;
                            }
                            String path = saveBitmap(bmp);
                            if (path == null) {
                                return;
                            }
                            if (id == R.id.ll_share_qq) {
                                mQQSdk.shareImg(path);
                                // This share and its report run on the background thread, after
                                // the dialog has already been dismissed.
                                shareCallback(mShareInfo.shareFrom);
                            } else {
                                mQQSdk.shareQzoneImg(path);
                                shareCallback(mShareInfo.shareFrom);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Always writes the same file name on external storage, so each image share overwrites the
     * previous one. Null is returned when the file cannot be opened.
     */
    String saveBitmap(Bitmap bitmap) {
        File file = new File(Environment.getExternalStorageDirectory(), "share.jpg");
        try {
            // If opening the file fails, nothing is written and null is returned.
            out = new FileOutputStream(file);
            // JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        try {
            if (out != null) {
                out.flush();
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtil.e("file.getPath():" + file.getPath());
        return file.getPath();
    }


    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_share, null, false);
        // The base class's auto-dismiss is turned off; `onClick` dismisses the dialog itself.
        autoDismiss(false);
        binding.setListener(this);
        initData();
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View v) {
        // Cancel, or a missing `ShareInfo`, only closes the dialog.
        if (v.getId() == R.id.txt_cancel || mShareInfo == null) {
            dismiss();
        } else {
            // A `shareType` other than "web", "image" or "xcx" shares nothing, but the dialog
            // still closes.
            if ("web".equals(mShareInfo.shareType)) {
                onShare(v.getId(), mShareInfo);
            } else if ("image".equals(mShareInfo.shareType)) {
                onImageShare(v.getId(), mShareInfo);
            } else if ("xcx".equals(mShareInfo.shareType)) {
                onShare(v.getId(), mShareInfo);
            }

            // Closes right away for every target; the QQ image download keeps running afterwards.
            dismiss();
        }
    }
}
