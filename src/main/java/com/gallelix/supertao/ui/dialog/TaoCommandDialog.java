/*
 * Shows an 80%-wide dialog built on a data-bound layout: load pushes a Command and a channel code
 * into the binding, setIcon and setBtnText adjust the image and the button label, and every click
 * the binding reports goes through this dialog to the listener passed to setListener.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogTaoCommandBinding;
import com.gallelix.supertao.retrofit.main.Command;

public class TaoCommandDialog extends BaseDialog<TaoCommandDialog> implements View.OnClickListener {

    /**
     * Inflated as a field initializer, which runs after super(context) returns, so the dialog's
     * inflater already exists when the constructor body uses the binding.
     */
    DialogTaoCommandBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_tao_command, null, false);
    private View.OnClickListener mListener;

    public TaoCommandDialog(Context context) {
        super(context);
        binding.setListener(this);
        setCanceledOnTouchOutside(false);
        widthScale(0.8f);
    }

    @Override
    public View onCreateView() {
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @SuppressWarnings("AliDeprecation")
    public void setIcon(int type) {
        // Types other than 1, 3, 4 and 5 leave the current image unchanged.
        if (type == 3) {
            binding.icon.setImageResource(R.mipmap.ic_cjh);
        } else if (type == 1) {
            binding.icon.setImageResource(R.mipmap.icon_tao_command);
        } else if (type == 4 || type == 5) {
            binding.icon.setImageResource(R.mipmap.icon_super_command);
        }
    }

    @SuppressWarnings("AliDeprecation")
    public void setBtnText(String id) {
        if (TextUtils.isEmpty(id)) {
            binding.btnSearch1.setText("立即搜索");
        } else {
            binding.btnSearch1.setText("立即查看");
        }
    }

    public void setListener(View.OnClickListener listener) {
        mListener = listener;
    }

    public void load(Command item, int channel) {
        binding.executePendingBindings();
        binding.setCode(channel);
        binding.setItem(item);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, clicks are dropped.
        if (mListener != null) {
            mListener.onClick(v);
        }
    }
}
