/*
 * Shows the result screen after a payment, and picks one of two layouts from the "pageType" intent
 * extra. The value "ClockIndexActivity" shows the payment-success layout with the "myTime" extra.
 * Any other non-empty value shows the challenge layout with the "challengeAmount" extra. The back
 * key is swallowed, so the screen is left only through its submit buttons; each logs a StatService
 * event and then finishes.
 */
package com.gallelix.supertao.ui.daka;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.DakaActivityPayResultBinding;
import com.tencent.stat.StatService;

public class DakaPayResultActivity extends BaseActivity implements View.OnClickListener {

    private DakaActivityPayResultBinding binding;
    /**
     * Kept from onCreate so onClick can tell which layout the screen was opened with; it stays
     * null when the extra is absent.
     */
    String pageType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.daka_activity_pay_result);
        binding.setOnClick(this);
        pageType = getIntent().getStringExtra("pageType");
        // With a missing or empty pageType neither branch runs, so both layouts keep the
        // visibility set in the layout file.
        if (!TextUtils.isEmpty(pageType)){
            if (pageType.equals("ClockIndexActivity")){
                binding.layDaka.setVisibility(View.VISIBLE);
                binding.layChopHand.setVisibility(View.GONE);
                
                String myTime = getIntent().getStringExtra("myTime");
                binding.imgIcon.setBackgroundResource(R.mipmap.daka_pay_result_success);
                binding.txtChopTitle.setText("支付结果");
                binding.txContent.setText("支付成功");
                binding.txTime2.setText(myTime);
            }else {
                binding.layDaka.setVisibility(View.GONE);
                binding.layChopHand.setVisibility(View.VISIBLE);
                binding.txtChopTitle.setText("剁手挑战");
                String challengeAmount = getIntent().getStringExtra("challengeAmount");
                binding.tvChopHandMoney.setText(challengeAmount);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returns true for every back key event, down and up alike, without calling super, so the
        // back press never reaches the default handling; other keys reach super through the
        // short-circuit.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(event);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit://点击提交
                // The constant-first equals lets a null pageType simply skip the tracking event.
                if ("ClockIndexActivity".equals(pageType)){
                    StatService.trackCustomEvent(v.getContext(), "earlychallengepayresult_confirm", "CLICK");
                }
                finish();
                break;
            case R.id.btn_submit_chop://点击提交
                StatService.trackCustomKVEvent(this, "dstz_apply_result_djqr", null);
                finish();
                break;
            default:
                break;
        }
    }


}
