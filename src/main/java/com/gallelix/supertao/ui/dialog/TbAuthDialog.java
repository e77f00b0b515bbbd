/*
 * Shows an authorization prompt whose layout is inflated and bound in the constructor, before
 * onCreateView just returns its root. The title is bound as TbAuthContent and the content as
 * TbAuthDesc. Tapping fl_start_auth runs the caller's callback and then dismisses the dialog,
 * while iv_cancel only dismisses.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogTbAuthBinding;

/**
 * 授权对话框
 */

public class TbAuthDialog extends BaseDialog<TbAuthDialog> implements View.OnClickListener {
    DialogTbAuthBinding binding;
    private OnStartAuth startAuth;


    /**
     * The callback is stored and later called without a null check, so callers must pass one.
     */
    public TbAuthDialog(Context context, String title, String content, OnStartAuth onStartAuth) {
        super(context);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_tb_auth, null, false);
        binding.setOnClick(this);
        setCanceledOnTouchOutside(false);
        this.startAuth = onStartAuth;
        binding.setTbAuthContent(title);
        binding.setTbAuthDesc(content);
    }

    @Override
    public View onCreateView() {
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_start_auth:
                // The callback runs before dismiss, while the dialog is still showing.
                startAuth.onStartAuth();
                dismiss();
                break;
            case R.id.iv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Callback invoked when the user chooses to start authorization.
     */
    public interface OnStartAuth {
        void onStartAuth();
    }
}
