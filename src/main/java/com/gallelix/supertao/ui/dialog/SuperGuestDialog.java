/*
 * Shows a bottom sheet for a GainLink and a guest price. The WeChat, friend and QQ entries each
 * open a SuperTaoCommandDialog with the matching type code, report shareFrom, and close this
 * sheet. Copy puts the item's name on the clipboard. Cancel only closes the sheet.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.DialogSuperGuestBinding;
import com.gallelix.supertao.retrofit.main.GainLink;

import ezy.lite.util.UI;

import rx.functions.Action1;

public class SuperGuestDialog extends BottomBaseDialog<SuperGuestDialog> implements View.OnClickListener {

    Context mContext;
    DialogSuperGuestBinding binding;
    /**
     * These codes must match the QQ, WX and FRIEND values that SuperTaoCommandDialog switches on.
     */
    public static final int QQ = 1;
    public static final int WX = 2;
    public static final int FRIEND = 3;
    private GainLink mGainLink;

    public SuperGuestDialog(Context context, GainLink item , String guest_price) {
        super(context);
        mContext = context;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_super_guest, null, false);
        binding.setListener(this);
        binding.setItem(item);
        binding.setGuestPrice(guest_price);
        mGainLink = item;
    }

    @Override
    public View onCreateView() {
        // The clipboard is only fetched when the view is created, so clipData relies on the sheet
        // having been shown.
        myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        return binding.getRoot();
    }

    ClipData myClip;
    ClipboardManager myClipboard;

    @Override
    public void setUiBeforShow() {

    }

    private void clipData(String data) {
        // The argument becomes the clip label; the copied text is the bound item's name, the same
        // object as mGainLink.
        myClip = ClipData.newPlainText(data, binding.getItem().name);
        myClipboard.setPrimaryClip(myClip);
    }

    private void shareCallback() {
        API.user().shareCallback(mGainLink.shareFrom).compose(new API.Transformer<>(mContext)).subscribe(new Action1() {
            @Override
            public void call(Object o) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_share_wx:
                // The report goes out when the command dialog opens, before the user confirms
                // anything there.
                new SuperTaoCommandDialog(mContext, WX,mGainLink).show();
                shareCallback();
                dismiss();
                break;
            case R.id.ll_share_friend:
                new SuperTaoCommandDialog(mContext, FRIEND,mGainLink).show();
                shareCallback();
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.ll_share_qq:
                new SuperTaoCommandDialog(mContext, QQ,mGainLink).show();
                shareCallback();
                dismiss();
                break;
            case R.id.ll_share_copy:
                clipData("data");
                UI.showToast(v.getContext(), "已复制到剪切板！！");
                shareCallback();
                dismiss();
                break;
        }
    }
}
