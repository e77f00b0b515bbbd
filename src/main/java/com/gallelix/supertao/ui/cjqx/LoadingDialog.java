/*
 * Shows a dialog whose text is fixed at construction. It does not dim the screen behind it and can
 * be dismissed by tapping outside or pressing back. The click listener is attached to the layout
 * but handles no view ids.
 */
package com.gallelix.supertao.ui.cjqx;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogLoadingLayoutBinding;

public class LoadingDialog extends BaseDialog<LoadingDialog> implements View.OnClickListener {
    private DialogLoadingLayoutBinding binding;
    private Context mContext;
    private String loadingText;

    public LoadingDialog(Context context, String loadingText) {
        super(context);
        this.mContext = context;
        this.loadingText = loadingText;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_loading_layout, null, false);
        binding.setOnClick(this);
        binding.tvLoadDialog.setText(this.loadingText);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // A dim amount of 0 leaves the content behind the dialog fully visible.
        this.getWindow().setDimAmount(0.0F);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
        }
    }

}
