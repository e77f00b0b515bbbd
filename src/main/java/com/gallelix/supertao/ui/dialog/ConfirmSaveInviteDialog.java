/*
 * A confirmation pop-up for binding an inviter code. Confirm sends the code to the server, toasts
 * the server's message, and on success posts SaveInviteSuccEvent on RxBus so other screens can
 * react. The binding is inflated as a field initializer, which runs after the superclass
 * constructor, so the constructor can attach the click handler before onCreateView returns the
 * root.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.DialogConfirmSaveInviteBinding;
import com.gallelix.supertao.event.SaveInviteSuccEvent;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.util.UI;

public class ConfirmSaveInviteDialog extends BaseDialog<ConfirmSaveInviteDialog> implements View.OnClickListener {
    DialogConfirmSaveInviteBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_confirm_save_invite, null, false);

    //邀请码
    private String mInviteCode;

    public ConfirmSaveInviteDialog(Context context,String inviteCode) {
        super(context);
        binding.setOnClick(this);
        setCanceledOnTouchOutside(false);
        mInviteCode = inviteCode;
    }

    /**
     * Lets the caller replace the code at any time before confirm is tapped.
     */
    public void setCode(String code) {
        mInviteCode = code;
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public View onCreateView() {
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // If the code is empty or null, confirm does nothing and the dialog stays open.
                if (!TextUtils.isEmpty(mInviteCode)) {
                    saveData(v.getContext(), mInviteCode);
                    // The dialog closes as soon as the request starts, and the reply is handled
                    // later through the passed context.
                    dismiss();
                }
                break;
        }
    }

    private void saveData(Context context, String invite) {
        API.main().addInviter(invite)
                .compose(new API.Transformer<Result>(context))
                .subscribe(result -> {
                    // A failure shows a toast only when it carries a message. Success always shows
                    // the message and then posts the event.
                    if (result.code != 0 && !TextUtils.isEmpty(result.message)) {
                        UI.showToast(context, result.message);
                    }
                    if (result.code == 0) {
                        UI.showToast(context, result.message);
                        RxBus.post(new SaveInviteSuccEvent());
                    }
                });
    }
}
