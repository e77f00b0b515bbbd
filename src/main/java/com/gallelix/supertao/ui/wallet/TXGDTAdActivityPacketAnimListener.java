/*
 * Hides packetLayout when the packet animation ends. It reaches the activity's binding through the
 * TXGDTAdActivityPacketRunnable that started the animation, so it can only be built from one.
 */
package com.gallelix.supertao.ui.wallet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class TXGDTAdActivityPacketAnimListener extends AnimatorListenerAdapter {
    final TXGDTAdActivityPacketRunnable runnable;

    TXGDTAdActivityPacketAnimListener(TXGDTAdActivityPacketRunnable runnable) {
        this.runnable = runnable;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.runnable.activity.binding.packetLayout.setVisibility(View.GONE);
    }
}
