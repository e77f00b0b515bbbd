/*
 * Shows a data-bound dialog that displays the IsPhotograph passed to the constructor. The only
 * click it handles, on tv_i_see, closes it.
 */
package com.gallelix.supertao.ui.xiaopiao;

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

    public HomeReceiptsDialog(Context context, IsPhotograph isPhotograph) {
        super(context);
        mContext = context;
        mPhotograph = isPhotograph;
    }

    @Override
    public View onCreateView() {
        // Inflated with no parent. The binding receives this dialog as its click handler and the
        // item from the constructor, so clicks in the layout arrive at onClick.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_home_receipts, null, false);
        binding.setOnClick(this);
        binding.setItem(mPhotograph);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_i_see:
                this.dismiss();
                break;
        }
    }
}
