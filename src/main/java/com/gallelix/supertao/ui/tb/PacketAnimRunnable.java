/*
 * Plays a one-second fade-and-grow of the packet image, then relies on PacketAnimListener to hide
 * the packet layout when the set ends.
 */
package com.gallelix.supertao.ui.tb;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;

class PacketAnimRunnable implements Runnable {
    final TaobaoActivity activity;

    PacketAnimRunnable(TaobaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(activity.binding.getPacketIv, "alpha", 1, 0);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(activity.binding.getPacketIv, "scaleX", 1, 2.5f);
        ObjectAnimator oa3 = ObjectAnimator.ofFloat(activity.binding.getPacketIv, "scaleY", 1, 2.5f);
        AnimatorSet set = new AnimatorSet();
        // All three animators share the set's duration and accelerating interpolator, so the image
        // fades out while growing to 2.5 times its size.
        set.playTogether(oa1, oa2, oa3);
        set.setDuration(1000);
        set.setInterpolator(new AccelerateInterpolator());
        set.start();
        set.addListener(new PacketAnimListener(this));
    }
}
