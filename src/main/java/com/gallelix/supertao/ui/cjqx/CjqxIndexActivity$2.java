/*
 * Aligns the outer box with the inner box, positions the finger animation just above the balance
 * text, and wires the finger's click to move the displayed balance through the activity's
 * cjqxBalanceIn. The outer box is shifted by the vertical gap between the two views' window
 * positions and only then made visible. The money-landing animation is raised by 90dp and handed a
 * listener for its end. Clicks on the finger are throttled so that only the first within 1500 ms
 * gets through.
 */
package com.gallelix.supertao.ui.cjqx;

import com.jakewharton.rxbinding.view.RxView;
import com.tencent.stat.StatService;

import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;

import java.util.concurrent.TimeUnit;

class CjqxIndexActivity$2 implements Runnable {
    final CjqxIndexActivity activity;

    CjqxIndexActivity$2(CjqxIndexActivity cjqxIndexActivity) {
        this.activity = cjqxIndexActivity;
    }

    public void run() {
        int[] src = new int[2];
        this.activity.binding.ivBox.getLocationInWindow(src);
        int[] srcOut = new int[2];
        this.activity.binding.ivBoxOutside.getLocationInWindow(srcOut);
        LogUtil.e("Index--------->" + src[0] + "---" + src[1] + "----" + srcOut[0] + "----" + srcOut[1]);
        // Move the outer box onto the inner box's vertical position
        int temp = src[1] - srcOut[1];
        this.activity.binding.ivBoxOutside.setTranslationY(temp);
        this.activity.binding.ivBoxOutside.setVisibility(0);
        int[] src2 = new int[2];
        this.activity.binding.tvBalance.getLocationOnScreen(src2);
        // The finger is placed 25dp above the balance text's top on screen, so it sits just over
        // the number.
        this.activity.binding.lavFinger.setTranslationY(src2[1] - Device.dp2px(25.0f));
        RxView.clicks(this.activity.binding.lavFinger).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(this::onFingerClick);
        this.activity.binding.lavMoneyLand.setTranslationY(-Device.dp2px(90.0f));
        this.activity.binding.lavMoneyLand.addAnimatorListener(new CjqxIndexActivity$2$1(this));
    }

    /**
     * Disables the finger first so that later taps after the throttle window cannot start a second
     * transfer. The balance text is cleaned before sending: "1,234.56" becomes "1234.56", and a
     * "--" placeholder becomes an empty string.
     */
    void onFingerClick(Void aVoid) {
        this.activity.binding.lavFinger.setClickable(false);
        StatService.trackCustomEvent(this.activity.binding.lavFinger.getContext(), "cjqx_index_finger", "CLICK");
        this.activity.cjqxBalanceIn(this.activity.binding.tvBalance.getText().toString().replaceAll(",", "").replaceAll("--", ""), "1");
    }
}
