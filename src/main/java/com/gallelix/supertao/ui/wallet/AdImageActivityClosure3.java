package com.gallelix.supertao.ui.wallet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;

/**
 * Fades and enlarges the packet image, then hides the whole packet layout once the animation ends.
 */
class AdImageActivityClosure3 implements Runnable {
    final AdImageActivity activity;

    AdImageActivityClosure3(AdImageActivity activity) {
        this.activity = activity;
    }

    public void run() {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this.activity.binding.getPacketIv, "alpha", new float[]{1.0f, 0.0f});
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.activity.binding.getPacketIv, "scaleX", new float[]{1.0f, 2.5f});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.activity.binding.getPacketIv, "scaleY", new float[]{1.0f, 2.5f});
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(new Animator[]{alpha, scaleX, scaleY});
        // Alpha and both scales run together over 1000 ms, accelerating toward the end.
        animSet.setDuration(1000);
        animSet.setInterpolator(new AccelerateInterpolator());
        animSet.start();
        // The listener is added after start(); this still works because the set only finishes
        // after the full duration.
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 8 is View.GONE, so the layout stops taking up space.
                activity.binding.packetLayout.setVisibility(8);
            }
        });
    }
}
