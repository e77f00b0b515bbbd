/*
 * A bottom sheet dialog whose content is a data-bound layout. The binding sends clicks to the
 * dialog itself, and only the cancel button acts, by dismissing it.
 */
package com.gallelix.supertao.ui.tb;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogTaobaoSearchSkillBinding;

public class TaobaoSearchSkillDialog extends BottomBaseDialog<TaobaoSearchSkillDialog> implements View.OnClickListener{
    /**
     * Field initializers run after the superclass constructor, so getLayoutInflater() already has
     * the dialog's context here.
     */
    DialogTaobaoSearchSkillBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_taobao_search_skill, null, false);

    public TaobaoSearchSkillDialog(Activity context) {
        super(context);
        binding.setOnClick(this);
    }

    @Override
    public View onCreateView() {
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        }
    }
}
