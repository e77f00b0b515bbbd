/*
 * A pop-up that shows a JdDeposit record. Its button opens the record's url through Route, and
 * cancel closes it. The binding is inflated as a field when the dialog is built, so load can be
 * called again to swap in another record.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.databinding.DialogJdDepositBinding;
import com.gallelix.supertao.retrofit.main.JdDeposit;

public class JdDepositDialog extends BaseDialog<JdDepositDialog> implements View.OnClickListener {
    DialogJdDepositBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_jd_deposit, null, false);

    public JdDepositDialog(Context context, JdDeposit deposit) {
        super(context);
        binding.setOnClick(this);
        // Outside touches do not close the dialog.
        setCanceledOnTouchOutside(false);
        load(deposit);
    }

    public void load(JdDeposit deposit) {
        binding.executePendingBindings();
        binding.setItem(deposit);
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
            // A null item makes the button do nothing; after navigating, the dialog stays open.
            case R.id.v2_btn_goh5:
                if (binding.getItem() != null) {
                    Route.go(v.getContext(), binding.getItem().url);
                }
                break;
        }
    }
}
