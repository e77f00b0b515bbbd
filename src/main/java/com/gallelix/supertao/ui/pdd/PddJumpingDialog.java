/*
 * Shows a non-cancelable dialog for a PddJump item that grows its box in from zero scale and
 * closes itself after three seconds or when the dialog stops.
 */
package com.gallelix.supertao.ui.pdd;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogPddJumpingBinding;
import com.gallelix.supertao.retrofit.pdd.PddJump;

public class PddJumpingDialog extends Dialog {
    private DialogPddJumpingBinding binding;

    public PddJumpingDialog(Context context, PddJump item) {
        super(context, R.style.MTheme_MTaoJumpingDialog);
        // Back and outside taps are disabled, so the timed dismiss below and onStop are the only
        // ways it closes.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pdd_jumping, null, false);
        setContentView(binding.getRoot());
        binding.setItem(item);
        binding.lottie.setImageAssetsFolder("anim/jumping_pdd");
        binding.body.setVisibility(View.VISIBLE);
        // The box starts at zero scale so that the animate call grows it to full size with the
        // default duration.
        binding.box.setScaleX(0);
        binding.box.setScaleY(0);
        binding.box.animate().scaleX(1).scaleY(1).start();
        // The dialog dismisses itself 3000 ms after construction.
        binding.getRoot().postDelayed(() -> dismiss(), 3000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        dismiss();
    }
}
