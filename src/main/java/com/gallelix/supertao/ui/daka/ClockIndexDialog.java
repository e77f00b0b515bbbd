/*
 * Shows a non-cancellable modal whose look depends on the index passed in. Index 1 is the
 * first-entry view with a rules link, and indexes 2 and 3 match the clock result states, each with
 * a button that opens DakaPayActivity. The ClockIndex given to the constructor is bound to the
 * layout as item, so callers set fields such as amount before building the dialog.
 */
package com.gallelix.supertao.ui.daka;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.databinding.DialogClockIndexBinding;
import com.gallelix.supertao.retrofit.user.ClockIndex;

import ezy.lite.util.ContextUtil;

public class ClockIndexDialog extends BaseDialog<ClockIndexDialog> implements View.OnClickListener {
    private DialogClockIndexBinding binding;
    private ClockIndex mPunchIndex;
    private int mIndex;

    public ClockIndexDialog(Context context, int index, ClockIndex punchIndex) {
        super(context);
        mIndex = index;
        mPunchIndex = punchIndex;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_clock_index, null, false);
        // Outside touches and the back key are both ignored, so the dialog closes only through its
        // own buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding.setOnClick(this);
        binding.setItem(mPunchIndex);
        getWindow().setDimAmount(0.7f);
        // Indexes 2 and 3 share the action button with different captions and backgrounds. Index 1
        // shows only the rules link, and any other index dismisses at once.
        if (mIndex == 2) {
            binding.flDialogBg.setBackgroundResource(R.mipmap.bg_clock_succeed);
            binding.tvPunchSucceed.setVisibility(View.VISIBLE);
            binding.btnDetermine.setVisibility(View.VISIBLE);
            binding.btnDetermine.setText("参加下一期的早起挑战");
        } else if (mIndex == 3) {
            binding.flDialogBg.setBackgroundResource(R.mipmap.bg_clock_fail);
            binding.tvPunchFail.setVisibility(View.VISIBLE);
            binding.btnDetermine.setVisibility(View.VISIBLE);
            binding.btnDetermine.setText("不甘心,我要早起");
        } else if (mIndex == 1){
            binding.flDialogBg.setBackgroundResource(R.mipmap.bg_first_entry);
            binding.btnRuleDetail.setVisibility(View.VISIBLE);
        } else {
            dismiss();
        }
        // The rules link is underlined on every path, even when this index does not make it
        // visible.
        binding.btnRuleDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.btnRuleDetail.getPaint().setAntiAlias(true);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_rule_detail:
                Route.go(view.getContext(), "http://app.example/?act=rule&op=clock_in");
                dismiss();
                break;
            case R.id.btn_determine:
                Bundle bundle = new Bundle();
                bundle.putString("pageType","ClockIndexActivity");
                ContextUtil.startActivity(view.getContext(), DakaPayActivity.class, bundle);
                dismiss();
                break;
        }
    }

}
