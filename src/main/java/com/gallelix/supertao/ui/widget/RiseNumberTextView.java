/*
 * Counts the text up from zero to a stored numeric string. setAnimaValue stores the string, and
 * setDuration can change the 1000 ms default before run is called. run checks the format and
 * drives a linear ValueAnimator whose updates rewrite the text.
 */
package com.gallelix.supertao.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * @description 数字滚动控件
 */
public class RiseNumberTextView extends TextView {
    private ValueAnimator animator;
    private long duration = 1000L;
    private String value;
    private int lenght = 0;

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RiseNumberTextView(Context context) {
        this(context, null);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setAnimaValue(String value) {
        this.value = value;
    }

    public boolean isNumber() {
        // Accepts an optional sign, digits and an optional fractional part, so "12" and "-3.50"
        // pass while ".5" and "1e3" do not; the value must be set before this runs.
        Pattern p = Pattern.compile("^[-+]?[0-9]+(\\.[0-9]+)?$");
        return p.matcher(value).matches();
    }

    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void run() {
        if (!isNumber()) {
            setText(value);
            return;
        }

        float numVal = Float.valueOf(value);
        // A zero value returns without touching the text, which keeps whatever was shown before.
        if (numVal == 0) {
            return;
        }

        // 小数点后位数
        int dot_index = value.indexOf(".") + 1;

        int dot_lenght = 0;
        if (dot_index > 0) {
            dot_lenght = value.length() - dot_index;
        }

        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0, numVal);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float animaVal = Float.valueOf(String.valueOf(animation.getAnimatedValue()));
                float animValue = (float) Math.round(animaVal  * 1000) / 1000;
                DecimalFormat df = new DecimalFormat("0.000");
                // The format always shows three decimals, so "12.5" runs from 0.000 to 12.500 over
                // the duration.
                RiseNumberTextView.this.setText(df.format(animaVal) + "");
            }
        });
        animator.start();
    }
}
