/*
 * Runs when the flying gold image's animation ends. It removes that temporary view from flAnim,
 * plays the jump animation and raises the today-income counter to incomeToday. It then shows a
 * "+incomeIncr" label near the gold's last position, floats it up 38dp while it fades to 0.3 alpha
 * over 600 ms, and finally hides it.
 */
package com.gallelix.supertao.ui.cjqx;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import ezy.lite.util.Device;

class CjqxIndexActivity$4 extends AnimatorListenerAdapter {
    final CjqxIndexActivity activity;
    final LottieAnimationView imageView;
    final int[] srcGold;

    CjqxIndexActivity$4(CjqxIndexActivity activity, LottieAnimationView imageView, int[] srcGold) {
        this.activity = activity;
        this.imageView = imageView;
        this.srcGold = srcGold;
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.activity.binding.flAnim.removeView(this.imageView);
        this.activity.binding.lavJump.playAnimation();
        this.activity.incomeTodayAnim.riseTo(this.activity.incomeToday);
        this.activity.binding.tvIncomeIncr.setVisibility(0);
        this.activity.binding.tvIncomeIncr.setText("+" + this.activity.incomeIncr);
        // The label is centred horizontally on the gold position and then shifted 25dp to the
        // right. For example, with a 100px-wide label and 25dp = 75px, the offset is srcGold[0] -
        // (50 - 75) = srcGold[0] + 25.
        this.activity.binding.tvIncomeIncr.setTranslationX(this.srcGold[0] - (this.activity.binding.tvIncomeIncr.getWidth() / 2 - Device.dp2px(25.0f)));
        this.activity.binding.tvIncomeIncr.setTranslationY(this.srcGold[1] - Device.dp2px(16.0f));
        this.activity.binding.tvIncomeIncr.setAlpha(1.0f);
        this.activity.binding.tvIncomeIncr.animate().translationYBy(Device.dp2px(-38.0f)).alpha(0.3f).setDuration(600).withEndAction(this::hideIncomeIncr).start();
    }

    void hideIncomeIncr() {
        // Uses INVISIBLE rather than GONE, so the label keeps its layout size for the next time it
        // is measured and placed.
        this.activity.binding.tvIncomeIncr.setVisibility(4);
    }
}
