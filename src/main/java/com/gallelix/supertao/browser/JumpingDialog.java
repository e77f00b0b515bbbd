package com.gallelix.supertao.browser;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogLayoutJumpingBinding;
import com.gallelix.supertao.databinding.MtaoLayoutJumpingBinding;

/**
 * Non-cancelable prompt shown before jumping to the mall's app: the Taobao layout by default, the
 * plain one when isTaobao is false. It closes itself after three seconds or when it stops.
 */
public class JumpingDialog extends Dialog {

    public JumpingDialog(Activity context, JumpData item) {
        this(context, item, true);
    }

    public JumpingDialog(Activity context, JumpData item, boolean isTaobao) {
        super(context, R.style.MTheme_MTaoJumpingDialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        View box;
        if (isTaobao) {
            MtaoLayoutJumpingBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.mtao_layout_jumping, null, false);
            binding.setItem(item);
            box = binding.box;
            setContentView(binding.getRoot());
        } else {
            DialogLayoutJumpingBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_layout_jumping, null, false);
            binding.setItem(item);
            box = binding.box;
            setContentView(binding.getRoot());
        }
        box.setScaleX(0);
        box.setScaleY(0);
        box.animate().scaleX(1).scaleY(1).start();
        box.postDelayed(this::dismiss, 3000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        dismiss();
    }
}
