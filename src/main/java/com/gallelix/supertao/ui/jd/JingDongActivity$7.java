package com.gallelix.supertao.ui.jd;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Runnable playing the collect animation, then hiding the packet layout.
 */
class JingDongActivity$7 implements Runnable {
    final JingDongActivity activity;

    JingDongActivity$7(JingDongActivity jingDongActivity) {
        this.activity = jingDongActivity;
    }

    @Override
    public void run() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Fades out while growing to 2.5 times its size over one second, all three at once.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.activity.binding.getPacketIv, "alpha", new float[]{1.0f, 0.0f});
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.activity.binding.getPacketIv, "scaleX", new float[]{1.0f, 2.5f});
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(this.activity.binding.getPacketIv, "scaleY", new float[]{1.0f, 2.5f});
        Collection<Animator> arrayList = new ArrayList<>();
        arrayList.add(ofFloat);
        arrayList.add(ofFloat2);
        arrayList.add(ofFloat3);
        animatorSet.playTogether(arrayList);
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
        // The listener is added after start; this works because the end event comes later on the
        // main thread.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // Hidden only when the animation ends, so the packet stays visible until then.
                activity.binding.packetLayout.setVisibility(View.GONE);
            }
        });
    }
}
