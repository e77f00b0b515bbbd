/*
 * Dialog that shows a failure message passed in by the caller. It bounces in over an 80% dim, and
 * a tap outside, the back key, the close button or a tap on the root dismisses it.
 */
package com.gallelix.supertao.ui.tthb;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogPacketFailBinding;

public class PacketFailDialog extends BaseDialog<PacketFailDialog> implements View.OnClickListener {

    private Context mContext;
    private DialogPacketFailBinding binding;
    private String loseTxt;

    public PacketFailDialog(Context context, String loseTxt) {
        super(context);
        this.mContext = context;
        this.loseTxt = loseTxt;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_packet_fail, null, false);
        binding.setOnClick(this);
        binding.tvLoseTxt.setText(loseTxt);
        // Both a tap outside and the back key cancel the dialog.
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

            // The close button and the root behave the same and record no stat event.
            case R.id.btn_close:
            case R.id.ll_root:
                dismiss();
                break;
        }
    }
}
