/*
 * A pop-up for the early-rise clock-in feature whose look depends on an index passed in. Index 1
 * is a first-entry view with a rules link; 2 is a success view and 3 a failure view, and both of
 * these offer a button that opens ClockPayActivity. The ClockIndex data goes straight into the
 * layout binding, and every button closes the dialog after acting.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.databinding.DialogClockIndexBinding;
import com.gallelix.supertao.retrofit.user.ClockIndex;
import com.gallelix.supertao.ui.daka.ClockPayActivity;

import ezy.lite.util.ContextUtil;

public class ClockIndexDialog extends BaseDialog<ClockIndexDialog> implements View.OnClickListener {
    /**
     * Chooses which of the three layouts onCreateView prepares; it is read only there.
     */
    private int mIndex;
    private ClockIndex mPunchIndex;

    public ClockIndexDialog(Context context, int index, ClockIndex punchIndex) {
        super(context);
        this.mIndex = index;
        this.mPunchIndex = punchIndex;
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_determine:
                ContextUtil.startActivity(v.getContext(), ClockPayActivity.class);
                dismiss();
                break;
            case R.id.btn_rule_detail:
                Route.go(v.getContext(), "http://rules.example/?act=rule&op=clock_in");
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView() {
        DialogClockIndexBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_clock_index, null, false);
        // Both are turned off, so only one of the buttons can close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding.setOnClick(this);
        binding.setItem(mPunchIndex);
        getWindow().setDimAmount(0.7f);

        // For example, index 2 sets the success background, reveals the success text, and shows
        // the determine button with the next-round label; views not touched keep their layout
        // visibility.
        switch (mIndex) {
            case 1:
                binding.flDialogBg.setBackgroundResource(R.mipmap.bg_clock_first_entry);
                binding.btnRuleDetail.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.flDialogBg.setBackgroundResource(R.mipmap.bg_clock_succeed);
                binding.tvPunchSucceed.setVisibility(View.VISIBLE);
                binding.btnDetermine.setVisibility(View.VISIBLE);
                binding.btnDetermine.setText("参加下一期的早起挑战");
                break;
            case 3:
                binding.flDialogBg.setBackgroundResource(R.mipmap.bg_clock_fail);
                binding.tvPunchFail.setVisibility(View.VISIBLE);
                binding.btnDetermine.setVisibility(View.VISIBLE);
                binding.btnDetermine.setText("不甘心,我要早起");
                break;
            // Any other index dismisses the dialog while its view is still being created.
            default:
                dismiss();
                break;
        }

        // setFlags replaces all paint flags, anti-aliasing included, so it is switched back on in
        // the next line to keep the underlined text smooth.
        binding.btnRuleDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.btnRuleDetail.getPaint().setAntiAlias(true);
        return binding.getRoot();
    }
}
