/*
 * Turns a TextView into a verification-code button. While the timer runs, the view is disabled,
 * grey and shows the seconds left; on finish it is re-enabled, turns orange and asks for a code
 * again. The default length is 60 seconds.
 */
package com.gallelix.supertao.util.countdown;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

public class CodeCountDown extends CountDownTimer {

    final TextView txt;

    public CodeCountDown(TextView tv, long seconds) {
        // Ticks every 10 ms so the shown second updates promptly; the value is truncated, so 59999
        // ms shows 59.
        super(seconds * 1000L, 10L);
        txt = tv;
    }

    public CodeCountDown(TextView tv) {
        this(tv, 60);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        txt.setText("(" + (int) (millisUntilFinished / 1000L) + ")重新获取");
        txt.setEnabled(false);
        txt.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void onFinish() {
        txt.setText("获取验证码");
        txt.setEnabled(true);
        txt.setTextColor(Color.parseColor("#ff6742"));
    }
}
