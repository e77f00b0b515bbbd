/*
 * Dialog for an order's bonus card that fetches share info from socialShare with the orderId as
 * soon as its view is built. The call-friends tap opens a single reused ShareDialog, or requests
 * the info again when none is cached and shows the dialog once the info arrives. The friends tap
 * opens FriendsBrandListDialog for the same order and closes this one.
 */
package com.gallelix.supertao.ui.order.dialog;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.DialogBrandBonusBinding;
import com.gallelix.supertao.retrofit.main.ShareInfo;
import com.gallelix.supertao.ui.dialog.ShareDialog;
import com.gallelix.supertao.util.Utils;

/**
 * 品牌奖励弹窗
 */

public class BrandBonusDialog extends BaseDialog<BrandBonusDialog> implements View.OnClickListener {
    private DialogBrandBonusBinding binding;
    private Context mContext;
    private ShareInfo mShareInfo;
    private ShareDialog shareDialog;
    /**
     * Used both for the share request and for the friends-list dialog.
     */
    private String orderId;

    public BrandBonusDialog(Context context, String orderId) {
        super(context);
        mContext = context;
        this.orderId = orderId;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_brand_bonus, null, false);
        binding.setOnClick(this);
        // Outside taps do not close the dialog; the back key does.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // Prefetch with showShare false, which only caches mShareInfo.
        getShareInfo(Utils.scanForActivity(getContext()), "3,4", false);
        showAnim(new BounceEnter());
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_call_friends_help:
                // Taken when the prefetch has not returned yet or returned no data; the new
                // request shows the share dialog when it arrives.
                if (mShareInfo == null) {
                    getShareInfo(Utils.scanForActivity(getContext()), "3,4", true);
                } else {
                    // Created once and reused, so repeated taps only re-show the same dialog.
                    if (shareDialog == null) {
                        shareDialog = new ShareDialog(Utils.scanForActivity(v.getContext()), "3,4", mShareInfo);
                        if (!shareDialog.isShowing()) {
                            shareDialog.show();
                        }
                    } else {
                        if (!shareDialog.isShowing()) {
                            shareDialog.show();
                        }
                    }
                }
                break;
            case R.id.tv_check_friends_brand:
                // The list dialog is shown before this one is dismissed.
                new FriendsBrandListDialog(v.getContext(), orderId).show();
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    /**
     * The activity is resolved beforehand from the context; a null payload keeps mShareInfo
     * unchanged and shows nothing.
     */
    private void getShareInfo(Activity activity, String code, boolean showShare) {
        API.main().socialShare("order_card", orderId, "1")
                .compose(new API.Transformer<>(mContext))
                .subscribe(result -> {
                    if (result.data == null) return;
                    mShareInfo = result.data;
                    if (showShare) {
                        if (shareDialog == null) {
                            shareDialog = new ShareDialog(activity, code, mShareInfo);
                            if (!shareDialog.isShowing()) {
                                shareDialog.show();
                            }
                        } else {
                            if (!shareDialog.isShowing()) {
                                shareDialog.show();
                            }
                        }
                    }
                });
    }

}
