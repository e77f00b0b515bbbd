/*
 * Shows up to four recharge amounts fetched from the server, lets the user pick one, and submits
 * it for payment. getPayInfo stores the response in payInfo, and fillData paints the four grade
 * tiles and preselects the first. onClick moves the selection into currentPayInfo. The complete
 * button sends the first pay type, the chosen grade and the amount to paySubmit, which asks the
 * server for an order string and hands it to Alipay.pay. The complete button stays unclickable
 * while a submission is in flight; every other outcome turns it back on.
 */
package com.gallelix.supertao.ui.cjqx;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.alipay.Alipay;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.CjqxActivityPayBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.v2.CjqxPayInfo;
import com.gallelix.supertao.retrofit.v2.CjqxPayingInfo;
import com.gallelix.supertao.util.RxBus;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.util.Network;
import ezy.lite.util.UI;

import java.util.List;

public class CjqxPayActivity extends BaseActivity implements View.OnClickListener {

    private CjqxActivityPayBinding binding;
    /**
     * The tier that will be submitted; null while nothing is selected, including after a load whose
     * first tier is unavailable, and only ever set to an element of payInfo.payList.
     */
    private CjqxPayInfo.PayInfo currentPayInfo;
    /**
     * Latest server response, replaced on every reload that returns data; onClick reads it for
     * tile taps and for the pay type id.
     */
    private CjqxPayInfo payInfo;
    /**
     * Order string from the most recent successful submission, passed unchanged to Alipay.pay.
     */
    private String orderInfo = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.cjqx_activity_pay);
        binding.setOnClick(this);
        // Initial load; the subscription below repeats it on network events of type 1 and is ended
        // at DESTROY by bindUntilEvent, so a destroyed screen is never refilled.
        getPayInfo();
        // reload the options once the network comes back
        RxBus.ofType(NetworkStateEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> {
                    if (event.type == 1) {
                        getPayInfo();
                    }
                });
    }

    /**
     * A response with null data leaves payInfo, the tiles and the current selection exactly as
     * they were.
     */
    public void getPayInfo() {
        API.v2().cjqxPayOption()
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null) {
                        payInfo = result.data;
                        fillData(payInfo);
                    }
                });
    }

    /**
     * Order matters: labels first, then every tile reset, then tile 1 highlighted, so after any
     * reload the selection returns to the first tier, or to none when that tier has status 0,
     * whatever the user had picked.
     */
    void fillData(CjqxPayInfo info) {
        binding.tvDesc.setText("*" + info.desc);
        setRechargeOptions(info.payList);
        setCheckDefault();
        currentPayInfo = null;
        if (info.payList.size() > 0 && info.payList.get(0).status != 0) {
            setCheckView(binding.flGrade1, binding.tvAmountGrade1);
            currentPayInfo = info.payList.get(0);
            // The automatic preselection is recorded under the same event name as a tap on tile 1.
            StatService.trackCustomEvent(CjqxPayActivity.this, "cjqx_recharge_moneyone", "CLICK");
        }
    }

    /**
     * Only highlights; callers run setCheckDefault first so exactly one tile looks selected.
     */
    void setCheckView(FrameLayout fl, TextView tv) {
        fl.setBackgroundResource(R.mipmap.cjqx_pay_selected);
        tv.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Resets only the look of the four tiles; currentPayInfo is left as it is.
     */
    void setCheckDefault() {
        binding.flGrade1.setBackgroundResource(R.mipmap.cjqx_pay_normal);
        binding.flGrade2.setBackgroundResource(R.mipmap.cjqx_pay_normal);
        binding.flGrade3.setBackgroundResource(R.mipmap.cjqx_pay_normal);
        binding.flGrade4.setBackgroundResource(R.mipmap.cjqx_pay_normal);
        binding.tvAmountGrade1.setTextColor(Color.parseColor("#D4BEB0"));
        binding.tvAmountGrade2.setTextColor(Color.parseColor("#D4BEB0"));
        binding.tvAmountGrade3.setTextColor(Color.parseColor("#D4BEB0"));
        binding.tvAmountGrade4.setTextColor(Color.parseColor("#D4BEB0"));
    }

    /**
     * Fills at most four labels from the first four entries; extra entries are ignored, and labels
     * past the list size keep their previous text. For example, a list with amounts 10 and 50 sets
     * tiles 1 and 2 only. Each amount is turned into a string, inserted into the
     * cjqx_recharge_option resource and rendered as HTML.
     */
    void setRechargeOptions(List<CjqxPayInfo.PayInfo> payList) {
        if (payList.size() > 0) {
            binding.tvAmountGrade1.setText(Html.fromHtml(getResources().getString(R.string.cjqx_recharge_option, "" + payList.get(0).payAmount)));
        }
        if (payList.size() > 1) {
            binding.tvAmountGrade2.setText(Html.fromHtml(getResources().getString(R.string.cjqx_recharge_option, "" + payList.get(1).payAmount)));
        }
        if (payList.size() > 2) {
            binding.tvAmountGrade3.setText(Html.fromHtml(getResources().getString(R.string.cjqx_recharge_option, "" + payList.get(2).payAmount)));
        }
        if (payList.size() > 3) {
            binding.tvAmountGrade4.setText(Html.fromHtml(getResources().getString(R.string.cjqx_recharge_option, "" + payList.get(3).payAmount)));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_complete:
                // Disabled before the checks to block repeated taps; a failed check, paySubmit's
                // error hook and refused submissions, and the payment callback make it clickable again.
                binding.btnComplete.setClickable(false);
                if (Network.checkNetwork(getApplicationContext())) {
                    if (currentPayInfo != null) {
                        StatService.trackCustomEvent(v.getContext(), "cjqx_recharge_require", "CLICK");
                        // All values travel as strings, and the pay type is always the first entry
                        // of payInfo.payType; for example, grade 2 with amount 30 sends "2" and
                        // "30".
                        paySubmit(payInfo.payType.get(0).id + "", currentPayInfo.grade + "", currentPayInfo.payAmount + "");
                    } else {
                        binding.btnComplete.setClickable(true);
                    }
                } else {
                    binding.btnComplete.setClickable(true);
                    UI.showToast(this, "无网络连接");
                }
                break;
            case R.id.fl_grade1:
                // Every tile case follows this pattern for its own index. Taps before the options
                // load or past the end of the list are ignored. An entry with status 0 shows a
                // toast and keeps the current selection. Otherwise the entry is selected, the
                // tiles are redrawn and a per-tile event is logged.
                if (payInfo != null && payInfo.payList.size() > 0) {
                    if (payInfo.payList.get(0).status == 0) {
                        UI.showToast(this, "此选项暂不可选");
                        // This break leaves the whole switch, so neither currentPayInfo nor the
                        // highlight changes.
                        break;
                    }
                    currentPayInfo = payInfo.payList.get(0);
                    setCheckDefault();
                    setCheckView(binding.flGrade1, binding.tvAmountGrade1);
                    StatService.trackCustomEvent(v.getContext(), "cjqx_recharge_moneyone", "CLICK");
                }
                break;
            case R.id.fl_grade2:
                if (payInfo != null && payInfo.payList.size() > 1) {
                    if (payInfo.payList.get(1).status == 0) {
                        UI.showToast(this, "此选项暂不可选");
                        break;
                    }
                    currentPayInfo = payInfo.payList.get(1);
                    setCheckDefault();
                    setCheckView(binding.flGrade2, binding.tvAmountGrade2);
                    StatService.trackCustomEvent(v.getContext(), "cjqx_recharge_moneytwo", "CLICK");
                }
                break;
            case R.id.fl_grade3:
                if (payInfo != null && payInfo.payList.size() > 2) {
                    if (payInfo.payList.get(2).status == 0) {
                        UI.showToast(this, "此选项暂不可选");
                        break;
                    }
                    currentPayInfo = payInfo.payList.get(2);
                    setCheckDefault();
                    setCheckView(binding.flGrade3, binding.tvAmountGrade3);
                    StatService.trackCustomEvent(v.getContext(), "cjqx_recharge_moneythree", "CLICK");
                }
                break;
            case R.id.fl_grade4:
                if (payInfo != null && payInfo.payList.size() > 3) {
                    if (payInfo.payList.get(3).status == 0) {
                        UI.showToast(this, "此选项暂不可选");
                        break;
                    }
                    currentPayInfo = payInfo.payList.get(3);
                    setCheckDefault();
                    setCheckView(binding.flGrade4, binding.tvAmountGrade4);
                    StatService.trackCustomEvent(v.getContext(), "cjqx_recharge_moneyfour", "CLICK");
                }
                break;
            default:
                break;
        }
    }

    private void paySubmit(String payId, String grade, String payAmount) {
        // Request errors re-enable the complete button through this transformer's error hook.
        API.Transformer<Result<CjqxPayingInfo>> tf = new API.Transformer<>(this)
                .error((context, throwable) -> binding.btnComplete.setClickable(true));
        API.v2().cjqxPaying(payId, grade, payAmount)
                .compose(tf)
                .subscribe(result -> {
                    // Null data, a non-zero code (its message shown as a toast) or an empty
                    // orderStr all end here without opening Alipay and make the button clickable.
                    if (result.data != null) {
                        if (result.code == 0) {
                            orderInfo = result.data.orderStr;
                            if (!TextUtils.isEmpty(orderInfo)) {
                                // The callback re-enables the button and shows the result text. On
                                // success it opens the status route with status=succ and closes
                                // this screen. On failure it opens the route with status=fail and
                                // keeps this screen open beneath it.
                                Alipay.pay(this, orderInfo, r -> {
                                    binding.btnComplete.setClickable(true);
                                    UI.showToast(this, r.resultText);
                                    if (r.isSuccess) {
                                        // For example, payAmount "30" gives the route
                                        // cjqx/status?status=succ&type=recharge&amount=30.
                                        Route.go(this, "cjqx/status?status=succ&type=recharge&amount=" + payAmount);
                                        finish();
                                    } else {
                                        Route.go(this, "cjqx/status?status=fail&type=recharge&amount=" + payAmount);
                                    }
                                });
                            } else {
                                binding.btnComplete.setClickable(true);
                            }
                        } else {
                            binding.btnComplete.setClickable(true);
                            UI.showToast(this, result.message);
                        }
                    } else {
                        binding.btnComplete.setClickable(true);
                    }
                });
    }
}
