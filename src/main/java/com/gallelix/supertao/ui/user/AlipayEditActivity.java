/*
 * Lets the user bind or replace the Alipay account and real name used for cash withdrawal. Static
 * starters put flags into the intent, and onCreate reads them. An AlipayValidator on the two text
 * fields runs the submit path when the submit button is clicked and validation passes. After the
 * alipayBind call emits, the account and name are copied (the old account text dropped) into the shared Global.info() object so
 * that screens bound to it see the new values. The screen then moves on according to the flags and
 * closes.
 */
package com.gallelix.supertao.ui.user;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityAlipayEditBinding;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.validator.AlipayValidator;
import com.tencent.stat.StatService;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.UI;

public class AlipayEditActivity extends BaseActivity {

    private ActivityAlipayEditBinding binding;

    /**
     * Adds TYPE "start", which switches the title, the tracked event and the success toast to the
     * replace wording; the two flags choose where a successful bind leads.
     */
    public static void startType(Context context, boolean ispay, boolean isCashApply) {

        Bundle args = new Bundle();
        args.putString("TYPE", "start");
        args.putBoolean("ispay", ispay);
        args.putBoolean("isCashApply", isCashApply);
        ContextUtil.startActivity(context, AlipayEditActivity.class, args);
    }

    /**
     * Leaves TYPE unset, so the screen keeps the layout's default title, tracks the submit event
     * and shows the apply-binding toast.
     */
    public static void start(Context context, boolean ispay, boolean isCashApply) {

        Bundle args = new Bundle();
        args.putBoolean("ispay", ispay);
        args.putBoolean("isCashApply", isCashApply);
        ContextUtil.startActivity(context, AlipayEditActivity.class, args);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alipay_edit);

        // Missing extras give a null title and false flags, so a plain launch ends in
        // AlipayInfoActivity after binding.
        String title = getIntent().getStringExtra("TYPE");
        boolean ispay = getIntent().getBooleanExtra("ispay", false);
        boolean isCashApply = getIntent().getBooleanExtra("isCashApply", false);

        if (!TextUtils.isEmpty(title) && "start".equals(title)) {
            setTitle("更换支付宝");
        }

        // The form binds to the same Global.info() object that the success handler updates.
        binding.setItem(Global.info());
        if (!TextUtils.isEmpty(Global.info().cashAccount) && !TextUtils.isEmpty(Global.info().cashRealName)) {
        }
        mValidator = new AlipayValidator(binding.txtAccount, binding.txtName)
            .clicked(binding.btnSubmit)
            .succeeded(() -> {
                if ("start".equals(title)) {
                    StatService.trackCustomEvent(this, "myalipay_replacealipay", "CLICK");
                } else {
                    StatService.trackCustomEvent(this, "boundalipay_submit", "CLICK");
                }
                // Both field values are read once here and reused for the request and for
                // Global.info().
                String account = UI.toString(binding.txtAccount);
                String name = UI.toString(binding.txtName);
                API.user().alipayBind(account, name).compose(transform()).subscribe(result -> {
                    // This checks only that TYPE is non-empty, unlike the title check above, so
                    // any TYPE value gives the replace toast.
                    if (!TextUtils.isEmpty(title)) {
                        UI.showToast(this, "更换绑定成功!");
                    } else {
                        UI.showToast(this, "申请绑定成功!");
                    }
                    Global.info().cashAccount = account;
                    Global.info().cashAccountText = ""; // the server's text named the old account; screens show the new one
                    Global.info().cashRealName = name;
                    // When ispay and isCashApply are both set, CashApplyActivity opens. When only
                    // ispay is set, the account goes back to the caller with RESULT_OK as the
                    // "alipay" extra. Otherwise the info screen opens. Example: start(ctx, true,
                    // false) returns RESULT_OK with the new account.
                    if (ispay) {
                        if (isCashApply) {
                            ContextUtil.startActivity(this, CashApplyActivity.class);
                        } else {
                            Intent data = new Intent();
                            data.putExtra("alipay", account);
                            setResult(RESULT_OK, data);
                        }
                    } else {
                        ContextUtil.startActivity(this, AlipayInfoActivity.class);
                    }
                    finish();
                });
            });

        // The toolbar may not contain this view, hence the null check. The keyboard is hidden
        // through the account field before the screen closes.
        View btn_back = getToolbar().findViewById(R.id.btn_back);
        if (btn_back != null) {
            btn_back.setOnClickListener(v -> {
                binding.txtAccount.requestFocus();
                KeyboardUtil.hide(binding.txtAccount);
                finish();
            });
        }
    }

    AlipayValidator mValidator;

    @Override
    protected void onResume() {
        super.onResume();
    }
}
