/*
 * Shows a payment-result screen after a clock-in payment. start packs a success flag and a time
 * string into the launch extras. onCreate binds the layout, sets a fixed payment-result title and
 * success message, and fills in the passed time. Because the back key is swallowed, the submit
 * button is the only exit; it logs a click event and then finishes.
 */
package com.gallelix.supertao.ui.daka;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.ActivityClockPayResultBinding;
import com.tencent.stat.StatService;

import ezy.lite.util.ContextUtil;

public class ClockPayResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Uses the same extra keys that onCreate reads, although only "clock_time" is read back in
     * this class.
     */
    public static void start(Context context,boolean state,String clockTime) {
        Bundle extras = new Bundle();
        extras.putBoolean("clock_success",state);
        extras.putString("clock_time",clockTime);
        ContextUtil.startActivity(context, ClockPayResultActivity.class, extras);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityClockPayResultBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_clock_pay_result);
        binding.setOnClick(this);
        // If the extra is missing this is null, and setText then leaves the time view empty.
        String clockTime = getIntent().getStringExtra("clock_time");
        binding.txtChopTitle.setText("支付结果");
        binding.txContent.setText("支付成功");
        binding.txTime2.setText(clockTime);
    }

    /**
     * 拦截返回键的处理
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true for every back-key event, both down and up, consumes it, so the user can
        // leave only through btn_submit.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            // The event is reported before finish so it is sent while the activity is still alive.
            StatService.trackCustomEvent(v.getContext(), "earlychallengepayresult_confirm", "CLICK");

            finish();
        }
    }
}
