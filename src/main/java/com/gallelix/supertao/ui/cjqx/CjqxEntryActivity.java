/*
 * Screen for entering an amount to move in or out, with the mode taken from the incomeType extra
 * and the available balance from the amount extra. onCreate sets the title, icon and labels for
 * the mode and limits the field to unsigned decimals. Every edit passes through judgeNumber, and
 * keyboard state decides whether the placeholder tvHint shows. Confirm checks the input, disables
 * the button and calls cjqxBalanceIn or cjqxBalanceOut, which open a status page on success,
 * failure or a 100-second timeout.
 */
package com.gallelix.supertao.ui.cjqx;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.databinding.CjqxActivityEntryBinding;
import com.gallelix.supertao.event.CjqxNeedCloseEvent;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.util.RxBus;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

/**
 * 超级钱箱转入/转出金额录入
 */
public class CjqxEntryActivity extends BaseActivity implements View.OnClickListener {

    CjqxActivityEntryBinding binding;
    /**
     * Either "income" or "out". A missing extra becomes "income" in onCreate, and both the stat
     * events and the status route query carry this value.
     */
    private String incomeType = "";
    /**
     * Available balance as text from the caller. It may be empty or the text "null", which shows
     * "--" for a transfer in and skips the upper-bound check in onClick.
     */
    private String amount = "";
    /**
     * Set by the keyboard listener and the focus clicks. onTouchEvent and the back button read it
     * to decide whether to dismiss the keyboard first.
     */
    boolean mIsSoftKeyboardShowing = false;
    /**
     * Set to true by any response or error of a transfer request so the timeout runnable does
     * nothing. It is reset to false when each request starts.
     */
    boolean isSuccess = false;
    Handler handler = new Handler();
    /**
     * Timeout fallback posted 100000 ms (100 s) after a request starts. If no result has arrived
     * by then, it routes to the failure status page.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isSuccess) {
                Route.go(CjqxEntryActivity.this, "cjqx/status?status=fail&type=" + incomeType);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.cjqx_activity_entry);
        binding.setOnClick(this);
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//vivo 6.0 以下不启用沉浸式状态栏
            ImmersionBar.with(this).statusBarColor(android.R.color.white)
                    .fitsSystemWindows(true).statusBarDarkFont(true).init();
        }
        Intent intent = getIntent();
        incomeType = intent.getStringExtra("incomeType");
        amount = intent.getStringExtra("amount");
        // With no incomeType extra the screen is treated as a transfer in, but btnComplete keeps
        // its layout text, unlike the explicit "income" branch.
        if (TextUtils.isEmpty(incomeType)) {
            incomeType = "income";
            binding.txtTitle.setText("转入");
            binding.ivIncomeType.setImageResource(R.mipmap.cjqx_into);
            if (TextUtils.isEmpty(amount) || "null".equals(amount)) {
                binding.tvAmount.setText("可转入金额(元)：--");
            } else {
                binding.tvAmount.setText("可转入金额(元)：" + amount);
            }
            binding.tvHint.setHint("请输入转入金额");
            binding.tvNotify.setText("*可用余额可转入超级钱箱");

        } else if (incomeType.equals("income")) {
            binding.txtTitle.setText("转入");
            binding.btnComplete.setText("确认转入");
            binding.ivIncomeType.setImageResource(R.mipmap.cjqx_into);
            if (TextUtils.isEmpty(amount) || "null".equals(amount)) {
                binding.tvAmount.setText("可转入金额(元)：--");
            } else {
                binding.tvAmount.setText("可转入金额(元)：" + amount);
            }
            binding.tvHint.setHint("请输入转入金额");
            binding.tvNotify.setText("*可用余额可转入超级钱箱");

        } else if (incomeType.equals("out")) {
            binding.txtTitle.setText("转出");
            binding.btnComplete.setText("确认转出");
            binding.ivIncomeType.setImageResource(R.mipmap.cjqx_out);
            // Unlike the transfer-in branches, amount is shown as given, with no "--"
            // substitution.
            binding.tvAmount.setText("可转出金额(元)：" + amount);
            binding.tvHint.setHint("请输入转出金额");
            binding.tvNotify.setText("*金额将转出到可用余额");

        }

        // Closes this screen when a CjqxNeedCloseEvent is posted on RxBus. bindUntilEvent ends the
        // subscription at DESTROY.
        RxBus.ofType(CjqxNeedCloseEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> finish());
        //限制输入格式，只允许数字和小数点
        binding.etAmount.addTextChangedListener(new EditChangedListener());
        // Unsigned (false) and decimal (true): only 0-9 and a single '.' can be typed. The finer
        // formatting rules live in judgeNumber.
        KeyListener keyListener = new DigitsKeyListener(false, true);
        binding.etAmount.setKeyListener(keyListener);
        // Gaining focus hides the placeholder. Showing it again is left to the keyboard-closed and
        // touch handlers, which first check that the field is empty.
        binding.etAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.tvHint.setVisibility(View.GONE);
                }
            }
        });


        // Follows keyboard open and close on flKeyboard, so focus and the placeholder stay in step
        // even when the keyboard is hidden outside this screen's own handlers.
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(binding.flKeyboard);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                Log.e("Tag", "opened");
                mIsSoftKeyboardShowing = true;
                binding.etAmount.requestFocus();

            }

            @Override
            public void onSoftKeyboardClosed() {
                Log.e("Tag", "closed");
                mIsSoftKeyboardShowing = false;
                binding.etAmount.clearFocus();
                if (TextUtils.isEmpty(binding.etAmount.getText().toString())) {
                    binding.tvHint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //触摸页面时 如果键盘开着  键盘消失
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed reach here. While the keyboard is showing, the
        // touch is consumed to hide it and restore an empty placeholder, and it is not passed to
        // super.
        boolean handled = false;
        if (mIsSoftKeyboardShowing) {
            mIsSoftKeyboardShowing = false;
            binding.etAmount.clearFocus();
            if (TextUtils.isEmpty(binding.etAmount.getText().toString())) {
                binding.tvHint.setVisibility(View.VISIBLE);
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            handled = true;
        } else {
            handled = super.onTouchEvent(event);
        }
        return handled;
    }

    @Override
    protected void onDestroy() {
        // Removes a pending timeout so the failure route cannot fire after the activity is
        // destroyed.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }

        super.onDestroy();
    }

    /**
     * 判断输入金额
     */
    public void judgeNumber(Editable edt) {
        // Fixes at most one problem per call by deleting one character. It runs from
        // afterTextChanged, and each delete triggers the watcher again, so repeated passes trim
        // the text until it passes every rule.
        String temp = edt.toString();
        int posDot = temp.indexOf(".");
        if (posDot == -1) {
            // With no dot, a leading zero followed by another digit is dropped, e.g. "05" becomes
            // "5". Otherwise, more than 8 digits drops the ninth, e.g. "123456789" becomes
            // "12345678".
            if (temp.length() > 0 && "0".equals("" + temp.charAt(0)) && temp.length() > 1 && !TextUtils.isEmpty("" + temp.charAt(1)) && !".".equals("" + temp.charAt(1))) {
                edt.delete(0, 1);
            } else if (temp.length() > 8) {
                edt.delete(8, 9);
            }
        } else if (posDot == 0) {
            // A leading dot is removed, e.g. ".5" becomes "5".
            edt.delete(0, 1);
        } else if (temp.length() > 0 && "0".equals("" + temp.charAt(0)) && posDot != 1) {
            edt.delete(0, 1);
        } else {
            // More than two decimals: for "1.234", 5 - 1 - 1 = 3 > 2, so index 4 is deleted,
            // giving "1.23". Once a dot is present, the integer part has no 8-digit limit in this
            // branch.
            if (temp.length() - posDot - 1 > 2) {
                edt.delete(posDot + 3, posDot + 4);
            }
            LogUtil.e("=======" + temp.charAt(0));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // Hides the keyboard before finishing if it is open.
                if (mIsSoftKeyboardShowing) {
                    KeyboardUtil.hide(v);
                }
                finish();
                break;
            // This case and the tv_hint case do the same thing: log a stat event, make the field
            // focusable and focus it, open the keyboard, hide the placeholder and record the
            // keyboard as showing.
            case R.id.fl_request_focus:
                if ("income".equals(incomeType)) {
                    StatService.trackCustomEvent(this, "cjqx_into_input", "CLICK");
                } else if ("out".equals(incomeType)) {
                    StatService.trackCustomEvent(this, "cjqx_rollout_input", "CLICK");
                }
                //给EditText请求焦点
                binding.etAmount.setFocusable(true);
                binding.etAmount.setFocusableInTouchMode(true);
                binding.etAmount.requestFocus();
                // 显示键盘
                KeyboardUtil.show(binding.etAmount, this);
                binding.tvHint.setVisibility(View.GONE);
                mIsSoftKeyboardShowing = true;
                break;
            case R.id.tv_hint:
                if ("income".equals(incomeType)) {
                    StatService.trackCustomEvent(this, "cjqx_into_input", "CLICK");
                } else if ("out".equals(incomeType)) {
                    StatService.trackCustomEvent(this, "cjqx_rollout_input", "CLICK");
                }
                //给EditText请求焦点
                binding.etAmount.setFocusable(true);
                binding.etAmount.setFocusableInTouchMode(true);
                binding.etAmount.requestFocus();
                // 显示键盘
                KeyboardUtil.show(binding.etAmount, this);
                binding.tvHint.setVisibility(View.GONE);
                mIsSoftKeyboardShowing = true;
                break;
            case R.id.btn_complete:
                // Checks run in this order: empty, then zero, then above the available balance.
                // Each failure shows a mode-specific toast and returns with the button still
                // clickable.
                if (TextUtils.isEmpty(binding.etAmount.getText().toString())) {
                    if ("income".equals(incomeType)) {
                        UI.showToast(this, "请输入转入金额");
                    } else if ("out".equals(incomeType)) {
                        UI.showToast(this, "请输入转出金额");
                    }

                    return;
                }

                double inputAmountF = Double.parseDouble("" + binding.etAmount.getText().toString());
                //先判断金额是否为0
                if (inputAmountF == 0) {
                    if ("income".equals(incomeType)) {
                        UI.showToast(this, "转入金额不能为0");
                    } else if ("out".equals(incomeType)) {
                        UI.showToast(this, "转出金额不能为0");
                    }
                    return;
                } else if (!TextUtils.isEmpty(amount) && !"null".equals(amount) && !"--".equals(amount)) {
                    double amountF = Double.parseDouble("" + amount);
                    if (inputAmountF > amountF) {
                        if ("income".equals(incomeType)) {
                            UI.showToast(this, "输入金额不能大于可转入金额");
                        } else if ("out".equals(incomeType)) {
                            UI.showToast(this, "输入金额不能大于可转出金额");
                        }
                        return;
                    }
                }
                //防止快速点击出现多次请求
                v.setClickable(false);
                if ("income".equals(incomeType)) {
                    StatService.trackCustomEvent(this, "cjqx_into_confirm", "CLICK");
                    cjqxBalanceIn(binding.etAmount.getText().toString());
                } else if ("out".equals(incomeType)) {
                    StatService.trackCustomEvent(this, "cjqx_rollout_confirm", "CLICK");
                    cjqxBalanceOut(binding.etAmount.getText().toString());
                }
                break;
        }
    }

    /**
     * Passes every edit of etAmount to judgeNumber once the text has changed.
     */
    class EditChangedListener implements TextWatcher {
        private CharSequence temp;//监听前的文本
        private int editStart;//光标开始位置
        private int editEnd;//光标结束位置

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = binding.etAmount.getSelectionStart();
            editEnd = binding.etAmount.getSelectionEnd();
            judgeNumber(s);
        }
    }


    /**
     * 转出
     */
    void cjqxBalanceOut(String amount) {
        // Clears the success flag and arms the 100 s timeout before sending, so the runnable
        // routes to failure unless a response or error arrives first.
        isSuccess = false;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 100000);

        // On a request error, sets the flag to silence the timeout, re-enables the button and
        // opens the failure status page.
        API.Transformer<Response> tf = new API.Transformer<Response>(this).error((context, throwable) -> {
            isSuccess = true;
            binding.btnComplete.setClickable(true);
            Route.go(CjqxEntryActivity.this, "cjqx/status?status=fail&type=" + incomeType);

        });
        // A code of 0 routes to success with the submitted amount, which is this method's
        // parameter rather than the balance field. Any other code routes to failure and toasts the
        // server message. A null response only sets the flag.
        API.v2().cjqxBalanceOut(amount).compose(tf).subscribe(response -> {
            isSuccess = true;
            if (response != null) {
                if (response.code == 0) {
                    Route.go(CjqxEntryActivity.this, "cjqx/status?status=succ&type=" + incomeType + "&amount=" + amount);
                } else {
                    Route.go(CjqxEntryActivity.this, "cjqx/status?status=fail&type=" + incomeType);
                    UI.showToast(CjqxEntryActivity.this, "" + response.message);
                }
                binding.btnComplete.setClickable(true);
            }
        });


    }

    /**
     * 转入
     */
    void cjqxBalanceIn(String amount) {
        // Follows the same flow as cjqxBalanceOut, calling cjqxBalanceIn with an empty second
        // argument.
        isSuccess = false;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 100000);
        API.Transformer<Response> tf = new API.Transformer<Response>(this).error((context, throwable) -> {
            isSuccess = true;
            binding.btnComplete.setClickable(true);
            Route.go(CjqxEntryActivity.this, "cjqx/status?status=fail&type=" + incomeType);

        });

        API.v2().cjqxBalanceIn(amount, "").compose(tf)
                .subscribe(response -> {
                    isSuccess = true;
                    if (response != null) {
                        if (response.code == 0) {
                            Route.go(CjqxEntryActivity.this, "cjqx/status?status=succ&type=" + incomeType + "&amount=" + amount);
                        } else {
                            Route.go(CjqxEntryActivity.this, "cjqx/status?status=fail&type=" + incomeType);
                            UI.showToast(CjqxEntryActivity.this, "" + response.message);
                        }
                        binding.btnComplete.setClickable(true);
                    }
                });

    }

}
