/*
 * Bottom sheet that lets the user pick a share target, then shares content fetched from the
 * server. The constructor stores which targets to offer, and initData shows the matching rows once
 * the layout is inflated. A row tap requests share data for mType, keeps it in mShareInfo and
 * routes to a link share or an image share by its shareType. After each hand-off to the WeChat or
 * QQ helper, shareCallback reports the share to the server, reading the mShareInfo set by that
 * same request.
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
import com.gallelix.supertao.databinding.DialogClockShareBinding;
import com.gallelix.supertao.event.ShareCallbackEvent;
import com.gallelix.supertao.retrofit.main.ShareInfo;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.wxapi.QQSdk;
import com.gallelix.supertao.wxapi.WechatSdk;

import ezy.lite.util.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ActShareDialog extends BottomBaseDialog<ActShareDialog> implements View.OnClickListener {

    private DialogClockShareBinding binding;
    private ShareInfo mShareInfo;
    /**
     * Comma-separated codes of the rows to show; empty or null shows all four rows.
     */
    private String mShareType;
    private String mType;
    private String mTitle;
    private Activity mContext;
    WechatSdk mWechatSdk;
    QQSdk mQQSdk;
    /**
     * Stream of the latest saveBitmap call, kept as a field and reassigned on each call.
     */
    FileOutputStream out;

    /**
     * @param shareType 分享的类型, 1QQ,2QQ空间,3微信,4微信朋友圈
     */
    public ActShareDialog(Activity context, String shareType, String title, String type) {
        super(context);
        this.mContext = context;
        this.mShareType = shareType;
        this.mTitle = title;
        this.mType = type;
    }

    /**
     * Runs from onCreateView once binding exists. With codes, only the listed rows are set visible
     * and unknown codes are skipped, e.g. "1,3" shows the QQ and WeChat rows; the title is
     * replaced only in this branch and only when non-empty.
     */
    public void initData() {
        if (TextUtils.isEmpty(mShareType)) {
            binding.llShareQq.setVisibility(View.VISIBLE);
            binding.llShareQzone.setVisibility(View.VISIBLE);
            binding.llShareWx.setVisibility(View.VISIBLE);
            binding.llShareFriend.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(mTitle)) binding.tvLeixing.setText(mTitle);
            String[] types = TextUtils.split(mShareType, ",");
            for (int i = 0; i < types.length; i++) {
                switch (types[i]) {
                    case "1":
                        // QQ
                        binding.llShareQq.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        // QQ空间
                        binding.llShareQzone.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        // 微信
                        binding.llShareWx.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        //微信朋友圈
                        binding.llShareFriend.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * A positive aid selects the activity callback, which posts ShareCallbackEvent on RxBus only
     * when the server answers code 0; without share info, or with aid 0 or less, the user callback
     * is sent with the given type and its result is ignored.
     */
    private void shareCallback(String type) {
        if (mShareInfo != null && mShareInfo.aid > 0) {
            API.main().superShareCallback(mShareInfo.aid)
                    .compose(new API.Transformer<>(mContext))
                    .subscribe(result -> {
                        if (result.code == 0) {
                            RxBus.post(new ShareCallbackEvent());
                        }
                    });
        } else {
            API.user().shareCallback(type)
                    .compose(new API.Transformer<>(mContext))
                    .subscribe(result -> {
                    });
        }
    }

    /**
     * web 分享
     */
    void onShare(int id, ShareInfo shareInfo) {
        if (shareInfo != null) {
            switch (id) {
                case R.id.ll_share_wx:
                case R.id.ll_share_friend:
                    // The moments row sends 1 and the WeChat row 0 to the same share call.
                    int toFriend = id == R.id.ll_share_friend ? 1 : 0;
                    mWechatSdk = new WechatSdk(mContext, "YOUR_WECHAT_APP_ID");
                    mWechatSdk.share(
                            shareInfo.title,
                            shareInfo.desc,
                            shareInfo.image,
                            shareInfo.url,
                            toFriend);
                    // Reports using mShareInfo rather than the shareInfo argument; onClick passes
                    // the same object, so both agree there.
                    shareCallback(mShareInfo.shareFrom);
                    break;
                case R.id.ll_share_qq:
                case R.id.ll_share_qzone:
                    // True for the QQ row, false for the Qzone row.
                    boolean toQQ = id == R.id.ll_share_qq;
                    mQQSdk = new QQSdk(mContext, "YOUR_QQ_APP_ID");
                    mQQSdk.shareToQQ(
                            shareInfo.title,
                            shareInfo.desc,
                            shareInfo.image,
                            shareInfo.url, toQQ);
                    shareCallback(mShareInfo.shareFrom);
                    break;
            }
        }
    }

    /**
     * 图片分享
     */
    void onImageShare(int id, ShareInfo shareInfo) {
        if (shareInfo != null) {
            switch (id) {
                case R.id.ll_share_wx:
                case R.id.ll_share_friend:
                    int toFriend = id == R.id.ll_share_friend ? 1 : 0;
                    mWechatSdk = new WechatSdk(mContext, "YOUR_WECHAT_APP_ID");
                    // WeChat gets the image URL as is, while the QQ branch below downloads the
                    // image first.
                    mWechatSdk.share(shareInfo.image, toFriend);
                    shareCallback(mShareInfo.shareFrom);
                    break;
                case R.id.ll_share_qq:
                case R.id.ll_share_qzone:
                    mQQSdk = new QQSdk(mContext, "YOUR_QQ_APP_ID");
                    // Download, decode and save run on a new thread, and the QQ share and
                    // shareCallback then run on that same thread.
                    Observable.just(1)
                            .subscribeOn(Schedulers.newThread())
                            .subscribe(aInteger -> {
                                try {
                                    // decodeStream returns null for data it cannot decode, so
                                    // that case is skipped before saveBitmap.
                                    InputStream in = new URL(shareInfo.image).openStream();
                                    Bitmap bmp;
                                    try {
                                        bmp = BitmapFactory.decodeStream(in);
                                    } finally {
                                        in.close();
                                    }
                                    // Either failure ends the work here, so neither QQ nor the
                                    // server hears about the share.
                                    if (bmp == null) return;
                                    String imgName = saveBitmap(bmp);
                                    if (imgName == null) return;

                                    // The clicked row id picks QQ chat or Qzone for the saved file
                                    // path.
                                    if (id == R.id.ll_share_qq) {
                                        mQQSdk.shareImg(imgName);
                                        shareCallback(mShareInfo.shareFrom);
                                    } else {
                                        mQQSdk.shareQzoneImg(imgName);
                                        shareCallback(mShareInfo.shareFrom);
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            });
                    break;
            }
        }
    }

    /**
     * Always writes to the same share.jpg in external storage, so each image share overwrites the
     * previous one, and returns null when the write failed.
     */
    String saveBitmap(Bitmap bm) {
        File file = new File(Environment.getExternalStorageDirectory(), "share.jpg");
        boolean saved = false;
        try {
            out = new FileOutputStream(file);
            // JPEG at quality 90; if compress returns false, saved stays false and null is
            // returned.
            saved = bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            if (out != null) {
                out.flush();
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failed flush or close marks the file as unsaved, so a possibly incomplete image is
            // not shared.
            saved = false;
        }
        LogUtil.e("file.getPath():" + file.getPath());
        return saved ? file.getPath() : null;
    }

    @Override
    public View onCreateView() {
        // The binding must exist before initData reads its rows, and setListener routes row and
        // cancel taps to onClick.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_clock_share, null, false);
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
        // Every id other than cancel is treated as a share row; the id is passed on and matched
        // against the four row ids, so any other id shares nothing.
        if (v.getId() == R.id.txt_cancel) {
            dismiss();
        } else {
            API.main()
                    .socialShare(mType)
                    .compose(new API.Transformer<>(v.getContext()))
                    .subscribe(result -> {
                        if (result.data != null) {
                            mShareInfo = result.data;
                            // A response without data, or a shareType other than web or image,
                            // does nothing.
                            if ("web".equals(mShareInfo.shareType)) {
                                onShare(v.getId(), mShareInfo);
                            } else if ("image".equals(mShareInfo.shareType)) {
                                onImageShare(v.getId(), mShareInfo);
                            }
                        }
                    });
            // Runs right after the request is started, so the sheet closes before the response
            // arrives and sharing continues with the stored Activity.
            dismiss();
        }
    }
}
