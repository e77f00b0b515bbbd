/*
 * An informational pop-up that shows an IsPhotograph record through its layout binding and closes
 * when tv_i_see is tapped. Inflation and binding happen in onCreateView, so the binding field
 * stays null until the dialog builds its view.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogHomeReceiptsBinding;
import com.gallelix.supertao.retrofit.main.IsPhotograph;

public class HomeReceiptsDialog extends BaseDialog<HomeReceiptsDialog> implements View.OnClickListener {
    private Context mContext;
    private IsPhotograph mPhotograph;
    private DialogHomeReceiptsBinding binding;

    public HomeReceiptsDialog(Context context, IsPhotograph photograph) {
        super(context);
        this.mContext = context;
        this.mPhotograph = photograph;
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_home_receipts, null, false);
        binding.setOnClick(this);
        binding.setItem(mPhotograph);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_i_see) {
            dismiss();
        }
    }
}
