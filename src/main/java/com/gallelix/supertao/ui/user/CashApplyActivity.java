package com.gallelix.supertao.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityCashApplyBinding;
import com.gallelix.supertao.retrofit.user.LoginInfo;
import com.gallelix.supertao.util.countdown.CodeCountDown;
import com.gallelix.supertao.validator.CashApplyValidator;

import ezy.lite.util.UI;

/**
 * Withdrawal to the bound Alipay account: shows the available balance (fund type 1), asks for
 * the amount (at least 1 yuan) and, when a phone is bound, an SMS code. The fee the server
 * quotes is confirmed before the application is sent. Binding or replacing the Alipay account or
 * the phone goes through their edit screens, which come back here.
 */
public class CashApplyActivity extends BaseActivity implements View.OnClickListener {
    ActivityCashApplyBinding binding;
    CashApplyValidator mValidator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_apply);
        binding.setOnClick(this);
        LoginInfo info = Global.info();
        boolean hasAlipay = !TextUtils.isEmpty(info.cashAccount);
        boolean hasPhone = !TextUtils.isEmpty(info.mobile);
        binding.setHasAlipay(hasAlipay);
        binding.setAlipay(TextUtils.isEmpty(info.cashAccountText) ? info.cashAccount : info.cashAccountText);
        binding.setHasPhone(hasPhone);
        binding.setPhone(info.mobile);
        binding.setNeedCaptcha(hasPhone);
        mValidator = new CashApplyValidator(binding.txtAmount).succeeded(this::confirm);
        API.user().fund(1).compose(transform()).subscribe(result -> binding.setItem(result.data));
    }

    void confirm() {
        String amount = UI.toString(binding.txtAmount);
        API.user().cashFee(amount).compose(transform()).subscribe(response -> new AlertDialog.Builder(this)
                .setMessage(response.message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> apply(amount))
                .show());
    }

    void apply(String amount) {
        API.user().cashApply(UI.toString(binding.txtPhone), amount, UI.toString(binding.txtCode))
                .compose(transform()).subscribe(response -> {
                    UI.showToast(this, TextUtils.isEmpty(response.message) ? "提现申请已提交" : response.message);
                    finish();
                });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnSubmit) {
            if (TextUtils.isEmpty(Global.info().cashAccount)) {
                AlipayEditActivity.start(this, true, true);
                finish();
            } else {
                mValidator.validate();
            }
        } else if (v == binding.btnClear) {
            binding.txtAmount.setText("");
        } else if (v == binding.btnSendCode) {
            API.user().cashCaptcha().compose(transform()).subscribe(result -> new CodeCountDown(binding.btnSendCode).start());
        } else if (v == binding.tvReplaceAlipay) {
            if (TextUtils.isEmpty(Global.info().cashAccount)) {
                AlipayEditActivity.start(this, true, true);
            } else {
                AlipayEditActivity.startType(this, true, true);
            }
            finish();
        } else if (v == binding.tvReplacePhone) {
            PhoneEditActivity.start(this, true, true);
            finish();
        }
    }
}
