package com.gallelix.supertao.util;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Animates a number in a TextView from one value to another, formatting every frame with the
 * given DecimalFormat pattern.
 */
public class RiseAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
    private float mValue = 0f;
    final DecimalFormat mFormat;
    final TextView view;

    public RiseAnimator(TextView tv, String pattern, int startDelay, int duration) {
        this.view = tv;
        this.mFormat = new DecimalFormat(pattern);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setStartDelay(startDelay);
        setDuration(duration);
        addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setText(mFormat.format((float) animation.getAnimatedValue()));
    }

    public void rise(float from, float value) {
        if (Float.isNaN(from) || Float.isNaN(value)) return;
        mValue = value;
        if (from == value) {
            view.setText(mFormat.format(value));
        } else {
            setFloatValues(from, value);
            start();
        }
    }

    public void riseTo(float value) {
        rise(mValue, value);
    }
}
