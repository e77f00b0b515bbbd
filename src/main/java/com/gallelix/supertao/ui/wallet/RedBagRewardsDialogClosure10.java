package com.gallelix.supertao.ui.wallet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;

/**
 * Fades and scales the packet image up to 2.5 times, then hides the dialog's packet layout when
 * the animation ends.
 */
class RedBagRewardsDialogClosure10 implements Runnable {
    final RedBagRewardsDialog dialog;

    RedBagRewardsDialogClosure10(RedBagRewardsDialog dialog) {
        this.dialog = dialog;
    }

    public void run() {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this.dialog.binding.getPacketIv, "alpha", new float[]{1.0f, 0.0f});
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.dialog.binding.getPacketIv, "scaleX", new float[]{1.0f, 2.5f});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.dialog.binding.getPacketIv, "scaleY", new float[]{1.0f, 2.5f});
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(new Animator[]{alpha, scaleX, scaleY});
        animSet.setDuration(1000);
        animSet.setInterpolator(new AccelerateInterpolator());
        animSet.start();
        // Attached after start(); the end callback still fires because the set runs for a full
        // second.
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 8 is View.GONE.
                dialog.binding.getPacketLayout.setVisibility(8);
            }
        });
    }
}
