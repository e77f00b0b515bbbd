/*
 * Shows three guide images one after another; tapping an image hides it and reveals the next.
 * Tapping the third writes "GUIDE_TREE" as true to Prefs and closes the dialog. Because the dialog
 * cannot be cancelled by the back key or an outside tap, finishing the sequence is the only way
 * this code closes it.
 */
package com.gallelix.supertao.ui.tree;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogTreeGuideBinding;
import com.flyco.dialog.widget.base.BaseDialog;

import ezy.lite.util.Prefs;

public class TreeGuideDialog extends BaseDialog<TreeGuideDialog> implements View.OnClickListener {
    private DialogTreeGuideBinding binding;

    public TreeGuideDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_tree_guide, null, false);
        binding.setOnClick(this);
        // Both settings block dismissal except through the final image.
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
            case R.id.img_guide1:
                binding.imgGuide1.setVisibility(View.GONE);
                binding.imgGuide2.setVisibility(View.VISIBLE);
                break;
            case R.id.img_guide2:
                binding.imgGuide2.setVisibility(View.GONE);
                binding.imgGuide3.setVisibility(View.VISIBLE);
                break;
            case R.id.img_guide3:
                // The flag is stored before dismissing so it is written even though the dialog
                // closes straight after.
                Prefs.apply("GUIDE_TREE",true);
                TreeGuideDialog.this.dismiss();
                break;
            default:
                break;
        }
    }
}
