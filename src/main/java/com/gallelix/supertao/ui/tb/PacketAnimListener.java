/*
 * Hides the packet layout of the owning runnable's activity once the packet animation it listens
 * to has finished.
 */
package com.gallelix.supertao.ui.tb;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class PacketAnimListener extends AnimatorListenerAdapter {
    final PacketAnimRunnable owner;

    PacketAnimListener(PacketAnimRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // GONE rather than INVISIBLE also frees the layout's space.
        owner.activity.binding.packetLayout.setVisibility(View.GONE);
    }
}
