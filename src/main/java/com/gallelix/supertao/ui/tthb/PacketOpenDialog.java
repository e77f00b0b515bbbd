/*
 * Dialog that shows an opened amount and how many packets were opened, both given by the caller.
 * It bounces in over an 80% dim and closes on the close button, a root tap, a tap outside or the
 * back key.
 */
package com.gallelix.supertao.ui.tthb;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogPacketOpenBinding;

import java.text.DecimalFormat;

public class PacketOpenDialog extends BaseDialog<PacketOpenDialog> implements View.OnClickListener {

    private Context mContext;
    private DialogPacketOpenBinding binding;
    /**
     * Holds the numeric amount, which is formatted only in onCreateView.
     */
    private float amount;
    private int clickCount;

    public PacketOpenDialog(Context context, float amount, int clickCount) {
        super(context);
        this.mContext = context;
        this.amount = amount;
        this.clickCount = clickCount;

    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_packet_open, null, false);
        binding.setOnClick(this);
        // The "0.000" pattern always gives three decimals with no grouping, so 1234.5 becomes
        // "1234.500".
        binding.tvGetAmount.setText("" + new  DecimalFormat("0.000").format(amount));
        // The count is inserted as given, so a count of 0 is shown as-is.
        binding.tvOpenNum.setText("已为你开启" + clickCount + "个红包");
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setDimAmount(0.8f);
        showAnim(new BounceEnter());
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_close:
            case R.id.ll_root:
                dismiss();
                break;
        }
    }
}
