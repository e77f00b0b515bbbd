/*
 * Takes an invite code from the user and passes it to a confirmation dialog, closing the activity
 * once a SaveInviteSuccEvent arrives on RxBus. An empty code only shows a toast ("invite code
 * cannot be empty") and no dialog.
 */
package com.gallelix.supertao.ui.cker;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.ActivityBindingInviteBinding;
import com.gallelix.supertao.event.SaveInviteSuccEvent;
import com.gallelix.supertao.ui.dialog.ConfirmSaveInviteDialog;
import com.gallelix.supertao.util.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.util.UI;

public class BindingInviteActivity extends BaseActivity implements View.OnClickListener {

    ActivityBindingInviteBinding binding;
    ConfirmSaveInviteDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_binding_invite);
        binding.setOnClick(this);
        // The subscription is bound to DESTROY, so a save event that arrives after the activity is
        // destroyed no longer calls finish.
        RxBus.ofType(SaveInviteSuccEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> finish());

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_save) {
            if (TextUtils.isEmpty(binding.etInviteCode.getText().toString())) {
                UI.showToast(v.getContext(), "邀请码不能为空哦~");

            } else {
                // One dialog instance is reused across clicks. A later click refreshes the code
                // and shows the dialog again only when it is not already visible, so a dialog that
                // is showing keeps the code it was opened with.
                if (dialog == null) {
                    dialog = new ConfirmSaveInviteDialog(v.getContext(), binding.etInviteCode.getText().toString());
                    dialog.show();
                } else {
                    if (!dialog.isShowing()) {
                        dialog.setCode(binding.etInviteCode.getText().toString());
                        dialog.show();
                    }
                }
            }
        }
    }


}
