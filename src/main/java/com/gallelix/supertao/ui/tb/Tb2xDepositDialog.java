/*
 * A bottom sheet dialog built from a data-bound layout whose clicks go to this dialog. Only the
 * cancel button reacts, and it dismisses the dialog.
 */
package com.gallelix.supertao.ui.tb;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogTb2xDepositBinding;

public class Tb2xDepositDialog extends BottomBaseDialog<Tb2xDepositDialog> implements View.OnClickListener {
    /**
     * Inflated once per instance, after the superclass constructor has run; onCreateView returns
     * this same root.
     */
    DialogTb2xDepositBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_tb2x_deposit, null, false);

    public Tb2xDepositDialog(Activity context) {
        super(context);
        binding.setOnClick(this);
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
        if(v.getId() == R.id.btn_cancel){
            dismiss();
        }
    }
}
