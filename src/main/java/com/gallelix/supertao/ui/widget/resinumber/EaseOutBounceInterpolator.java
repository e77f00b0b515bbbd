/*
 * Maps the elapsed-time fraction to a bouncing progress curve made of four parabolic segments,
 * each peaking closer to 1.
 */
package com.gallelix.supertao.ui.widget.resinumber;

import android.animation.TimeInterpolator;

public class EaseOutBounceInterpolator implements TimeInterpolator {
    //回弹的因子，即回弹的幅度
    private static final float OVERSHOOT_TENSION = 1.70158f;
    public EaseOutBounceInterpolator() {
    }

    //时间流逝的百分比（当前时间／总时间）值
    @Override
    public float getInterpolation(float input) {
        float result;
        // At input 0.2 the first segment gives 7.5625 * 0.04 = 0.3025, and at input 1/2.75 it
        // reaches exactly 1.
        if (input < 1 / 2.75f) {
            result = 7.5625f * input * input;
        } else if (input < 2 / 2.75f) {
            // Each later segment is re-centred on its own midpoint, so it dips to its offset
            // (0.75, then 0.9375, then 0.984375) and rises back to 1.
            input -= (1.5f / 2.75f);
            result = 7.5625f * input * input + .75f;
        } else if (input < 2.5 / 2.75) {
            input -= (2.25f / 2.75f);
            result = 7.5625f * input * input + .9375f;
        } else {
            input -= (2.625f / 2.75f);
            result = 7.5625f * input * input + .984375f;
        }
        return result;
    }
}
