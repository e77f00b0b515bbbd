/*
 * Modal dialog that shows a stamina string given to the constructor and closes only through its
 * close button. onCreateView inflates the data-binding layout and turns off cancelling by outside
 * touch and by the back key. It then binds this dialog as the click handler and the stamina string
 * as the item, so the btn_close case in onClick is the only way to dismiss it.
 */
package com.gallelix.supertao.ui.yhb.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogReceiveSuccessfulBinding;

public class ReceiveSuccessfulDialog extends BaseDialog<ReceiveSuccessfulDialog> implements View.OnClickListener {

    private DialogReceiveSuccessfulBinding binding;
    private String mStamina;

    public ReceiveSuccessfulDialog(Context context, String stamina) {
        super(context);
        mStamina = stamina;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_receive_successful, null, false);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding.setOnClick(this);
        binding.setItem(mStamina);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_close:
                dismiss();
                break;
        }
    }
}
