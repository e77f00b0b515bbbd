/*
 * Bottom sheet that shows one sign option's amount and the user's balance, then submits that
 * option for a theme and reports the outcome. The balance comes from the constructor or, when that
 * is null, from a request made while the view is built. The sign button's label doubles as the
 * dialog's state: pay sets it to a success or retry string, and onClick branches on that text.
 * After a successful payment, shouldTurn decides whether closing also opens the index route.
 */
package com.gallelix.supertao.ui.zsjc;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.DialogSignBinding;
import com.gallelix.supertao.retrofit.zsjc.ZsjcBalance;
import com.gallelix.supertao.retrofit.zsjc.ZsjcIndex;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.util.UI;

public class SignDialog extends BottomBaseDialog<SignDialog> implements View.OnClickListener {

    private DialogSignBinding binding;
    private Activity mContext;
    private String mTitle;
    private ZsjcIndex.SignOption mOption;
    private String mThemeId;
    private ZsjcBalance zsjcBalance;
    private boolean shouldTurn;

    public SignDialog(Activity context, String title, ZsjcIndex.SignOption option, String themeId, ZsjcBalance zsjcBalance, boolean shouldTurn) {
        super(context);
        mContext = context;
        mTitle = title;
        mOption = option;
        mThemeId = themeId;
        this.shouldTurn = shouldTurn;
        this.zsjcBalance = zsjcBalance;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_sign, null, false);
        binding.tvTitle.setText(mTitle + "");
        // mOption is read here without a null check, so the view can only be built with a non-null
        // option.
        binding.tvSignAmount.setText(mOption.amount + "");
        if (zsjcBalance != null) {
            binding.tvAvailable.setText("¥" + zsjcBalance.available);
            // The frozen rows are hidden only when freeze is exactly zero. Unlike getBanlance,
            // this path still fills the freeze and message text.
            if (zsjcBalance.getFreeze() == 0.0f) {
                binding.llFreeze.setVisibility(View.GONE);
                binding.llFreezeMessage.setVisibility(View.GONE);
            }
            binding.tvFreeze.setText("¥" + zsjcBalance.freeze);
            binding.tvMessage.setText(zsjcBalance.message + "");
        } else {
            getBanlance();
        }
        autoDismiss(false);
        // Routes the layout's bound clicks, the cancel icon and the sign row, to onClick.
        binding.setListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                if (isShowing()) {
                    dismiss();
                    // The cancel icon opens the index route only when a payment has succeeded and
                    // shouldTurn is set; otherwise it just closes.
                    if (shouldTurn && isPaysucc) {
                        RxBus.post(new ZsjcIndexRefresh(true));
                        Route.go(mContext, "zsjd/index");
                    }
                }
                break;
            case R.id.ll_sign:
                // These exact labels are the ones pay writes, so the strings here and in pay must
                // match for the branches to work.
                if (binding.tvSign.getText().toString().equals("投入成功")) {
                    if (isShowing()) {
                        dismiss();
                        RxBus.post(new ZsjcIndexRefresh(true));
                        if (shouldTurn) {
                            Route.go(mContext, "zsjd/index");
                        }
                    }
                } else if (binding.tvSign.getText().toString().equals("重新投入")) {
                    dismiss();
                } else if (mOption != null && mThemeId != null) {
                    pay(mOption, mThemeId);
                }
                break;
        }
    }

    /**
     * Fills the balance rows when the request returns. Nothing changes if data is null, and the
     * message is set only when freeze is non-zero.
     */
    void getBanlance() {
        API.main().zsjcBalance()
                .compose(new API.Transformer<>(mContext))
                .subscribe(result -> {
                    if (result.data != null) {
                        binding.tvAvailable.setText("¥" + result.data.available);
                        if (result.data.getFreeze() == 0.0f) {
                            binding.llFreeze.setVisibility(View.GONE);
                            binding.llFreezeMessage.setVisibility(View.GONE);
                        } else {
                            binding.tvFreeze.setText("¥" + result.data.freeze);
                            binding.tvMessage.setText(result.data.message + "");
                        }
                    }
                });
    }

    /**
     * Set true by a successful pay and never reset. The cancel handler reads it.
     */
    boolean isPaysucc = false;

    void pay(ZsjcIndex.SignOption option, String themeId) {
        API.main().zsjcSign(option.grade, option.amount, themeId)
                .compose(new API.Transformer<>(mContext))
                .subscribe(response -> {
                    // A code of 0 counts as success. Any other code falls to the failure branch
                    // below.
                    if (response.code == 0) {
                        isPaysucc = true;
                        binding.tvSign.setText("投入成功");
                        binding.ivSignSucc.setVisibility(View.VISIBLE);
                        if (shouldTurn) {
                            // Disabling the row blocks a second submit. After 1000 ms the dialog
                            // closes and navigates only if it is still showing, so an earlier
                            // cancel, which already navigated, is not repeated.
                            binding.llSign.setClickable(false);
                            binding.getRoot().postDelayed(() -> {
                                if (isShowing()) {
                                    dismiss();
                                    Route.go(mContext, "zsjd/index");
                                    RxBus.post(new ZsjcIndexRefresh(true));
                                }
                            }, 1000);
                        } else {
                            // Without navigation, the refresh event is posted at once and the
                            // dialog closes after 3 × 1000 = 3000 ms.
                            RxBus.post(new ZsjcIndexRefresh(false));
                            binding.getRoot().postDelayed(() -> {
                                dismiss();
                            }, 3 * 1000);
                        }
                    } else {
                        UI.showToast(mContext, response.message + "");
                        // The retry label makes the next press of the sign row close the dialog
                        // instead of paying again.
                        binding.tvSign.setText("重新投入");
                        binding.tvFailMsg.setVisibility(View.VISIBLE);
                    }
                });
    }
}
