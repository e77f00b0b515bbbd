/*
 * Bottom sheet offering three ways to share a free-order order: a text token, a link or a
 * generated image. The constructor starts a request for the order's share info under the
 * "three_free" type and stores the result in shareInfo when it arrives. Each option opens
 * ShareMiandanDialog in "token" or "link" mode, or starts MiandanShareImageActivity with the info
 * under "shareInfo". If no data has arrived yet, a network-error toast is shown instead, and any
 * click closes this sheet.
 */
package com.gallelix.supertao.ui.miandan;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.DialogShareMiandanGuideBinding;
import com.gallelix.supertao.retrofit.miandan.MiandanShareInfo;
import com.gallelix.supertao.wxapi.WechatSdk;

import ezy.lite.util.ContextUtil;

/**
 * 点击分享之后的信息；
 */

public class ShareMiandanGuideDialog extends BottomBaseDialog<ShareMiandanGuideDialog> implements View.OnClickListener {
    private Activity mContext;

    private String mOrderId;
    DialogShareMiandanGuideBinding binding;
    MiandanShareInfo shareInfo;

    WechatSdk mWechatSdk;

    public ShareMiandanGuideDialog(Activity context, String orderId) {
        super(context);
        mContext = context;
        mOrderId = orderId;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_share_miandan_guide, null, false);
        // Starts as soon as the dialog is built, so a quick tap may find shareInfo still null.
        getShareInfo(mOrderId);
    }

    private void getShareInfo(String id) {
        // The concatenation turns a null id into the text "null".
        API.main().miandanShareInfo("three_free", id + "")
                .compose(new API.Transformer<>(mContext))
                .subscribe((Result<MiandanShareInfo> result) -> {
                    // Leaves shareInfo unchanged when the response carries no data.
                    if (result.data != null) {
                        shareInfo = result.data;
                    }
                });
    }

    @Override
    public View onCreateView() {
        autoDismiss(false);
        binding.setListener(this);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_share_token:
                if (shareInfo != null) {
                    new ShareMiandanDialog(mContext, "token", shareInfo).show();
                } else {
                    Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_link:
                if (shareInfo != null) {
                    new ShareMiandanDialog(mContext, "link", shareInfo).show();
                } else {
                    Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_image:
                if (shareInfo != null) {
                    Bundle bundle = new Bundle();
                    // The key matches what MiandanShareImageActivity reads, which requires
                    // MiandanShareInfo to stay Serializable.
                    bundle.putSerializable("shareInfo", shareInfo);
                    ContextUtil.startActivity(mContext, MiandanShareImageActivity.class, bundle);
                    //分享图片
                } else {
                    Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        // Runs after every case, including the toast paths, so a failed tap still closes the
        // sheet.
        dismiss();
    }
}
