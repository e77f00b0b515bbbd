/*
 * Dialog that shows an obtained amount with a description line. It bounces in over an 80% dim, and
 * the close button, a tap on the root or the back key dismisses it.
 */
package com.gallelix.supertao.ui.tthb;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogPacketOpenDetailBinding;
import com.tencent.stat.StatService;

import java.text.DecimalFormat;

public class PacketDetailOpenDialog extends BaseDialog<PacketDetailOpenDialog> implements View.OnClickListener {

    private Context mContext;
    private DialogPacketOpenDetailBinding binding;
    private float obtainedAmount;
    private String desc;

    public PacketDetailOpenDialog(Context context, float obtainedAmount, String desc) {
        super(context);
        this.mContext = context;
        this.obtainedAmount = obtainedAmount;
        this.desc = desc;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_packet_open_detail, null, false);
        binding.setOnClick(this);
        // The pattern groups thousands and always shows three decimals, so 1234.5 becomes
        // "1,234.500" and 0.05 becomes "0.050".
        binding.tvGetAmount.setText("" + new DecimalFormat("###,##0.000").format(obtainedAmount));
        // The string concatenation shows the text "null" if desc is null.
        binding.tvDesc.setText("" + desc);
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

            // Only the close button records a stat event; a tap on the root just dismisses.
            case R.id.btn_close:
                StatService.trackCustomEvent(mContext, "tiantianenvelopes_draw_obtain", "CLICK");
                dismiss();
                break;
            case R.id.ll_root:
                dismiss();
                break;
        }
    }
}
