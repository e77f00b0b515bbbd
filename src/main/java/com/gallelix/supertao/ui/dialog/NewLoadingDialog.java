/*
 * A loading pop-up with its own layout. It closes on back or an outside touch and leaves the
 * background undimmed.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogNewLoadingBinding;

public class NewLoadingDialog extends BaseDialog<NewLoadingDialog> {
    private DialogNewLoadingBinding binding;
    private String loadingText;

    public NewLoadingDialog(Context context, String loadingText) {
        super(context);
        this.mContext = context;
        this.loadingText = loadingText;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_new_loading, null, false);
        // Null or empty text keeps the default text from the dialog_new_loading layout instead of
        // blanking it.
        if (!TextUtils.isEmpty(loadingText)) {
            binding.tvLoadDialog.setText(loadingText);
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setDimAmount(0.0f);
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
