/*
 * Runs the cash-out screen. getData loads the cash details into the binding and the explanation
 * list, and the amount field's watcher converts typed money to 淘米 while fading the submit area. A
 * submit tap calls agencyCashConfirm, which fetches the fee and shows TixianDialog. The dialog's
 * confirm posts a TixianEvent, and that leads to cashAdd sending the request. model, amount,
 * taomi, value and tixianModel are shared across these steps, so they run in that order.
 */
package com.gallelix.supertao.ui.cker.tixian;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityTixianBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.util.NoFastClickUtils;
import com.gallelix.supertao.util.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.UI;

import java.text.DecimalFormat;

public class TixianActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shows the model's explain list through TixianStateHolder rows. It is cleared and refilled on
     * every getData.
     */
    private ItemTypedAdapter adapter = new ItemTypedAdapter(TixianStateHolder.class);
    private ActivityTixianBinding binding;
    private TixianDialog dialog;
    /**
     * Set only by getData. It stays null until the first response has data, so many paths check it
     * first.
     */
    private TixianModel model;
    /**
     * taomi and value hold the last in-range conversion as strings. agencyCashConfirm reads them
     * to fill the dialog.
     */
    private String taomi;
    private String value;
    /**
     * Starts as an empty model and is replaced by the cashConfirm response. cashAdd reads its
     * cashFee.
     */
    private TixianModel tixianModel = new TixianModel();
    private String amount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tixian);
        // Applies a white status bar with dark icons. This is skipped only when RomUtil.isVivo()
        // is true and the SDK is below M.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.white)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        getToolbar().setBackgroundResource(R.color.textWhite);
        binding.setOnClick(this);
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(lm);
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(binding.list, false);
        // Allows digits and one decimal point. The watcher below still handles a lone or leading
        // dot.
        binding.etKtxMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editViewAddListener();
        ViewCompat.setNestedScrollingEnabled(binding.list, false);
        // TixianDialog's submit button posts TixianEvent, and that event is what triggers cashAdd.
        // The subscription ends when the activity is destroyed.
        RxBus.ofType(TixianEvent.class)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(tixianEvent -> cashAdd());

        //监听网络变化
        RxBus.ofType(NetworkStateEvent.class)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(networkStateEvent -> {
                    // Reloads the data only for network events whose type is 1.
                    if (networkStateEvent.type == 1) {
                        getData();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the data on every return to the screen. It also closes a confirm dialog left
        // open, so a stale fee cannot be submitted.
        getData();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.minxi, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.minxi:
                Route.go(this, "cker/cash/log");
                return true;
        }
        return false;
    }


    //edittext 监听事件
    private void editViewAddListener() {
        binding.etKtxMoney.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Enlarges the text first and sets the submit alpha from apliy. The checks below
                // may lower the alpha again.
                setTextSize();
                String msg = s.toString();
                // Empty text, or no model loaded yet, falls through to setHintText.
                if (!TextUtils.isEmpty(msg) && model != null) {
                    if (!msg.equals(".")) {
                        Double jiner = Double.parseDouble(s.toString());
                        // amount follows whatever was typed, even above the limit. taomi and value
                        // are updated only inside the in-range branch.
                        amount = s.toString();
                        Double all = Double.parseDouble(model.availableValue);
                        Double min = Double.parseDouble(model.minCashAmount);
                        setAlpha();
                        if (jiner <= all) {
                            Double duihuanBili = Double.parseDouble(model.indexes);
                            Double duigou = Double.parseDouble(model.multiple);
                            // Converts money to 淘米 as amount ÷ (indexes ÷ multiple). For example,
                            // amount 10, indexes 2 and multiple 100 give 10 ÷ 0.02 = 500, shown as
                            // "=500.00淘米".
                            double taomi = jiner / (duihuanBili / duigou);
                            DecimalFormat df = new DecimalFormat("##,###,###,##0.00");
                            binding.tvTaomiJiazhi.setText("=" + df.format(taomi) + "淘米");
                            TixianActivity.this.taomi = taomi + "";
                            TixianActivity.this.value = amount + "";
                            binding.tvTaomiJiazhi.setTextColor(getResources().getColor(R.color.color_9b9b9b));
                        } else {
                            binding.tvTaomiJiazhi.setTextColor(getResources().getColor(R.color.textAccent));
                            binding.tvTaomiJiazhi.setText("金额已超出可提现范围");
                            // An over-limit amount leaves the submit area at 0.5 alpha, and
                            // onClick then ignores taps on it.
                            binding.laySubmit.setAlpha(0.5f);
                        }
                        // 最多保留两位小数
                        String temp = s.toString();
                        int posDot = temp.indexOf(".");
                        // Returns when there is no dot, or when the dot is the first character, so
                        // the leading-dot check below is skipped.
                        if (posDot <= 0) return;
                        // Cuts a third decimal place. For "12.345", posDot is 2 and 3 digits
                        // follow, so index 5 is removed, giving "12.34". The edit re-enters this
                        // watcher with the shorter text.
                        if (temp.length() - posDot - 1 > 2) {
                            s.delete(posDot + 3, posDot + 4);
                        }
                    }
                    // Reached with digits when there is no dot. Reached with the lone "." because
                    // the block above was skipped for it.
                    char wei = binding.etKtxMoney.getText().toString().charAt(0);
                    char two = binding.etKtxMoney.getText().toString().charAt(0);
                    if ("".equals(msg)) {
                        if (wei == '.') {
                            s.clear();
                        }
                    }
                    // For input ".", the first character is '.', so the text is cleared. This
                    // re-enters the watcher with empty text, which lands in setHintText.
                    if (msg.contains(".")) {
                        if (two == '.') {
                            s.clear();
                        }
                    }
                } else {
                    setHintText();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void setHintText() {
        binding.tvTaomiJiazhi.setText("");
        // Clears only non-empty text. Clearing fires the watcher, which calls setHintText again,
        // and this guard stops that from repeating endlessly.
        if (!binding.etKtxMoney.getText().toString().equals("")) {
            binding.etKtxMoney.setText("");
        }
        // With no amount entered, the submit area stays at 0.5 alpha, which disables it.
        binding.laySubmit.setAlpha(0.5f);
        if (model != null) {
            binding.etKtxMoney.setHint("本次最多可提现" + model.availableValue + "元");
        }
        binding.etKtxMoney.setHintTextColor(getResources().getColor(R.color.color_9b9b9b));
        // The hint uses size 14, and setTextSize switches to 30 once text is typed.
        binding.etKtxMoney.setTextSize(14);
    }

    private void setTextSize() {
        binding.etKtxMoney.setHintTextColor(getResources().getColor(R.color.textAccent));
        binding.etKtxMoney.setTextSize(30);
        setAlpha();
    }

    private void setAlpha() {
        // Alpha doubles as the enabled state for lay_submit. It is 1.0 only when model.apliy is
        // non-empty, and onClick accepts a submit only at exactly 1.0.
        if (model != null && !TextUtils.isEmpty(model.apliy)) {
            binding.laySubmit.setAlpha(1.0f);
        } else {
            binding.laySubmit.setAlpha(0.5f);
        }
    }

    public void getData() {
        API.main().getCashDetail()
                .compose(transform())
                .subscribe(result -> {
                    // A response without data leaves the previous model, binding and list as they
                    // were.
                    if (result.data == null) return;
                    // Clears the list first so repeated loads on resume or network change don't
                    // add duplicate explanation rows.
                    adapter.clear();
                    binding.setItem(result.data);
                    model = result.data;
                    // Replaces apliy with the global cash account when one exists. This runs after
                    // binding.setItem on the same object that setAlpha later reads.
                    if (!TextUtils.isEmpty(Global.info().cashAccount)) {
                        result.data.apliy = Global.info().cashAccount;
                    }
                    // The explanation toggle shows only when the explain list is non-null and
                    // non-empty.
                    if (result.data.explain == null) {
                        binding.btnShuoming.setVisibility(View.GONE);
                    } else if (result.data.explain.size() == 0) {
                        binding.btnShuoming.setVisibility(View.GONE);
                    } else {
                        binding.btnShuoming.setVisibility(View.VISIBLE);
                    }
                    // Resets the field and hint to the new available amount. It also clears any
                    // typed amount, which then has to be re-entered after each reload.
                    setHintText();
                    adapter.addAll(model.explain);
                });
    }

    //提现
    private void cashAdd() {
        // Sends only when amount, indexes and the fee from the last confirmation are all
        // non-empty. Otherwise the event is dropped silently.
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(model.indexes) || TextUtils.isEmpty(tixianModel.cashFee))
            return;
        API.main().getCashAdd(amount, model.indexes, tixianModel.cashFee)
                .compose(transform())
                .subscribe(result -> {
                    // Code 400 shows the server message and closes the dialog. Only code 0 counts
                    // as success, and other codes do nothing.
                    if (result.code == 400) {
                        UI.showToast(this, result.message);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        return;
                    }
                    if (result.code == 0) {
                        UI.showToast(this, "提现成功");
                        Route.go(TixianActivity.this, "cker/cash/log");
                        //通知进入提现明细刷新，保证页面上数据刷新
                        RxBus.post(new TixianRefreshEvent());
                    }
                });
    }

    //获取提现确认页面信息
    private void agencyCashConfirm() {
        // Needs a typed or "all" amount. Without one, no confirm request is made and no dialog
        // appears.
        if (TextUtils.isEmpty(model.indexes) || TextUtils.isEmpty(amount)) return;
        API.main().cashConfirm(model.indexes, amount).compose(transform())
                .subscribe(result -> {
                    if (result.code == 0) {
                        // Keeps the confirmed fee in tixianModel, which cashAdd later sends with
                        // the request.
                        tixianModel = result.data;
                        dialog = new TixianDialog(this);
                        if (model != null && !TextUtils.isEmpty(tixianModel.cashFee) && !TextUtils.isEmpty(taomi)
                                && !TextUtils.isEmpty(value)) {
                            // show() comes before setData because setData returns early while
                            // binding is null, and binding is created only in the dialog's
                            // onCreateView.
                            dialog.show();
                            Double helfValue = Double.parseDouble(value.trim());
                            Double fee = Double.parseDouble(tixianModel.cashFee.trim());
                            // The amount received is value minus fee. For value "100" and fee "2",
                            // realValue is 98.0, passed on as "98.0".
                            Double realValue = helfValue - fee;
                            dialog.setData(model, value, realValue + "", taomi, tixianModel.cashFee);
                        }
                    }
                });
    }

    //点击监听
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_shuoming:
                if (binding.btnShuommingText.getVisibility() == View.VISIBLE) {
                    binding.btnShuommingText.setVisibility(View.GONE);
                } else {
                    binding.btnShuommingText.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.lay_submit:
                // Any alpha other than 1.0 (no account, no amount, or over the limit) blocks the
                // submit.
                if (binding.laySubmit.getAlpha() != 1.0f) {
                    return;
                } else {
                    // Taps closer together than 500 ms are ignored, so one tap sends only one
                    // confirm request.
                    if (!NoFastClickUtils.isFastClick(500)) {
                        agencyCashConfirm();
                    } else {
                        return;
                    }
                }
                break;
            case R.id.tv_all:
                if (model != null && !TextUtils.isEmpty(model.availableValue) && !TextUtils.isEmpty(model.minCashAmount)) {
                    Double all = Double.parseDouble(model.availableValue);
                    Double min = Double.parseDouble(model.minCashAmount);
                    // Pressing "all" when the whole balance is below minCashAmount shows a toast
                    // and leaves the field unchanged.
                    if (all < min) {
                        UI.showToast(this, "提现金额不能小于" + model.minCashAmount + "元");
                        binding.laySubmit.setAlpha(0.5f);
                        return;
                    }
                }
                if (model != null && !TextUtils.isEmpty(model.availableValue)) {
                    // Setting the text runs the watcher, which computes taomi, value and amount.
                    // The cursor then moves to the end.
                    binding.etKtxMoney.setText(model.availableValue);
                    binding.etKtxMoney.setSelection(binding.etKtxMoney.getText().length());
                }
                // Computes the conversion again here, only when the result label is GONE, using
                // the same formula as the watcher.
                if (binding.tvTaomiJiazhi.getVisibility() == View.GONE) {
                    binding.tvTaomiJiazhi.setVisibility(View.VISIBLE);
                    Double all = Double.parseDouble(model.availableValue);
                    Double duihuanBili = Double.parseDouble(model.indexes);
                    Double duigou = Double.parseDouble(model.multiple);
                    double taomi = all / (duihuanBili / duigou);
                    amount = model.availableValue;
                    this.taomi = taomi + "";
                    this.value = amount + "";
                    DecimalFormat df = new DecimalFormat("##,###,###,##0.00");
                    binding.tvTaomiJiazhi.setText("=" + df.format(taomi) + "淘米");
                }
                break;
        }
    }

    @Override
    public void finish() {
        // Hides the soft keyboard before the activity closes, so it doesn't stay over the next
        // screen.
        KeyboardUtil.hide(binding.etKtxMoney);
        super.finish();
    }
}
