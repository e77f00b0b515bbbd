/*
 * When run, fades getPacketIv out while scaling it to 2.5 times its size on both axes. The
 * animation lasts one second and speeds up as it goes. When it ends,
 * TXGDTAdActivityPacketAnimListener hides packetLayout. Every view is read from the binding of the
 * activity passed in, so that binding must be set before run is called.
 */
package com.gallelix.supertao.ui.wallet;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;

class TXGDTAdActivityPacketRunnable implements Runnable {
    final TXGDTAdActivity activity;

    TXGDTAdActivityPacketRunnable(TXGDTAdActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this.activity.binding.getPacketIv, "alpha", 1.0f, 0.0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.activity.binding.getPacketIv, "scaleX", 1.0f, 2.5f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.activity.binding.getPacketIv, "scaleY", 1.0f, 2.5f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alpha, scaleX, scaleY);
        animatorSet.setDuration(1000L);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
        // The listener is added after start(), but the set's end comes a second later, so
        // onAnimationEnd still reaches it.
        animatorSet.addListener(new TXGDTAdActivityPacketAnimListener(this));
    }
}
