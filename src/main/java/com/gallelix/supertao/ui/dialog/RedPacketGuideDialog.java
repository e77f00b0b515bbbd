/*
 * Shows a guide image that cannot be cancelled by the back key or an outside tap. Tapping the
 * image records that the guide was seen in preferences and closes the dialog. `mType` equal to
 * "New" picks both a different image and a different preference key from every other value,
 * including null.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogRedPacketGuideBinding;
import com.flyco.dialog.widget.base.BaseDialog;

import ezy.lite.util.Prefs;

public class RedPacketGuideDialog extends BaseDialog<RedPacketGuideDialog> implements View.OnClickListener {
    private DialogRedPacketGuideBinding binding;
    private String mType;


    public RedPacketGuideDialog(Context context, String type) {
        super(context);
        mType = type;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_red_packet_guide, null, false);
        binding.setOnClick(this);
        // The `"New".equals(mType)` form is null-safe, so a null type takes the else branch.
        if ("New".equals(mType)) {
            binding.imgGuide.setImageResource(R.mipmap.back_red_bag_guide);
        } else {
            binding.imgGuide.setImageResource(R.mipmap.back_red_packet_guide);
        }

        setCanceledOnTouchOutside(false);
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_guide:
                if ("New".equals(mType)) {
                    // The key written must match the branch in `onCreateView`, so each guide type
                    // records its own flag.
                    Prefs.apply("NEW_GUIDE_PRIMPT",true);
                } else {
                    Prefs.apply("GUIDE_PRIMPT",true);
                }
                // With cancelling turned off, a tap on the image is the only dismissal this class
                // provides.
                dismiss();
                break;
        }
    }
}
