/*
 * Lets the user pick one of four payment amounts and pay either from the account balance or
 * through Alipay. getClockInfo loads the options from dakaSign. It records which pay methods are
 * offered in payTypeBalance and payTypeAlipay, with "-1" meaning absent, stores the tile amounts,
 * then picks a default method depending on whether the balance covers the selected amount. Clicks
 * on amount tiles and method rows keep num, isEnough and payType in step through isrRefreshBalance
 * and setBalance. Submitting fetches dakaSign again for a fresh balance; a balance payment then
 * goes through a confirm dialog to paySubmit, while Alipay goes straight to paySubmit, which opens
 * the Alipay SDK with the returned order string.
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
import com.gallelix.supertao.databinding.ActivityClockPayBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.daka.ClockPay;
import com.gallelix.supertao.retrofit.daka.ClockPayInfo;
import com.gallelix.supertao.util.RxBus;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.util.Network;
import ezy.lite.util.UI;

public class ClockPayActivity extends BaseActivity implements View.OnClickListener {

    private ActivityClockPayBinding binding;
    /**
     * Method id sent to dakaPaying, kept as a string. getClockInfo maps id 0 to balance and id 1
     * to Alipay.
     */
    private String payType = "0";
    private String orderInfo = "";
    private String payTypeBalance = "-1";//是否展现余额支付
    private String payTypeAlipay = "-1";//是否展现支付宝支付
    /**
     * Amount of the selected tile as a decimal string, parsed by isrRefreshBalance. It starts as
     * "0" until the first tile's amount arrives.
     */
    private String num = "0";
    /**
     * Stays null until a response supplies the first tile's amount.
     */
    private String num1;//支付1钱数
    private String num2 = "-1";//支付2钱数
    private String num5 = "-1";//支付5钱数
    private String num10 = "-1";//支付10钱数
    /**
     * Server desc text. paySubmit requires it and passes it to the result screen.
     */
    private String myTime;
    private String balance;
    /**
     * True when the parsed balance is at least the parsed num. Recomputed by isrRefreshBalance
     * before each decision that reads it.
     */
    private boolean isEnough;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_clock_pay);
        binding.setOnClick(this);
        DakaPayInfoFirst clockPay = new DakaPayInfoFirst();
        binding.setItem(clockPay);
        // Empty items give the four tile bindings something to bind until getClockInfo replaces
        // them.
        binding.setOneItem(new DakaPayInfoSecond());
        binding.setTwoItem(new DakaPayInfoSecond());
        binding.setThreeItem(new DakaPayInfoSecond());
        binding.setFourItem(new DakaPayInfoSecond());
        //支付接口
        getClockInfo();
        //设置初始状态下的控件状态
        setChosenStyle(binding.layOne, binding.tvOne, binding.tvOneYuan, binding.tvOneContent);
        // The first tile starts selected, which matches getClockInfo setting num from the first
        // entry.
        setUnchosenStyle(binding.layTwo, binding.tvTwo, binding.tvTwoYuan, binding.tvTwoContent);
        setUnchosenStyle(binding.layFive, binding.tvFive, binding.tvFiveYuan, binding.tvFiveContent);
        setUnchosenStyle(binding.layTen, binding.tvTen, binding.tvTenYuan, binding.tvTenContent);
        //监听网络变化
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(networkStateEvent -> {
            // The subscription ends at DESTROY. An event of type 1 re-runs getClockInfo, which
            // overwrites all tile and method state.
            if (networkStateEvent.type == 1){
                getClockInfo();
            }
        });


    }
    public void getClockInfo() {
        API.main().dakaSign().compose(new API.Transformer<>(this)).subscribe(result -> {
            if (result.data==null){return;}
            // If any of the three fields is missing, the handler returns without changing the UI.
            if (result.data.balance==null || result.data.payList==null || result.data.payType == null){
                return;
            }
            // With a single method, id 0 becomes balance and id 1 becomes Alipay; any other id
            // leaves both markers at "-1".
            if (result.data.payType.size()==1){
                //只有一种支付方式
                if (result.data.payType.get(0).id >=0){
                    int id = result.data.payType.get(0).id;
                    //是余额支付
                    if (id==0){
                        payTypeBalance = String.valueOf(id);
                        payType = payTypeBalance;
                    //是支付宝支付
                    }else if (id == 1){
                        payTypeAlipay = String.valueOf(id);
                        payType = payTypeAlipay;
                    }
                }
            }else if (result.data.payType.size()==2){
                //两种支付方式
                for (int i = 0; i < 2; i++) {
                    if (result.data.payType.get(i).id == 0) {
                        payTypeBalance = String.valueOf(result.data.payType.get(i).id);
                    } else {
                        payTypeAlipay = String.valueOf(result.data.payType.get(i).id);
                    }
                    payType = payTypeBalance;
                }
            }
            // The row of any method that was not offered is hidden.
            binding.layYue.setVisibility(payTypeBalance.equals("-1")?View.GONE:View.VISIBLE);
            binding.layAlipay.setVisibility(payTypeAlipay.equals("-1")?View.GONE:View.VISIBLE);
            //第一个
            if (result.data.payList.get(0) != null) {
                binding.setOneItem(result.data.payList.get(0));
                if (!TextUtils.isEmpty(result.data.payList.get(0).num)) {
                    num1 = String.valueOf(result.data.payList.get(0).num);
                    num = num1;
                    setChosenStyle(binding.layOne, binding.tvOne, binding.tvOneYuan, binding.tvOneContent);
                    setUnchosenStyle(binding.layTwo, binding.tvTwo, binding.tvTwoYuan, binding.tvTwoContent);
                    setUnchosenStyle(binding.layFive, binding.tvFive, binding.tvFiveYuan, binding.tvFiveContent);
                    setUnchosenStyle(binding.layTen, binding.tvTen, binding.tvTenYuan, binding.tvTenContent);
                }
            }
            binding.layOne.setVisibility(result.data.payList.get(0)==null?View.INVISIBLE:View.VISIBLE);
            //第二个
            if (result.data.payList.get(1) != null) {
                binding.setTwoItem(result.data.payList.get(1));
                if (!TextUtils.isEmpty(result.data.payList.get(1).num)){
                    num2 = String.valueOf(result.data.payList.get(1).num);
                }
            }
            binding.layTwo.setVisibility(result.data.payList.get(1)==null?View.INVISIBLE:View.VISIBLE);
            //第三个
            if (result.data.payList.get(2) != null) {
                binding.setThreeItem(result.data.payList.get(2));
                if (!TextUtils.isEmpty(result.data.payList.get(2).num)){
                    num5 = String.valueOf(result.data.payList.get(2).num);
                }
            }
            binding.layFive.setVisibility(result.data.payList.get(2) == null ? View.INVISIBLE : View.VISIBLE);
            //第四个
            if (result.data.payList.get(3) != null) {
                binding.setFourItem(result.data.payList.get(3));
                if (!TextUtils.isEmpty(result.data.payList.get(3).num)){
                    num10 = String.valueOf(result.data.payList.get(3).num);
                }
            }
            binding.layTen.setVisibility(result.data.payList.get(3) == null ? View.INVISIBLE : View.VISIBLE);
            binding.setItem(result.data);
            myTime = result.data.desc;
            // The balance is stored before isrRefreshBalance, which compares it with num.
            balance = result.data.balance;
            //余额状态实时刷新
            isrRefreshBalance();
            //余额支付方式选择状态
            if (!payTypeBalance.equals("-1") && !payTypeAlipay.equals("-1")){
                if (isEnough){
                    payType = payTypeBalance;
                    binding.imgYu.setVisibility(View.VISIBLE);
                    binding.imgAlipay.setVisibility(View.GONE);
                }else {
                    //需要选中支付宝
                    binding.txYu.setTextColor(Color.parseColor("#999999"));
                    binding.imgYu.setVisibility(View.GONE);
                    binding.imgAlipay.setVisibility(View.VISIBLE);
                    payType = payTypeAlipay;
                }
            }
            // Only balance offered: payType stays balance, but the check mark is hidden when funds
            // are short.
            if (!payTypeBalance.equals("-1") && payTypeAlipay.equals("-1")){
                if (isEnough) {
                    payType = payTypeBalance;
                    binding.imgYu.setVisibility(View.VISIBLE);
                    binding.imgAlipay.setVisibility(View.GONE);
                }else {
                    binding.txYu.setTextColor(Color.parseColor("#999999"));
                    binding.imgYu.setVisibility(View.GONE);
                }
            }

        });

    }
    //页面初始化余额是否足够
    private void isrRefreshBalance(){
        //扣款金额
        float num2 = !TextUtils.isEmpty(num) ? Float.parseFloat(num) : 0f;
        // Null or empty strings count as 0. For example, balance "3.5" and num "5" give 3.5 >=
        // 5.0, so isEnough is false, while an empty num makes any non-negative balance enough.
        float balance1 = !TextUtils.isEmpty(balance)?Float.parseFloat(balance):0;
        isEnough = balance1 >= num2;
    }
    //余额支付方式选中
    private void setBalance(){
        //两种支付方式
        if (!payTypeBalance.equals("-1") && !payTypeAlipay.equals("-1")){
            //满足余额足够
            if (isEnough){
                //支付方式置换
                binding.txYu.setTextColor(Color.parseColor("#444444"));
                // setBalance re-picks the method after the amount changes. With both methods
                // offered, balance wins only when it covers num; otherwise Alipay is selected and
                // the balance label is greyed.
                binding.imgYu.setVisibility(View.VISIBLE);
                binding.imgAlipay.setVisibility(View.GONE);
                payType = payTypeBalance;
            }else {
                //支付方式置换
                binding.txYu.setTextColor(Color.parseColor("#999999"));
                binding.imgYu.setVisibility(View.GONE);
                binding.imgAlipay.setVisibility(View.VISIBLE);
                payType = payTypeAlipay;
            }
        }
        // Only balance offered: payType is always balance, and the check mark and label colour
        // follow isEnough. The first three setters are overridden by the if/else below.
        if (!payTypeBalance.equals("-1") && payTypeAlipay.equals("-1")){
            binding.imgYu.setVisibility(View.VISIBLE);
            binding.imgAlipay.setVisibility(View.GONE);
            binding.txYu.setTextColor(Color.parseColor("#444444"));
            payType = payTypeBalance;
            if (!isEnough){
                binding.txYu.setTextColor(Color.parseColor("#999999"));
                binding.imgYu.setVisibility(View.GONE);
            }else {
                binding.txYu.setTextColor(Color.parseColor("#444444"));
                binding.imgYu.setVisibility(View.VISIBLE);
            }
        }
        //支付宝支付
        if (payTypeBalance.equals("-1") && !payTypeAlipay.equals("-1")){
            // Only Alipay offered: it is always the selected method.
            binding.imgYu.setVisibility(View.GONE);
            binding.imgAlipay.setVisibility(View.VISIBLE);
            payType = payTypeAlipay;
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_alipay:
                isrRefreshBalance();
                    StatService.trackCustomEvent(view.getContext(), "earlychallengepay_alipay", "CLICK");
                    //使用支付宝支付
                    binding.txYu.setTextColor(Color.parseColor(isEnough?"#444444":"#999999"));
                    binding.imgYu.setVisibility(View.GONE);
                    binding.imgAlipay.setVisibility(View.VISIBLE);
                    payType = payTypeAlipay;
                break;
            case R.id.lay_yue:
                isrRefreshBalance();
                    StatService.trackCustomEvent(view.getContext(), "earlychallengepay_remainder", "CLICK");
                    // Balance can be chosen only when it covers num. Otherwise a toast shows and
                    // payType keeps its previous value.
                    if (isEnough){
                        //使用余额支付
                        binding.imgYu.setVisibility(View.VISIBLE);
                        binding.imgAlipay.setVisibility(View.GONE);
                        payType = payTypeBalance;
                    }else {
                        UI.showToast(this, "余额不足");
                    }
                break;
            case R.id.lay_one:
                StatService.trackCustomEvent(view.getContext(), "earlychallengepay_one", "CLICK");
                setChosenStyle(binding.layOne, binding.tvOne, binding.tvOneYuan, binding.tvOneContent);
                setUnchosenStyle(binding.layTwo, binding.tvTwo, binding.tvTwoYuan, binding.tvTwoContent);
                setUnchosenStyle(binding.layFive, binding.tvFive, binding.tvFiveYuan, binding.tvFiveContent);
                setUnchosenStyle(binding.layTen, binding.tvTen, binding.tvTenYuan, binding.tvTenContent);
                // num must change before isrRefreshBalance, because isEnough is computed against
                // it, and setBalance then reads that isEnough. Doing them in another order would
                // judge the balance against the old amount.
                num = num1;
                //选中支付金额刷新余额状态
                isrRefreshBalance();
                //选中一元后,显示余额是否足够
                setBalance();
                break;
            case R.id.lay_two:
                StatService.trackCustomEvent(view.getContext(), "earlychallengepay_two", "CLICK");
                setUnchosenStyle(binding.layOne, binding.tvOne, binding.tvOneYuan, binding.tvOneContent);
                setChosenStyle(binding.layTwo, binding.tvTwo, binding.tvTwoYuan, binding.tvTwoContent);
                setUnchosenStyle(binding.layFive, binding.tvFive, binding.tvFiveYuan, binding.tvFiveContent);
                setUnchosenStyle(binding.layTen, binding.tvTen, binding.tvTenYuan, binding.tvTenContent);
                // Same sequence as the first tile, using the second tile's amount.
                num = num2;
                //选中支付金额刷新余额状态
                isrRefreshBalance();
                setBalance();
                break;
            case R.id.lay_five:
                StatService.trackCustomEvent(view.getContext(), "earlychallengepay_five", "CLICK");
                setUnchosenStyle(binding.layOne, binding.tvOne, binding.tvOneYuan, binding.tvOneContent);
                setUnchosenStyle(binding.layTwo, binding.tvTwo, binding.tvTwoYuan, binding.tvTwoContent);
                setChosenStyle(binding.layFive, binding.tvFive, binding.tvFiveYuan, binding.tvFiveContent);
                setUnchosenStyle(binding.layTen, binding.tvTen, binding.tvTenYuan, binding.tvTenContent);
                num = num5;
                //选中支付金额刷新余额状态
                isrRefreshBalance();
                //选中五元后,显示余额是否足够
                setBalance();
                break;
            case R.id.lay_ten:
                StatService.trackCustomEvent(view.getContext(), "earlychallengepay_teen", "CLICK");
                setUnchosenStyle(binding.layOne, binding.tvOne, binding.tvOneYuan, binding.tvOneContent);
                setUnchosenStyle(binding.layTwo, binding.tvTwo, binding.tvTwoYuan, binding.tvTwoContent);
                setUnchosenStyle(binding.layFive, binding.tvFive, binding.tvFiveYuan, binding.tvFiveContent);
                setChosenStyle(binding.layTen, binding.tvTen, binding.tvTenYuan, binding.tvTenContent);
                num = num10;
                //选中支付金额刷新余额状态
                isrRefreshBalance();
                //选中十元后,显示余额是否足够
                setBalance();
                break;
            case R.id.btn_submit:
                //统计支付
                StatService.trackCustomEvent(view.getContext(), "earlychallengepay_pay", "CLICK");
                // Submitting does not pay at once; requestDakaSign first refreshes the balance and
                // may switch the method.
                requestDakaSign();
                break;
        }
    }

    /**
     * 提交支付请求,支付宝方式时调起支付宝支付
     */
    private void paySubmit() {
        // All three values must be non-empty, otherwise nothing is sent and no message is shown.
        if (!TextUtils.isEmpty(payType) && !TextUtils.isEmpty(num) && !TextUtils.isEmpty(myTime)){
            API.main().dakaPaying(payType, num).compose(transform()).subscribe(result -> {
                if (result.data == null) {
                    return;
                }
                // Code 0 means accepted. For balance the result screen opens immediately;
                // otherwise the returned orderStr is handed to Alipay.
                if (result.code==0){
                    if (payType.equals(payTypeBalance)){
                        //余额支付成功
                        ClockPayResultActivity.start(this,true,myTime);
                        finish();
                    }else {
                        orderInfo = result.data.orderStr;
                        if (!TextUtils.isEmpty(orderInfo)){
                            // The Alipay result text is always shown as a toast. Only a successful
                            // payment opens the result screen and closes this one.
                            Alipay.pay(this, orderInfo, payResult -> {
                                UI.showToast(this, payResult.resultText);
                                if (payResult.isSuccess) {
                                    ClockPayResultActivity.start(this,true,myTime);
                                    finish();
                                }
                            });
                        }
                    }
                }else {
                    UI.showToast(this, result.message);
                }
            });
        }
    }
    private void requestDakaSign() {
        // Without a network connection, a toast shows and nothing is requested.
        if (Network.checkNetwork(getApplicationContext())){
            API.main().dakaSign().compose(new API.Transformer<>(this)).subscribe(result -> {
                if (result.data==null){return;}
                binding.setItem(result.data);
                // Tiles are rebound only when at least four entries come back. num is not touched,
                // so the current selection carries over.
                if (result.data.payList.size()>=4){
                    binding.setOneItem(result.data.payList.get(0));
                    binding.setTwoItem(result.data.payList.get(1));
                    binding.setThreeItem(result.data.payList.get(2));
                    binding.setFourItem(result.data.payList.get(3));
                }
                balance = result.data.balance;
                //支付前实时刷新账户余额
                isrRefreshBalance();
                // If the balance dropped below the amount since it was last checked, the payment
                // is switched to Alipay before paying.
                if (!payTypeBalance.equals("-1") && !payTypeAlipay.equals("-1")){
                    if (payType.equals(payTypeBalance)){
                        if (!isEnough){
                            //需要选中支付宝
                            binding.txYu.setTextColor(Color.parseColor("#999999"));
                            binding.imgYu.setVisibility(View.GONE);
                            binding.imgAlipay.setVisibility(View.VISIBLE);
                            payType = payTypeAlipay;
                        }
                    }
                }
                // Balance payments go through the confirm dialog first; Alipay payments go
                // straight to paySubmit.
                if (payType.equals(payTypeBalance)){
                    //余额支付
                    dakaPay(this);
                }else {
                    //支付宝支付
                    paySubmit();
                }
            });
        }else {
            UI.showToast(this, "无网络连接");
        }
    }

    /**
     * 设置选中样式
     *
     * @param layout  控件
     * @param tv1     购买多少签
     * @param tv1Yuan 人民币命名symbol
     * @param tv2     附加消息
     */
    private void setChosenStyle(View layout, TextView tv1, TextView tv1Yuan, TextView tv2) {
        // Selected style: red tile background and orange-red text on all three labels.
        layout.setBackgroundResource(R.mipmap.bg_clock_pay_red);
        tv1.setTextColor(Color.parseColor("#ff6742"));
        tv1Yuan.setTextColor(Color.parseColor("#ff6742"));
        tv2.setTextColor(Color.parseColor("#ff6742"));
    }

    /**
     * 取消选中样式
     *
     * @param layout  控件
     * @param tv1     购买多少签
     * @param tv1Yuan 人民币命名symbol
     * @param tv2     附加消息
     */
    private void setUnchosenStyle(View layout, TextView tv1, TextView tv1Yuan, TextView tv2) {
        // Unselected style: grey background, dark amount text and lighter text for the extra
        // message.
        layout.setBackgroundResource(R.mipmap.bg_clock_pay_grey);
        tv1.setTextColor(Color.parseColor("#444444"));
        tv1Yuan.setTextColor(Color.parseColor("#444444"));
        tv2.setTextColor(Color.parseColor("#666666"));
    }

    private void dakaPay(Context context) {
        final NormalDialog dialog = new NormalDialog(context);
        // Back and outside touches cannot dismiss the dialog, so the user must press one of its
        // two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#FFFFFF"))
                .cornerRadius(5)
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
        // Confirm calls paySubmit and then dismisses; cancel only dismisses, leaving the chosen
        // amount and method as they are.
        dialog.setOnBtnClickL(() -> {
            paySubmit();
            dialog.dismiss();
        }, dialog::dismiss);
    }

}
