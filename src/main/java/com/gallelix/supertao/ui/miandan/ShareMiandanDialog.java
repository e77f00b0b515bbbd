/*
 * Bottom sheet that shares a free-order item to WeChat or copies it, in one of two modes set at
 * construction. "link" uses the item's title, description, image and url. "token" sends a fixed
 * sentence built around the item's token. The WeChat buttons reach onShare only when the item's
 * shareType is "web", and after dispatch the item's shareFrom is reported through shareCallback.
 * Every click dismisses the dialog.
 */
package com.gallelix.supertao.ui.miandan;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.DialogShareMiandanBinding;
import com.gallelix.supertao.retrofit.miandan.MiandanShareInfo;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.wxapi.WechatSdk;

/**
 * 分享；
 */
public class ShareMiandanDialog extends BottomBaseDialog<ShareMiandanDialog> implements View.OnClickListener {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private Activity mContext;
    /**
     * Compared with equals in several places, so it must not be null. Any value other than "link"
     * or "token" makes share and copy do nothing.
     */
    private String mShareType;//token口令,link链接

    WechatSdk mWechatSdk;
    private MiandanShareInfo mShareInfo;
    DialogShareMiandanBinding binding;

    public ShareMiandanDialog(Activity context, String type, MiandanShareInfo item) {
        super(context);
        mContext = context;
        mShareType = type;
        mShareInfo = item;
        // Inflated in the constructor so the layout already has its type and item when
        // onCreateView returns its root.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_share_miandan, null, false);
        binding.setType(mShareType);
        binding.setItem(mShareInfo);
    }

    private void shareCallback(String shareFrom) {
        // The result is ignored; errors are left to API.Transformer.
        API.user().shareCallback(shareFrom)
                .compose(new API.Transformer<>(mContext))
                .subscribe(result -> {

                });
    }

    void onShare(int resId, MiandanShareInfo entity) {
        if (entity != null) {
            switch (resId) {
                case R.id.ll_share_wx:
                case R.id.ll_share_friend:
                    if (mShareType.equals("link")) {
                        // ll_share_friend maps to scene 1 and ll_share_wx to scene 0. A new
                        // WechatSdk is built for each share.
                        int scene = resId == R.id.ll_share_friend ? 1 : 0;
                        mWechatSdk = new WechatSdk(mContext, WX_APP_ID);
                        mWechatSdk.share(entity.title, entity.desc, entity.imageUrl, entity.url, scene);
                    } else if (mShareType.equals("token")) {
                        int scene = resId == R.id.ll_share_friend ? 1 : 0;
                        mWechatSdk = new WechatSdk(mContext, WX_APP_ID);
                        mWechatSdk.shareText("打开超级淘 - 三人免单，输入口令" + entity.token + "直达免单购买页面", scene);
                    }
                    // Runs after either mode's share call, with the item's shareFrom value.
                    shareCallback(entity.shareFrom);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public View onCreateView() {
        // Dismissal is handled explicitly at the end of each onClick case.
        autoDismiss(false);
        binding.setListener(this);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View view) {
        int resId = view.getId();
        switch (resId) {
            case R.id.ll_share_copy:
                if (mShareType.equals("link")) {
                    Utils.copyContent(mContext, mShareInfo.url);
                } else if (mShareType.equals("token")) {
                    // Copies the same sentence that token mode shares to WeChat.
                    Utils.copyContent(mContext, "打开超级淘 - 三人免单，输入口令" + mShareInfo.token + "直达免单购买页面");
                }
                dismiss();
                break;
            case R.id.txt_cancel:
                dismiss();
                break;
            default:
                // Every other id, including the WeChat buttons, lands here.
                if (mShareInfo != null) {
                    //分享
                    if ("web".equals(mShareInfo.shareType)) {
                        onShare(resId, mShareInfo);
                    }
                }
                dismiss();
                break;
        }
    }
}
