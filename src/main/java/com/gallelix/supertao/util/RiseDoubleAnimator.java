package com.gallelix.supertao.util;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * RiseAnimator for values that need double precision (many decimals): the animator runs a
 * fraction 0..1 and the number is interpolated in double.
 */
public class RiseDoubleAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
    private double mFrom = 0d;
    private double mValue = 0d;
    final DecimalFormat mFormat;
    final TextView view;

    public RiseDoubleAnimator(TextView tv, String pattern, int startDelay, int duration) {
        this.view = tv;
        this.mFormat = new DecimalFormat(pattern);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setStartDelay(startDelay);
        setDuration(duration);
        setFloatValues(0f, 1f);
        addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        view.setText(mFormat.format(mFrom + (mValue - mFrom) * fraction));
    }

    public void rise(double from, double value) {
        if (Double.isNaN(from) || Double.isNaN(value)) return;
        mFrom = from;
        mValue = value;
        if (from == value) {
            view.setText(mFormat.format(value));
        } else {
            start();
        }
    }

    public void riseTo(double value) {
        rise(mValue, value);
    }
}
