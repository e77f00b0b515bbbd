/*
 * Shows a bottom sheet that shares one ready-made bitmap to WeChat (two entries), to QQ (two
 * entries), or copies it to the clipboard as an image URI. Every entry except cancel needs
 * mBitmap. When it is present, the image is handed to the chosen SDK or clipboard, mShareFrom is
 * reported to the server through shareCallback, and the sheet closes. Clicks reach onClick through
 * the data binding listener and through the listeners set directly in the constructor.
 */
package com.gallelix.supertao.ui.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.DialogShareEarningsBinding;
import com.gallelix.supertao.wxapi.QQSdk;
import com.gallelix.supertao.wxapi.WechatSdk;

import ezy.lite.util.UI;

import rx.functions.Action1;

public class ShareEarningsDialog extends BottomBaseDialog<ShareEarningsDialog> implements View.OnClickListener {

    DialogShareEarningsBinding binding;
    Bitmap mBitmap;
    Activity mContext;
    String mShareFrom = "";
    QQSdk mQQSdk;

    public ShareEarningsDialog(Activity context, Bitmap bitmap, String from) {
        super(context);
        mContext = context;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_share_earnings, null, false);
        binding.setListener(this);
        for (int id : new int[]{R.id.ll_share_qq, R.id.ll_share_qzone, R.id.ll_share_copy}) binding.getRoot().findViewById(id).setOnClickListener(this); // entries the binding does not bind
        mBitmap = bitmap;
        // The clipboard is fetched here, before any click, so the copy branch can use myClipboard
        // without a null check.
        myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        mShareFrom = from;
    }



    @Override
    public View onCreateView() {
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    private void shareCallback() {
        // The response is ignored; the report goes out once the share has been handed off, not
        // once the target app confirms it.
        API.user().shareCallback(mShareFrom).compose(new API.Transformer<>(mContext)).subscribe(new Action1() {
            @Override
            public void call(Object o) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_share_wx:
            case R.id.ll_share_friend:
                if (mBitmap == null) {
                    UI.showToast(mContext, "分享失败，无效的资源!");
                } else {
                    // The WeChat call gets 1 for the friend entry and 0 for the wx entry.
                    boolean isFriend = v.getId() == R.id.ll_share_friend;
                    WechatSdk.shareImage(mContext.getApplicationContext(), "", mBitmap, isFriend ? 1 : 0);
                    shareCallback();
                    dismiss();
                }
                break;
            case R.id.ll_share_qq:
            case R.id.ll_share_qzone:

                // When there is no bitmap, the toast shows and the sheet stays open so the user
                // can cancel.
                if (mBitmap == null) {
                    UI.showToast(mContext, "分享失败，无效的资源!");
                } else {
                    // A new QQSdk is built on every click and replaces the one kept in mQQSdk.
                    mQQSdk = new QQSdk(mContext, "YOUR_QQ_APP_ID");
                    // Passes true for the qq entry and false for the qzone entry.
                    mQQSdk.shareImage(mBitmap, v.getId() == R.id.ll_share_qq);
                    shareCallback();
                    dismiss();
                }
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.ll_share_copy:
                // When there is no bitmap, copy does nothing at all: no toast, and the sheet stays
                // open.
                if (mBitmap != null) {
                    // The image is written to a file and the clipboard gets a URI parsed from that
                    // file's path, not the pixels.
                    String path = QQSdk.saveAsTemp(mContext, mBitmap);

                    ClipData.Item item = new ClipData.Item(Uri.parse(path));
                    String[] mimeType = new String[]{"image/jpeg"};
                    myClip = new ClipData("share", mimeType, item);
                    myClipboard.setPrimaryClip(myClip);
                    UI.showToast(v.getContext(), "已复制到剪切板！！");
                    dismiss();
                    shareCallback();
                }

                break;
        }
    }

    /**
     * myClipboard is set in the constructor; myClip is replaced on each copy.
     */
    ClipData myClip;
    ClipboardManager myClipboard;

}
