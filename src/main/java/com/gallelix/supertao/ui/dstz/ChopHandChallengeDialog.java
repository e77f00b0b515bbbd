/*
 * Modal popup announcing the end of a challenge, built with the phase, status and model from the
 * activity's reload. It shows the success panel for phase 4 with status "2" and the failure panel
 * for status "3", both only when needPopup is 1, and dismisses itself otherwise.
 */
package com.gallelix.supertao.ui.dstz;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogChopHandChallengeBinding;

public class ChopHandChallengeDialog extends BaseDialog<ChopHandChallengeDialog> implements View.OnClickListener {
    private DialogChopHandChallengeBinding binding;
    private ChopHandChallengeModel chopHandChallengeModel;
    private int phases;
    private String status;

    public ChopHandChallengeDialog(Context context, int phases, String status, ChopHandChallengeModel chopHandChallengeModel) {
        super(context);
        this.phases = phases;
        this.status = status;
        this.chopHandChallengeModel = chopHandChallengeModel;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_chop_hand_challenge, null, false);
        // Neither outside touches nor the back key dismiss it, so btn_close is the only way out.
        setCanceledOnTouchOutside(false);
        getWindow().setDimAmount(0.7f);
        setCancelable(false);
        binding.setOnClick(this);
        binding.setItem(chopHandChallengeModel);
        // status must be non-null here, since equals is called on it.
        if (phases == 4 && status.equals("2") && chopHandChallengeModel.needPopup == 1) {
            showAnim(new BounceEnter());
            binding.layChallengeSuccess.setVisibility(View.VISIBLE);
            binding.layChallengeFail.setVisibility(View.GONE);
        } else if (phases == 4 && status.equals("3") && chopHandChallengeModel.needPopup == 1) {
            showAnim(new BounceEnter());
            binding.layChallengeSuccess.setVisibility(View.GONE);
            binding.layChallengeFail.setVisibility(View.VISIBLE);
        } else {
            // Any other combination closes the dialog once it is showing (a dismiss while it is
            // being built is ignored), though a view is still returned.
            binding.getRoot().post(this::dismiss);
        }
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                this.dismiss();
                break;
        }
    }
}
