/*
 * Shows a bottom sheet built from a TreeShare. It splits totalAmount into integer and fractional
 * views and formats assNum into the online-count string. On a click with shareType "web", the
 * WeChat entries share a link card with the item's title, desc, image and url, then report
 * shareFrom to the server. Every click ends with the sheet dismissed, whether or not anything was
 * shared.
 */
package com.gallelix.supertao.ui.dialog;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.DialogShareTreeIndexBinding;
import com.gallelix.supertao.retrofit.main.TreeShare;
import com.gallelix.supertao.wxapi.WechatSdk;

import rx.functions.Action1;

public class ShareTreeIndexDialog extends BottomBaseDialog<ShareTreeIndexDialog> implements View.OnClickListener {

    private Activity mContext;
    DialogShareTreeIndexBinding binding;
    WechatSdk mWechatSdk;

    private TreeShare mShareInfo;

    public ShareTreeIndexDialog(Activity context, TreeShare shareInfo) {
        super(context);
        mContext = context;
        mShareInfo = shareInfo;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_share_tree_index, null, false);
        binding.setItem(shareInfo);
        // For "12.50", cashTv1 shows "12." and cashTv2 shows "50"; with no decimal part cashTv2 is empty.
        String [] temps = shareInfo.totalAmount.split("\\.");
        // The dot is always appended, so "12" shows "12." and an empty cashTv2; with "12.5.3" only
        // "12." and "5" appear.
        binding.cashTv1.setText(temps[0]+".");
        binding.cashTv2.setText(temps.length > 1 ? temps[1] : "");
        // assNum is turned into a string before being put into the tree_online_num format.
        binding.onlineNumTv.setText(String.format(mContext.getResources().getString(R.string.tree_online_num),""+shareInfo.assNum));
    }

    private void shareCallback(String from) {
        API.user().shareCallback(from).compose(new API.Transformer<>(mContext)).
                subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {

                    }
                });
    }

    /**
     * Only the two WeChat ids share; any other id, or a null info, does nothing here.
     */
    void onShare(int mark, TreeShare info) {


        if (info != null) {
            switch (mark) {
                case R.id.ll_share_wx:
                case R.id.ll_share_friend:

                    // Scene 1 goes with the friend entry and 0 with the wx entry.
                    int scene = mark == R.id.ll_share_friend ? 1 : 0;
                    mWechatSdk = new WechatSdk(mContext, "YOUR_WECHAT_APP_ID");
                    mWechatSdk.share(info.title, info.desc, info.image, info.url, scene);
                    // The report uses mShareInfo; onClick always passes that same object as info.
                    shareCallback(mShareInfo.shareFrom);
                    break;
            }
        }
    }


    @Override
    public View onCreateView() {
        autoDismiss(false);
        // The click listener is attached only when the view is created, so clicks cannot arrive
        // before that.
        binding.setListener(this);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_cancel||mShareInfo==null) {
            dismiss();
        } else {
            // For any shareType other than "web", a share click just closes the sheet.
            if ("web".equals(mShareInfo.shareType)) {
                onShare(v.getId(), mShareInfo);
            }
            dismiss();
        }
    }
}
