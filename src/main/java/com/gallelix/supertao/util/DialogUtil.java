/*
 * Builds the app's standard message dialog and a spinner loading dialog. alert inflates a
 * data-bound layout into a title-less, transparent window, sets the message and wires the OK and
 * cancel actions. Whether a cancel callback is given decides if the user can also dismiss the
 * dialog by back press or outside touch. The binding is returned so callers can change the view
 * after it is shown.
 */
package com.gallelix.supertao.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import com.gallelix.supertao.databinding.DialogDefaultBinding;

public class DialogUtil {
    public static DialogDefaultBinding alert(Context context, String msg, DialogInterface.OnClickListener onOk) {
        return alert(context, msg, onOk, null);
    }

    public static DialogDefaultBinding alert(Context context, String msg, DialogInterface.OnClickListener onOk, DialogInterface.OnClickListener onCancel) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout draw its own background; the dim is
        // set to 0.5 and window animations are turned off.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.5f);
        dialog.getWindow().setWindowAnimations(0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The layout is inflated with no parent, so its size comes from the LayoutParams passed to
        // setContentView.
        DialogDefaultBinding binding = DialogDefaultBinding.inflate(dialog.getLayoutInflater(), null, false);
        dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.setMessage(msg);
        // onOk may be null; the dialog is dismissed after the callback either way.
        binding.setOnOk(v -> {
            if (onOk != null) onOk.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            dialog.dismiss();
        });
        // With no onCancel, no cancel handler is bound and the dialog cannot be closed by back or
        // outside touch, so OK is the only way out.
        if (onCancel != null) {
            binding.setOnCancel(v -> {
                onCancel.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                dialog.dismiss();
            });
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        } else {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
        return binding;
    }

    /**
     * Spinner with no message; the caller owns the returned dialog and must dismiss it, though a
     * touch outside also cancels it.
     */
    public static ProgressDialog showLoading(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setIndeterminate(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }
}
