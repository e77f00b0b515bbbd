/*
 * Runs the payment page for two kinds of challenge: the early-rise one (pageType
 * "ClockIndexActivity") and every other pageType. onCreate styles the page for the chosen mode and
 * loads tier amounts, payment methods and the balance, from dakaSign or dstzPayInfo. Activity
 * fields carry the selection state that all handlers read and write: the chosen tier amount, the
 * offered method ids, the chosen method and whether the balance covers the amount. Clicking a tier
 * or a method rechecks the balance with isrRefreshBalance and switches the highlight. Submitting
 * either confirms through a dialog and pays from the balance, or sends an Alipay order string,
 * then opens DakaPayResultActivity.
 */
package com.gallelix.supertao.ui.daka;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.alipay.Alipay;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.DakaActivityPayBinding;
import com.tencent.stat.StatService;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Network;
import ezy.lite.util.UI;

/**
 * Implements View.OnClickListener so the binding routes all tier, method and submit clicks to one
 * onClick switch; the fields below must be read as one state machine that these handlers share.
 */
public class DakaPayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Order string from the last successful paying response; it is only set and then handed
     * straight to Alipay.pay.
     */
    private String orderInfo = "";
    private DakaActivityPayBinding binding;
    /**
     * Method id sent to the server; the code decides the route by comparing it with payTypeBalance
     * (equal means pay from balance, anything else means Alipay).
     */
    private String payType = "0";//要支付的类型
    /**
     * "-1" marks a method the server did not offer; the visibility of pay1/imgYu and every branch
     * in setBalance test this value.
     */
    private String payTypeBalance = "-1";//余额支付类型
    private String payTypeAlipay = "-1";//支付宝支付类型
    /**
     * Amount of the highlighted tier as text; isrRefreshBalance parses it, and paySubmit sends it
     * to dakaPaying.
     */
    private String num = "0";//当前选择的金额
    /**
     * Starts as null, unlike the other tiers; TextUtils.isEmpty treats null as empty, so an unset
     * first tier counts as amount 0 in the balance check.
     */
    private String num1;//第一档金额
    /**
     * Tier amounts stay "-1" until server data fills them; if one is picked while still "-1", the
     * amount parses to -1.0, so any balance of 0 or more counts as enough.
     */
    private String num2 = "-1";//第二档金额
    private String num5 = "-1";//第三档金额
    private String num10 = "-1";//第四档金额
    /**
     * The four challengeAmount tiers are filled only by getChopHandInfo; the early-rise path never
     * sets them.
     */
    private String challengeAmount1;//第一档约定金额
    private String challengeAmount2;//第二档约定金额
    private String challengeAmount3;//第三档约定金额
    private String challengeAmount4;//第四档约定金额
    /**
     * Value sent to dsztPay in the non-early-rise mode; a tier click copies the matching
     * challengeAmountN into it.
     */
    private String challengeAmount = "0";//剁手挑战当前选择的约定金额
    /**
     * Set from the "pageType" intent extra; the whole activity branches on whether it equals
     * "ClockIndexActivity".
     */
    private String pageType = "";//daka传入activity判断
    /**
     * Cached result of the last isrRefreshBalance call; it goes stale whenever num or balance
     * changes, which is why each handler recomputes it before reading it.
     */
    private boolean isEnough;//余额是否足够
    private String balance;//余额
    /**
     * Desc text from the info response; paySubmit does nothing while it is empty, and the value is
     * forwarded to the result screen.
     */
    private String myTime;//接口返回的desc

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; setOnClick wires every clickable view in the
        // layout to onClick below.
        binding = DataBindingUtil.setContentView(this, R.layout.daka_activity_pay);
        binding.setOnClick(this);
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent; the isEmpty guards below rely
            // on that to skip mode setup.
            pageType = getIntent().getStringExtra("pageType");
        }
        DakaPayInfoFirst dakaPayInfoFirst = new DakaPayInfoFirst();
        if (!TextUtils.isEmpty(pageType)) {
            // Marks the placeholder item so the layout can switch its texts before real data
            // arrives.
            dakaPayInfoFirst.isDakaChallenge = pageType.equals("ClockIndexActivity");
        }
        binding.setItem(dakaPayInfoFirst);
        // Empty placeholder tier items keep the four bound tier views non-null until the network
        // answer replaces them.
        binding.setOneItem(new DakaPayInfoSecond());
        binding.setTwoItem(new DakaPayInfoSecond());
        binding.setThreeItem(new DakaPayInfoSecond());
        binding.setFourItem(new DakaPayInfoSecond());
        // With no pageType neither branch runs, so no data is fetched and no tier is highlighted.
        if (!TextUtils.isEmpty(pageType)) {
            if (pageType.equals("ClockIndexActivity")) {
                // The early-rise mode highlights tier 1, matching getDakaInfo, which sets num to
                // num1 when the response arrives.
                getDakaInfo();
                setChosenStyle(binding.btn1, binding.txt1, binding.txtFen1, binding.txtContent1);
                setUnchosenStyle(binding.btn2, binding.txt2, binding.txtFen2, binding.txtContent2);
                setUnchosenStyle(binding.btn3, binding.txt3, binding.txtFen3, binding.txtContent3);
                setUnchosenStyle(binding.btn4, binding.txt4, binding.txtFen4, binding.txtContent4);
                // Sets the early-rise title and tip texts and shows only btnSubmit, so a click
                // there reaches the R.id.btn_submit case.
                binding.txtClopTitle.setText("\u65e9\u8d77\u6311\u6218");
                binding.layChopRemark.setVisibility(View.GONE);
                binding.layEarlyRemark.setVisibility(View.VISIBLE);
                binding.tvChopTips.setText("\u63d0\u793a\uff1a1\u4efd\u7b49\u4e8e1\u5143\uff0c\u8d2d\u4e70\u7684\u4efd\u6570\u8d8a\u591a\uff0c\u6253\u5361\u6210\u529f\u540e\u8d5a\u7684\u8d8a\u591a");
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.btnSubmitChop.setVisibility(View.GONE);
                binding.btnSubmit.setBackground(getResources().getDrawable(R.drawable.bg_solid_accent));
                binding.tvSubmitChop.setVisibility(View.GONE);
            } else {
                // Any other pageType shows btnSubmitChop and the chop remark, so a submit reaches
                // the R.id.btn_submit_chop case instead.
                binding.txtClopTitle.setText("\u5241\u624b\u6311\u6218");
                binding.layChopRemark.setVisibility(View.VISIBLE);
                binding.layEarlyRemark.setVisibility(View.GONE);
                binding.btnSubmitChop.setVisibility(View.VISIBLE);
                binding.btnSubmit.setVisibility(View.GONE);
                binding.tvSubmitChop.setVisibility(View.VISIBLE);
                binding.tvChopTips.setText("\u63d0\u793a\uff1a\u7ea6\u5b9a\u91d1\u989d\u8d8a\u9ad8\uff0c\u6311\u6218\u6210\u529f\u540e\u74dc\u5206\u5f97\u8d8a\u591a");
                binding.btnSubmit.setBackground(getResources().getDrawable(R.mipmap.failure04));
                // Tier 2 is highlighted here because getChopHandInfo makes the second tier the
                // default (num = num2, challengeAmount = challengeAmount2).
                getChopHandInfo();
                setUnchosenStyle(binding.btn1, binding.txt1, binding.txtFen1, binding.txtContent1);
                setChosenStyle(binding.btn2, binding.txt2, binding.txtFen2, binding.txtContent2);
                setUnchosenStyle(binding.btn3, binding.txt3, binding.txtFen3, binding.txtContent3);
                setUnchosenStyle(binding.btn4, binding.txt4, binding.txtFen4, binding.txtContent4);
            }
        }
    }

    //早起挑战支付这个接口调用
    public void getDakaInfo() {
        // Loads the early-rise page data; it fills the method ids, the four tier amounts, balance
        // and desc, then picks a default method from the balance.
        API.main().dakaSign()
                .compose(new API.Transformer<>(this))
                .subscribe(result -> {
                    //刷新第一组数据
                    if (result.data != null
                            && result.data.balance != null
                            && result.data.payList != null
                            && result.data.payType != null) {
                        // One offered method: id 0 is recorded as balance and id 1 as Alipay, and
                        // that one becomes payType; a negative id leaves both sentinels at "-1".
                        if (result.data.payType.size() == 1) {
                            if (result.data.payType.get(0).id >= 0) {
                                if (result.data.payType.get(0).id == 0) {//余额支付
                                    int id = result.data.payType.get(0).id;
                                    payTypeBalance = String.valueOf(id);
                                    payType = payTypeBalance;
                                } else if (result.data.payType.get(0).id == 1) {//支付宝支付
                                    int id = result.data.payType.get(0).id;
                                    payTypeAlipay = String.valueOf(id);
                                    payType = payTypeAlipay;
                                }
                            }
                        } else if (result.data.payType.size() == 2) {
                            // Two methods: id 0 goes to payTypeBalance and any other id to
                            // payTypeAlipay. payType ends equal to payTypeBalance, which is still
                            // "-1" if neither id was 0.
                            for (int i = 0; i < 2; i++) {
                                if (result.data.payType.get(i).id == 0) {
                                    payTypeBalance = String.valueOf(result.data.payType.get(i).id);
                                } else {
                                    payTypeAlipay = String.valueOf(result.data.payType.get(i).id);
                                }
                                payType = payTypeBalance;
                            }
                        }
                        // Hides the row and check icon of every method whose id stayed at the "-1"
                        // sentinel.
                        binding.pay1.setVisibility(payTypeBalance.equals("-1") ? View.GONE : View.VISIBLE);
                        binding.pay2.setVisibility(payTypeAlipay.equals("-1") ? View.GONE : View.VISIBLE);
                        binding.imgYu.setVisibility(payTypeBalance.equals("-1") ? View.GONE : View.VISIBLE);
                        binding.imgAlipay.setVisibility(payTypeAlipay.equals("-1") ? View.GONE : View.VISIBLE);
                        //四档金额
                        if (result.data.payList.get(0) != null) {
                            binding.setOneItem(result.data.payList.get(0));
                            if (!TextUtils.isEmpty(result.data.payList.get(0).num)) {
                                // Only the first tier also sets num, so tier 1 is the amount used
                                // for the first balance check; the early-rise path reads num, not
                                // payAmount.
                                num1 = String.valueOf(result.data.payList.get(0).num);
                                num = num1;
                            }
                            binding.btn1.setVisibility(View.VISIBLE);
                        } else {
                            binding.btn1.setVisibility(View.INVISIBLE);
                        }
                        if (result.data.payList.get(1) != null) {
                            binding.setTwoItem(result.data.payList.get(1));
                            if (!TextUtils.isEmpty(result.data.payList.get(1).num)) {
                                num2 = String.valueOf(result.data.payList.get(1).num);
                            }
                            binding.btn2.setVisibility(View.VISIBLE);
                        } else {
                            binding.btn2.setVisibility(View.INVISIBLE);
                        }
                        if (result.data.payList.get(2) != null) {
                            binding.setThreeItem(result.data.payList.get(2));
                            if (!TextUtils.isEmpty(result.data.payList.get(2).num)) {
                                num5 = String.valueOf(result.data.payList.get(2).num);
                            }
                            binding.btn3.setVisibility(View.VISIBLE);
                        } else {
                            binding.btn3.setVisibility(View.INVISIBLE);
                        }
                        if (result.data.payList.get(3) != null) {
                            binding.setFourItem(result.data.payList.get(3));
                            if (!TextUtils.isEmpty(result.data.payList.get(3).num)) {
                                num10 = String.valueOf(result.data.payList.get(3).num);
                            }
                            binding.btn4.setVisibility(View.VISIBLE);
                        } else {
                            binding.btn4.setVisibility(View.INVISIBLE);
                        }
                        // Copies the mode flag onto the response object before binding it, because
                        // the layout reads isDakaChallenge from whichever item is bound.
                        if (!TextUtils.isEmpty(pageType)) {
                            result.data.isDakaChallenge = pageType.equals("ClockIndexActivity");
                        }
                        binding.setItem(result.data);
                        myTime = result.data.desc;
                        balance = result.data.balance;
                        // Must run after balance and num are set; the method choice below depends
                        // on the isEnough it computes.
                        isrRefreshBalance();
                        // Both methods offered: balance wins when it covers the amount. Example:
                        // balance "20", num "10" gives isEnough true, so payType becomes the
                        // balance id; balance "5" grays the balance row and switches to Alipay.
                        if (!payTypeBalance.equals("-1") && !payTypeAlipay.equals("-1")) {
                            if (isEnough) {
                                payType = payTypeBalance;
                                binding.imgYu.setVisibility(View.VISIBLE);
                                binding.imgAlipay.setVisibility(View.GONE);
                            } else {
                                binding.txYu.setTextColor(Color.parseColor("#999999"));
                                binding.imgYu.setVisibility(View.GONE);
                                binding.imgAlipay.setVisibility(View.VISIBLE);
                                payType = payTypeAlipay;
                            }
                        }

                        // Only balance offered and not enough: the row is grayed, but payType
                        // keeps the balance id set earlier.
                        if (!payTypeBalance.equals("-1") && payTypeAlipay.equals("-1")) {
                            if (isEnough) {
                                payType = payTypeBalance;
                                binding.imgYu.setVisibility(View.VISIBLE);
                                binding.imgAlipay.setVisibility(View.GONE);
                            } else {
                                binding.txYu.setTextColor(Color.parseColor("#999999"));
                                binding.imgYu.setVisibility(View.GONE);
                            }
                        }

                    }
                });
    }

    /**
     * Empty or null strings count as 0. Example: num "11", balance "5.5" gives 5.5 >= 11, false. A
     * non-numeric string would make Float.parseFloat throw.
     */
    private void isrRefreshBalance() {//判断余额是否足够
        float fNum = 0;
        float fBalance = 0;
        if (!TextUtils.isEmpty(num)) {
            fNum = Float.parseFloat(num);
        }
        if (!TextUtils.isEmpty(balance)) {
            fBalance = Float.parseFloat(balance);
        }
        isEnough = fBalance >= fNum;
    }


    //根据个数判断余额为选中、支付宝
    private void setBalance() {
        // Re-selects the method after a tier change; this is the both-offered case, where the
        // balance is chosen only if it covers the new amount and Alipay otherwise.
        if (!payTypeBalance.equals("-1") && !payTypeAlipay.equals("-1")) {
            if (isEnough) {
                binding.txYu.setTextColor(Color.parseColor("#444444"));
                binding.imgYu.setVisibility(View.VISIBLE);
                binding.imgAlipay.setVisibility(View.GONE);
                payType = payTypeBalance;
            } else {
                binding.txYu.setTextColor(Color.parseColor("#999999"));
                binding.imgYu.setVisibility(View.GONE);
                binding.imgAlipay.setVisibility(View.VISIBLE);
                payType = payTypeAlipay;
            }
        }
        // Balance is the only method: it stays selected as payType even when insufficient; only
        // its row color and check icon show the shortfall.
        if (!payTypeBalance.equals("-1") && payTypeAlipay.equals("-1")) {
            binding.imgYu.setVisibility(View.VISIBLE);
            binding.imgAlipay.setVisibility(View.GONE);
            binding.txYu.setTextColor(Color.parseColor("#444444"));
            payType = payTypeBalance;
            if (!isEnough) {
                binding.txYu.setTextColor(Color.parseColor("#999999"));
                binding.imgYu.setVisibility(View.GONE);
            } else {
                binding.txYu.setTextColor(Color.parseColor("#444444"));
                binding.imgYu.setVisibility(View.VISIBLE);
            }
        }
        // Only Alipay is offered, so it is always selected. When neither method is offered, none
        // of the three cases applies and payType is left as it was.
        if (payTypeBalance.equals("-1") && !payTypeAlipay.equals("-1")) {
            binding.imgYu.setVisibility(View.GONE);
            binding.imgAlipay.setVisibility(View.VISIBLE);
            payType = payTypeAlipay;
        }

    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id; a tier case updates num, challengeAmount and the highlight, a
        // method case updates payType, and a submit case refreshes data and then starts paying.
        switch (v.getId()) {
            case R.id.btn_submit://早起挑战提交
                // Without a network the request is never made and only a toast is shown.
                if (Network.checkNetwork(getApplicationContext())) {
                    if ("ClockIndexActivity".equals(pageType)) {
                        //早起挑战支付页点击
                        StatService.trackCustomEvent(v.getContext(), "earlychallengepay_pay", "CLICK");
                    }
                    // Fetches dakaSign again before paying so the decision uses the current
                    // balance instead of the one loaded at page open.
                    API.main().dakaSign()
                            .compose(new API.Transformer<>(this))
                            .subscribe(result -> {
                                //点击完成提交后刷新第一组数据
                                if (result.data != null) {
                                    if (!TextUtils.isEmpty(pageType)) {
                                        result.data.isDakaChallenge = pageType.equals("ClockIndexActivity");
                                    }
                                    binding.setItem(result.data);
                                    // Tier items are rebound only when at least four entries
                                    // arrive; num keeps the amount picked earlier and is not
                                    // re-read from the new list.
                                    if (result.data.payList.size() >= 4) {
                                        //第二个个组件的数据刷新
                                        binding.setOneItem(result.data.payList.get(0));
                                        binding.setTwoItem(result.data.payList.get(1));
                                        binding.setThreeItem(result.data.payList.get(2));
                                        binding.setFourItem(result.data.payList.get(3));
                                    }
                                    balance = result.data.balance;
                                    isrRefreshBalance();
                                    // If the balance was chosen but the new balance no longer
                                    // covers num, the choice silently falls back to Alipay before
                                    // routing.
                                    if (!payTypeBalance.equals("-1") && !payTypeAlipay.equals("-1")) {
                                        if (payType.equals(payTypeBalance)) {
                                            if (!isEnough) {
                                                binding.txYu.setTextColor(Color.parseColor("#999999"));
                                                binding.imgYu.setVisibility(View.GONE);
                                                binding.imgAlipay.setVisibility(View.VISIBLE);
                                                payType = payTypeAlipay;
                                            }
                                        }
                                    }
                                    // Balance payments go through the confirmation dialog, which
                                    // calls paySubmit in this mode; Alipay payments call paySubmit
                                    // directly, with no dialog.
                                    if (payType.equals(payTypeBalance)) {
                                        dakaPay(this);
                                    } else {
                                        paySubmit();
                                    }
                                }

                            });
                } else {
                    UI.showToast(DakaPayActivity.this, "\u65e0\u7f51\u7edc\u8fde\u63a5");
                }
                break;
            // Tier cases first log a StatService event keyed by mode. pageType.equals assumes a
            // non-null pageType here, unlike the constant-first comparisons.
            case R.id.btn_1://选择第一个钱
                if (pageType.equals("ChopHandChallengeActivity")) {
                    StatService.trackCustomKVEvent(DakaPayActivity.this, "dstz_apply_dj1y", null);
                } else if ("ClockIndexActivity".equals(pageType)) {
                    //选择第一档的次数
                    StatService.trackCustomEvent(v.getContext(), "earlychallengepay_one", "CLICK");
                }
                setChosenStyle(binding.btn1, binding.txt1, binding.txtFen1, binding.txtContent1);
                setUnchosenStyle(binding.btn2, binding.txt2, binding.txtFen2, binding.txtContent2);
                setUnchosenStyle(binding.btn3, binding.txt3, binding.txtFen3, binding.txtContent3);
                setUnchosenStyle(binding.btn4, binding.txt4, binding.txtFen4, binding.txtContent4);
                // num and challengeAmount change together so either submit path sends the
                // highlighted tier; the early-rise path never fills challengeAmount1, so it
                // becomes null there.
                num = num1;
                challengeAmount = challengeAmount1;
                // The recheck must run before setBalance, which reads isEnough to pick the method
                // for the new amount.
                isrRefreshBalance();
                setBalance();
                break;
            case R.id.btn_2://选择第二个钱
                if (pageType.equals("ChopHandChallengeActivity")) {
                    StatService.trackCustomKVEvent(DakaPayActivity.this, "dstz_apply_dj11y", null);
                } else if ("ClockIndexActivity".equals(pageType)) {
                    //选择第二档的次数
                    StatService.trackCustomEvent(v.getContext(), "earlychallengepay_two", "CLICK");
                }
                setUnchosenStyle(binding.btn1, binding.txt1, binding.txtFen1, binding.txtContent1);
                setChosenStyle(binding.btn2, binding.txt2, binding.txtFen2, binding.txtContent2);
                setUnchosenStyle(binding.btn3, binding.txt3, binding.txtFen3, binding.txtContent3);
                setUnchosenStyle(binding.btn4, binding.txt4, binding.txtFen4, binding.txtContent4);
                num = num2;
                challengeAmount = challengeAmount2;
                isrRefreshBalance();
                setBalance();
                break;
            case R.id.btn_3://选择第三个钱
                if (pageType.equals("ChopHandChallengeActivity")) {
                    StatService.trackCustomKVEvent(DakaPayActivity.this, "dstz_apply_dj111y", null);
                } else if ("ClockIndexActivity".equals(pageType)) {
                    //选择第三档的次数
                    StatService.trackCustomEvent(v.getContext(), "earlychallengepay_five", "CLICK");
                }
                setChosenStyle(binding.btn3, binding.txt3, binding.txtFen3, binding.txtContent3);
                setUnchosenStyle(binding.btn1, binding.txt1, binding.txtFen1, binding.txtContent1);
                setUnchosenStyle(binding.btn2, binding.txt2, binding.txtFen2, binding.txtContent2);
                setUnchosenStyle(binding.btn4, binding.txt4, binding.txtFen4, binding.txtContent4);
                num = num5;
                challengeAmount = challengeAmount3;
                isrRefreshBalance();
                setBalance();
                break;
            case R.id.btn_4://选择第四个钱
                if (pageType.equals("ChopHandChallengeActivity")) {
                    StatService.trackCustomKVEvent(DakaPayActivity.this, "dstz_apply_dj1111y", null);
                } else if ("ClockIndexActivity".equals(pageType)) {
                    //选择第四档的次数
                    StatService.trackCustomEvent(v.getContext(), "earlychallengepay_teen", "CLICK");
                }
                setChosenStyle(binding.btn4, binding.txt4, binding.txtFen4, binding.txtContent4);
                setUnchosenStyle(binding.btn1, binding.txt1, binding.txtFen1, binding.txtContent1);
                setUnchosenStyle(binding.btn2, binding.txt2, binding.txtFen2, binding.txtContent2);
                setUnchosenStyle(binding.btn3, binding.txt3, binding.txtFen3, binding.txtContent3);
                num = num10;
                challengeAmount = challengeAmount4;
                isrRefreshBalance();
                setBalance();
                break;
            // Picking balance is refused with a toast when it does not cover num; payType then
            // keeps its previous value.
            case R.id.pay_1://选择余额支付方式
                isrRefreshBalance();
                if (pageType.equals("ChopHandChallengeActivity")) {
                    StatService.trackCustomKVEvent(DakaPayActivity.this, "dstz_apply_djcjtye", null);
                } else if ("ClockIndexActivity".equals(pageType)) {
                    //早起挑战支付页,点击余额支付次数
                    StatService.trackCustomEvent(v.getContext(), "earlychallengepay_remainder", "CLICK");
                }
                if (isEnough) {
                    binding.imgYu.setVisibility(View.VISIBLE);
                    binding.imgAlipay.setVisibility(View.GONE);
                    payType = payTypeBalance;
                } else {
                    UI.showToast(DakaPayActivity.this, "\u4f59\u989d\u4e0d\u8db3");
                }
                break;
            // Alipay can always be picked; the balance row color is still refreshed so it shows
            // whether the balance would have been enough.
            case R.id.pay_2://选择支付宝支付方式
                isrRefreshBalance();
                if (pageType.equals("ChopHandChallengeActivity")) {
                    StatService.trackCustomKVEvent(DakaPayActivity.this, "dstz_apply_djzfb", null);
                } else if ("ClockIndexActivity".equals(pageType)) {
                    //早起挑战支付页,支付宝支付次数
                    StatService.trackCustomEvent(v.getContext(), "earlychallengepay_alipay", "CLICK");
                }
                if (!isEnough) {
                    binding.txYu.setTextColor(Color.parseColor("#999999"));
                } else {
                    binding.txYu.setTextColor(Color.parseColor("#444444"));
                }
                binding.imgYu.setVisibility(View.GONE);
                binding.imgAlipay.setVisibility(View.VISIBLE);
                payType = payTypeAlipay;
                break;
            // Non-early-rise submit: starts a dstzPayInfo refresh and then opens the confirmation
            // dialog.
            case R.id.btn_submit_chop://剁手挑战提交订单
                if (Network.checkNetwork(getApplicationContext())) {
                    //剁手确认支付
                    if (pageType.equals("ChopHandChallengeActivity")) {
                        StatService.trackCustomKVEvent(DakaPayActivity.this, "dstz_apply_djqrzf", null);
                    }
                    // The refresh updates balance and may switch payType to Alipay; it finishes in
                    // its callback, whenever the response arrives.
                    API.main().dstzPayInfo()
                            .compose(new API.Transformer<>(this))
                            .subscribe(result -> {
                                //点击完成提交后刷新第一组数据
                                if (result.data != null) {
                                    if (!TextUtils.isEmpty(pageType)) {
                                        result.data.isDakaChallenge = pageType.equals("ClockIndexActivity");
                                    }
                                    binding.setItem(result.data);
                                    if (result.data.payList.size() >= 4) {
                                        binding.setOneItem(result.data.payList.get(0));
                                        binding.setTwoItem(result.data.payList.get(1));
                                        binding.setThreeItem(result.data.payList.get(2));
                                        binding.setFourItem(result.data.payList.get(3));
                                    }
                                    balance = result.data.balance;
                                    isrRefreshBalance();
                                    // Same fallback as the early-rise submit; it applies only
                                    // when both methods are offered.
                                    if (!payTypeBalance.equals("-1") && !payTypeAlipay.equals("-1") && payType.equals(payTypeBalance)) {
                                        if (!isEnough) {
                                            binding.txYu.setTextColor(Color.parseColor("#999999"));
                                            binding.imgYu.setVisibility(View.GONE);
                                            binding.imgAlipay.setVisibility(View.VISIBLE);
                                            payType = payTypeAlipay;
                                        }
                                    }
                                    // Opens the dialog once the refresh has been applied; the
                                    // confirm button reads payType and challengeAmount as they
                                    // are when it is pressed.
                                    dakaPay(this);


                                }

                            });

                } else {
                    UI.showToast(DakaPayActivity.this, "\u65e0\u7f51\u7edc\u8fde\u63a5");
                }
                break;
        }

    }

    private void paySubmit() {
        // Sends nothing unless pageType, payType, num and myTime are all non-empty; myTime comes
        // only from an info response's desc.
        if (!TextUtils.isEmpty(pageType)
                && !TextUtils.isEmpty(payType)
                && !TextUtils.isEmpty(num)
                && !TextUtils.isEmpty(myTime)) {
            // Uses the transform() helper from BaseActivity rather than the API.Transformer used
            // by the info requests.
            API.main().dakaPaying(payType, num)
                    .compose(transform())
                    .subscribe(result -> {
                        if (result.data != null) {
                            if (result.code == 0) {
                                // A zero code with the balance id means the server has already
                                // charged the balance, so the result screen opens at once with
                                // isSuccess true.
                                if (payType.equals(payTypeBalance)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isSuccess", true);
                                    bundle.putString("myTime", myTime);
                                    bundle.putString("pageType", pageType);
                                    // finish() comes before startActivity; this activity is closed
                                    // and the result screen replaces it.
                                    finish();
                                    ContextUtil.startActivity(DakaPayActivity.this, DakaPayResultActivity.class, bundle);
                                } else {
                                    orderInfo = result.data.orderStr;
                                    // Alipay path: the server's orderStr is handed to the Alipay
                                    // SDK; if it is empty, nothing happens and no message is
                                    // shown.
                                    if (!TextUtils.isEmpty(orderInfo)) {
                                        //普通支付宝支付
                                        Alipay.pay(this, orderInfo, r -> {
                                            UI.showToast(this, r.resultText);
                                            if (r.isSuccess) {
                                                Bundle bundle = new Bundle();
                                                bundle.putBoolean("isSuccess", true);
                                                bundle.putString("myTime", myTime);
                                                bundle.putString("pageType", pageType);
                                                finish();
                                                ContextUtil.startActivity(DakaPayActivity.this, DakaPayResultActivity.class, bundle);
                                            } else if (r.isPending) {

                                            }
                                        });
                                    }
                                }
                            } else {
                                // A non-zero code shows the server message; a response with null
                                // data is ignored in both branches.
                                UI.showToast(this, result.message);
                            }
                        }

                    });
        }


    }


    /**
     * Highlights a tier card: red background image and accent text on all three labels.
     */
    private void setChosenStyle(View btn, TextView txt, TextView txtFen, TextView txtContent) {
        btn.setBackgroundResource(R.mipmap.daka_pay_red);
        txt.setTextColor(Color.parseColor("#ff6742"));
        txtFen.setTextColor(Color.parseColor("#ff6742"));
        txtContent.setTextColor(Color.parseColor("#ff6742"));
    }

    /**
     * Returns a tier card to its normal style; the content label uses a lighter gray than the
     * amount labels.
     */
    private void setUnchosenStyle(View btn, TextView txt, TextView txtFen, TextView txtContent) {
        btn.setBackgroundResource(R.mipmap.daka_pay_grey);
        txt.setTextColor(Color.parseColor("#444444"));
        txtFen.setTextColor(Color.parseColor("#444444"));
        txtContent.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * Shows a confirmation dialog whose confirm button submits the order for the current mode.
     */
    private void dakaPay(Context context) {
        final NormalDialog dialog = new NormalDialog(context);
        // Back and outside taps cannot close the dialog, so only its two buttons end it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#FFFFFF"))
                .cornerRadius(5f)
                .content("确认支付？")
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#000000"))
                .dividerColor(Color.parseColor("#eeeeee"))
                .btnTextSize(15.5f, 15.5f)
                .btnText("确认", "取消")
                .btnTextColor(Color.parseColor("#2374EF"), Color.parseColor("#2374EF"))
                .btnPressColor(Color.parseColor("#FFFFFF"))
                .widthScale(0.85f)
                .show();
        // Left button confirms: early-rise mode goes to paySubmit and every other mode goes to
        // payChopHandChallengeSubmit; the right button only dismisses.
        dialog.setOnBtnClickL(() -> {
            //提交订单
            if (pageType.equals("ClockIndexActivity")) {
                paySubmit();
            } else {
                payChopHandChallengeSubmit();
            }
            dialog.dismiss();
        }, dialog::dismiss);


    }

    //获取剁手挑战的数据
    private void getChopHandInfo() {
        // Loads the non-early-rise page data from dstzPayInfo; position decides meaning here
        // rather than id: payType entry 0 is balance and entry 1 is Alipay.
        API.main().dstzPayInfo()
                .compose(new API.Transformer<>(this))
                .subscribe(result -> {
                    //刷新第一组数据
                    if (result.data != null
                            && result.data.balance != null
                            && result.data.payList != null
                            && result.data.payType != null) {
                        // A negative id leaves that method at the "-1" sentinel; the code reads
                        // entry 1 without checking the list size.
                        if (result.data.payType.get(0).id >= 0) {
                            payTypeBalance = String.valueOf(result.data.payType.get(0).id);
                        }
                        if (result.data.payType.get(1).id >= 0) {
                            payTypeAlipay = String.valueOf(result.data.payType.get(1).id);
                        }
                        // Each tier stores payAmount as the balance-check amount and
                        // challengeAmount as the value later sent to dsztPay.
                        if (!TextUtils.isEmpty(result.data.payList.get(0).payAmount)) {
                            num1 = String.valueOf(result.data.payList.get(0).payAmount);
                            challengeAmount1 = String.valueOf(result.data.payList.get(0).challengeAmount);
                        }
                        if (!TextUtils.isEmpty(result.data.payList.get(1).payAmount)) {
                            num2 = String.valueOf(result.data.payList.get(1).payAmount);
                            challengeAmount2 = String.valueOf(result.data.payList.get(1).challengeAmount);
                            // Tier 2 is the default selection, matching the highlight applied in
                            // onCreate.
                            num = num2;
                            challengeAmount = challengeAmount2;
                        }
                        if (!TextUtils.isEmpty(result.data.payList.get(2).payAmount)) {
                            num5 = String.valueOf(result.data.payList.get(2).payAmount);
                            challengeAmount3 = String.valueOf(result.data.payList.get(2).challengeAmount);
                        }
                        if (!TextUtils.isEmpty(result.data.payList.get(3).payAmount)) {
                            num10 = String.valueOf(result.data.payList.get(3).payAmount);
                            challengeAmount4 = String.valueOf(result.data.payList.get(3).challengeAmount);
                        }

                        if (!TextUtils.isEmpty(pageType)) {
                            result.data.isDakaChallenge = pageType.equals("ClockIndexActivity");
                        }
                        binding.setItem(result.data);
                        // Tier items are rebound only when at least four entries arrive, though
                        // the checks above already read indices 0..3.
                        if (result.data.payList.size() >= 4) {
                            //第二个个组件的数据刷新
                            binding.setOneItem(result.data.payList.get(0));
                            binding.setTwoItem(result.data.payList.get(1));
                            binding.setThreeItem(result.data.payList.get(2));
                            binding.setFourItem(result.data.payList.get(3));
                        }
                        myTime = result.data.desc;
                        balance = result.data.balance;
                        isrRefreshBalance();
                        // Picks balance when it covers the tier 2 amount, otherwise Alipay;
                        // setBalance then corrects the choice for the methods actually offered.
                        if (isEnough) {
                            payType = payTypeBalance;
                            binding.imgYu.setVisibility(View.VISIBLE);
                            binding.imgAlipay.setVisibility(View.GONE);
                        } else {
                            binding.txYu.setTextColor(Color.parseColor("#999999"));
                            binding.imgYu.setVisibility(View.GONE);
                            binding.imgAlipay.setVisibility(View.VISIBLE);
                            payType = payTypeAlipay;
                        }
                        setBalance();
                    }
                });
    }

    //剁手挑战确认支付
    private void payChopHandChallengeSubmit() {
        // Sends nothing unless pageType, payType and challengeAmount are non-empty; myTime is not
        // required in this mode.
        if (!TextUtils.isEmpty(pageType)
                && !TextUtils.isEmpty(payType)
                && !TextUtils.isEmpty(challengeAmount)) {
            // Pays with challengeAmount, not num; num is used only for the balance check in this
            // mode.
            API.main().dsztPay(payType, challengeAmount)
                    .compose(transform())
                    .subscribe(result -> {
                        if (result.data != null) {
                            if (result.code == 0) {
                                // Balance success puts challengeAmount into the result bundle next
                                // to myTime and pageType.
                                if (payType.equals(payTypeBalance)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isSuccess", true);
                                    bundle.putString("myTime", myTime);
                                    bundle.putString("challengeAmount", challengeAmount);
                                    bundle.putString("pageType", pageType);
                                    finish();
                                    ContextUtil.startActivity(DakaPayActivity.this, DakaPayResultActivity.class, bundle);
                                } else {
                                    // Alipay path works like paySubmit; it does nothing when
                                    // orderStr is empty.
                                    orderInfo = result.data.orderStr;
                                    if (!TextUtils.isEmpty(orderInfo)) {
                                        //剁手普通支付宝支付
                                        Alipay.pay(this, orderInfo, r -> {
                                            UI.showToast(this, r.resultText);
                                            if (r.isSuccess) {
                                                // This success bundle has no myTime, unlike the
                                                // balance branch, so the result screen receives only
                                                // challengeAmount and pageType.
                                                Bundle bundle = new Bundle();
                                                bundle.putBoolean("isSuccess", true);
                                                bundle.putString("challengeAmount", challengeAmount);
                                                bundle.putString("pageType", pageType);
                                                finish();
                                                ContextUtil.startActivity(DakaPayActivity.this, DakaPayResultActivity.class, bundle);
                                            } else if (r.isPending) {

                                            }
                                        });
                                    }
                                }
                            } else {
                                UI.showToast(this, result.message);
                            }

                        }
                    });
        }
    }
}
