/*
 * Runs the phone-number change screen in one of three modes, picked by two flags: appeal mode (the
 * isShensu extra), a step that confirms the current number by code (when a mobile number is
 * already stored), and binding a new number. setShow shows and hides the views for the current
 * mode, and onClick's submit runs the matching validator. Each validator's success callback calls
 * the user API. Once the old number is confirmed, the flag flips and the screen moves to the
 * new-number step. A successful edit updates Global.info(), sets the result and finishes.
 */
package com.gallelix.supertao.ui.user;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityChangePhoneBinding;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.util.countdown.CodeCountDown;
import com.gallelix.supertao.validator.CodeValidator;
import com.gallelix.supertao.validator.PhoneCodeValidator;
import com.gallelix.supertao.validator.PhoneValidator;
import com.tencent.stat.StatService;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Prefs;
import ezy.lite.util.UI;

import java.util.concurrent.TimeUnit;

/**
 * 编辑手机号
 */

public class PhoneEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Validates the new number against txtPhone/txtCode and is wired to btnSendCode, which sends a
     * code to the new number.
     */
    PhoneValidator mPhoneValidator;
    PhoneCodeValidator mCodeValidator;
    /**
     * Checks only txtCode, for the old-number step.
     */
    CodeValidator mOldValidator;
    private ActivityChangePhoneBinding binding;//布局绑定
    /**
     * Request code used when PhoneShensuAcctivity is opened after a successful appeal edit.
     */
    private final int CONST_IS_SHEN_SU = 100;//在线申诉
    /**
     * Request code used when this activity relaunches itself in appeal mode; on success
     * onActivityResult sets the result or opens the cash screen as a direct edit would.
     */
    private final int CONST_IS_SUBMITION = 200;//提交修改

    /**
     * True while the current number still has to be confirmed by code. It starts true only if a
     * mobile number is stored, and is cleared once editPhoneAuth succeeds.
     */
    boolean mOldValidated = false;
    /**
     * Set only from the isShensu extra, which start never puts, so only the btn_shensu relaunch
     * enters appeal mode.
     */
    boolean isShensu = false;

    /**
     * ispay and isCashApply are read only after a successful edit, to choose between opening
     * CashApplyActivity and returning the new number.
     */
    public static void start(Context context, boolean ispay, boolean isCashApply) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("ispay", ispay);
        bundle.putBoolean("isCashApply", isCashApply);
        ContextUtil.startActivity(context, PhoneEditActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_phone);
        binding.setOnClick(this);
        // With no stored mobile there is nothing to confirm, so the screen goes straight to
        // binding a new number.
        mOldValidated = !TextUtils.isEmpty(Global.info().mobile);
        isShensu = getIntent().getBooleanExtra("isShensu", false);
        boolean ispay = getIntent().getBooleanExtra("ispay", false);
        boolean isCashApply = getIntent().getBooleanExtra("isCashApply", false);
        // Runs after both flags are read, since it branches on them.
        setShow();

        //新手机验证
        mPhoneValidator = new PhoneValidator(binding.txtPhone, binding.txtCode)
                .succeeded(PhoneValidator.UNUSED)
                .clicked(binding.btnSendCode);

        //老手机验证
        RxView.clicks(binding.btnSendCodeOld)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // throttleFirst lets at most one click per second through. The countdown and
                    // toast run only after the server call emits a result.
                    API.user().sendCode().compose(transform())
                            .subscribe(result -> {
                                new CodeCountDown(binding.btnSendCodeOld).start();
                                UI.showToast(binding.btnSendCodeOld.getContext(), "验证码已发送，请注意查收");

                            });
                });
        // txtCode is shared by both steps, so its success path clears the field before switching
        // to the new-number step.
        mOldValidator = new CodeValidator(binding.txtCode)
                .succeeded(() -> {
                    String code = UI.toString(binding.txtCode);
                    API.user().editPhoneAuth(code)
                            .compose(transform())
                            .subscribe(result -> {
                                // Clearing the flag makes setShow and onClick treat the next
                                // submit as the new-number step.
                                mOldValidated = false;
                                binding.txtCode.setText("");
                                setShow();
                                binding.tvCurrentPhone.setVisibility(View.VISIBLE);
                                binding.tvCurrentPhone.setText("当前手机号是：" + Global.info().mobile);
                            });
                });

        //新手机验证验证码
        mCodeValidator = new PhoneCodeValidator(binding.txtPhone, binding.txtCode)
                .succeeded(() -> {
                    // Success callback of the new-number validator; the same path serves normal
                    // and appeal mode.
                    String phone = UI.toString(binding.txtPhone);
                    String code = UI.toString(binding.txtCode);
                    API.user().editPhone(phone, code)
                            .compose(transform())
                            .subscribe(result -> {
                                UI.showToast(PhoneEditActivity.this, "修改手机成功");
                                Prefs.apply("cancelbindphone", "0");
                                // Masks the middle four of 11 consecutive digits, e.g. 13812345678
                                // becomes 138****5678. Input without such a run is stored
                                // unchanged.
                                Global.info().mobile = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                                if (isShensu) {
                                    // In appeal mode the masked number is handed on through the
                                    // txtPhone extra, which PhoneShensuAcctivity reads.
                                    Intent intent = new Intent(PhoneEditActivity.this, PhoneShensuAcctivity.class);
                                    intent.putExtra("txtPhone", phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                                    setResult(RESULT_OK, new Intent().putExtra("phone", phone));
                                    startActivityForResult(intent, CONST_IS_SHEN_SU);
                                    return;
                                }
                                // Default result. It is replaced below only when ispay is set
                                // without isCashApply, where the returned intent carries the
                                // unmasked number under "phone".
                                setResult(RESULT_OK);
                                if (ispay) {
                                    if (isCashApply) {
                                        ContextUtil.startActivity(PhoneEditActivity.this, CashApplyActivity.class);
                                    } else {
                                        Intent intent = new Intent();
                                        intent.putExtra("phone", phone);
                                        setResult(RESULT_OK, intent);
                                    }
                                }
                                // Finishes after a successful edit unless the appeal screen was
                                // opened above.
                                finish();
                            });
                });

        // The toolbar may not contain a back button, hence the null check; the keyboard is hidden
        // before finishing.
        View btnBack = getToolbar().findViewById(R.id.btn_back);
        if (btnBack != null) {
            btnBack.setOnClickListener(v -> {
                KeyboardUtil.hide(binding.getRoot());
                finish();
            });
        }

    }

    /**
     * 设置显示隐藏组件
     */
    private void setShow() {
        // Appeal mode: enter a new number directly, with the old-number views and the appeal entry
        // hidden.
        if (isShensu) {
            binding.txtPhone.setVisibility(View.VISIBLE);
            binding.txtPhone.requestFocus();
            binding.btnSendCode.setVisibility(View.VISIBLE);
            binding.txtOldPhone.setVisibility(View.GONE);
            binding.btnSendCodeOld.setVisibility(View.GONE);
            binding.btnSubmit.setText("提交");
            setTitle("在线申诉");
            binding.txtPhone.setHint("请输入要绑定的新手机号码");
            binding.layShensu.setVisibility(View.GONE);
        } else if (mOldValidated) {
            // Old-number step: shows the stored number read-only and the button that sends a code
            // to it.
            binding.txtOldPhone.setText(Global.info().mobile);
            binding.txtOldPhone.setVisibility(View.VISIBLE);
            binding.txtPhone.setVisibility(View.GONE);
            binding.btnSendCodeOld.setVisibility(View.VISIBLE);
            binding.btnSendCode.setVisibility(View.GONE);
            binding.btnSubmit.setText("下一步");
            setTitle("修改手机号码");
        } else {
            // New-number mode with no prior confirmation, used when no number is stored or after
            // editPhoneAuth succeeds.
            binding.txtPhone.setVisibility(View.VISIBLE);
            binding.txtPhone.requestFocus();
            binding.btnSendCode.setVisibility(View.VISIBLE);
            binding.txtOldPhone.setVisibility(View.GONE);
            binding.btnSendCodeOld.setVisibility(View.GONE);
            binding.txtPhone.setHint("请输入要绑定的手机号码");
            binding.btnSubmit.setText("提交");
            binding.layShensu.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Tracked on every submit click, before and regardless of validation.
                StatService.trackCustomEvent(v.getContext(), "bindphonenumber_submit", "CLICK");
                // Checks the flags in the same order as setShow, so the validator always matches
                // the visible views.
                if (isShensu) {
                    mCodeValidator.validate();
                } else if (mOldValidated) {
                    mOldValidator.validate();
                } else {
                    mCodeValidator.validate();
                }
                break;
            case R.id.btn_shensu:
                // Relaunches this screen in appeal mode; if it returns RESULT_OK, this instance
                // finishes too.
                Intent intent = new Intent(this, PhoneEditActivity.class);
                intent.putExtra("isShensu", true);
                startActivityForResult(intent, CONST_IS_SUBMITION);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed children leave this screen open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CONST_IS_SHEN_SU:
                    finish();
                    break;
                case CONST_IS_SUBMITION:
                    setResult(RESULT_OK);
                    if (getIntent().getBooleanExtra("ispay", false)) {
                        if (getIntent().getBooleanExtra("isCashApply", false)) {
                            ContextUtil.startActivity(this, CashApplyActivity.class);
                        } else {
                            setResult(RESULT_OK, data);
                        }
                    }
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard from all three input fields before the views are torn down.
        KeyboardUtil.hide(binding.txtPhone);
        KeyboardUtil.hide(binding.txtOldPhone);
        KeyboardUtil.hide(binding.txtCode);
        super.onDestroy();
    }
}
