/*
 * Modal guide dialog that shows one guide image and records in shared preferences that the guide
 * was seen when that image is tapped. The constructor stores a type string. onCreateView sets the
 * image and turns off cancelling by outside touch and by the back key, so tapping the image is the
 * only way out. onClick then uses the stored type to pick which preference flag to write before
 * dismissing.
 */
package com.gallelix.supertao.ui.yhb.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogRedBagGuideBinding;

import ezy.lite.util.Prefs;

/**
 *摇一摇主界面新人引导弹窗
 */

public class RedPacketGuideDialog extends BaseDialog<RedPacketGuideDialog> implements View.OnClickListener {

    private DialogRedBagGuideBinding binding;
    private String mType;

    public RedPacketGuideDialog(Context context, String type) {
        super(context);
        mType=type;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_red_bag_guide, null, false);
        binding.setOnClick(this);
        binding.imgGuide.setImageResource(R.mipmap.bg_red_bag_guide);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_guide:
                    // A type of exactly "New" sets the NEW_GUIDE_PRIMPT flag; any other value,
                    // null included, sets GUIDE_PRIMPT, so later checks can tell the two guides
                    // apart.
                    if ("New".equals(mType)){
                        Prefs.apply("NEW_GUIDE_PRIMPT",true);
                    }else {
                        Prefs.apply("GUIDE_PRIMPT",true);
                    }
                dismiss();
                break;
        }
    }
}
