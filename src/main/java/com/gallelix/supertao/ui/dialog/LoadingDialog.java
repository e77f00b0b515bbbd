/*
 * A loading pop-up that shows text supplied by the caller. It can be closed by back or by an
 * outside touch, and it does not dim the screen behind it.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialog<LoadingDialog> {
    private DialogLoadingBinding binding;
    private String loadingText;

    public LoadingDialog(Context context, String loadingText) {
        super(context);
        this.mContext = context;
        this.loadingText = loadingText;
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_loading, null, false);
        // The text is set unconditionally, so a null or empty value clears any text the layout
        // defines.
        binding.tvLoadDialog.setText(loadingText);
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
