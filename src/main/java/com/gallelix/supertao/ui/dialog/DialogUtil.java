/*
 * Static helpers that build and immediately show plain dialogs. alert shows a message with an OK
 * action and an optional cancel action, and returns the binding so the caller can still change its
 * views. showLoading shows a spinner ProgressDialog and returns it for the caller to dismiss.
 */
package com.gallelix.supertao.ui.dialog;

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

	public static DialogDefaultBinding alert(Context context, String msg, final DialogInterface.OnClickListener listener) {
		// Without a cancel listener the alert cannot be closed by back or by an outside touch;
		// only OK closes it.
		return alert(context, msg, listener, null);
	}

	public static DialogDefaultBinding alert(Context context, String msg, final DialogInterface.OnClickListener listener,
			final DialogInterface.OnClickListener cancelListener) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background lets the layout's own shape show, and zero window
		// animations make it appear without a transition.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setDimAmount(0.5f);
		dialog.getWindow().setWindowAnimations(0);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		DialogDefaultBinding binding = DialogDefaultBinding.inflate(dialog.getLayoutInflater(), null, false);
		dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		binding.setMessage(msg);
		// OK runs the listener, if one is given, while the dialog is still showing, and then
		// dismisses it.
		binding.setOnOk(v -> {
			if (listener != null)
				listener.onClick(dialog, Dialog.BUTTON_POSITIVE);
			dialog.dismiss();
		});
		// Giving a cancel listener also makes the dialog cancelable by back and outside touch;
		// those routes close it without calling either listener.
		if (cancelListener != null) {
			binding.setOnCancel(v -> {
				cancelListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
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

	public static ProgressDialog showLoading(Context context) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.setIndeterminate(false);
		// An outside touch cancels the spinner, so callers cannot rely on it staying up until they
		// dismiss it.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		return dialog;
	}
}
