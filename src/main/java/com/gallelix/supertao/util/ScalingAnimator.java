/*
 * Slides a view horizontally with a one-second translationX animation. It can also re-enable a
 * button and swap an image when that animation ends. The view must be animated first, because
 * listener attaches to the animator stored by the last animation call.
 */
package com.gallelix.supertao.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * 动画的类
 */

public class ScalingAnimator {
    private float density;
    ObjectAnimator animator;
    public ScalingAnimator(Context context) {
        // Screen density is cached so the offsets can be scaled to pixels.
        this.density=context.getResources().getDisplayMetrics().density;
    }
    public void  scalingAnimator(View view, int start, int end){
        // Offsets are scaled by density / 3. For example, at density 3.0, start 0 and end 100 move
        // the view from 0 to 100 px.
        animator=ObjectAnimator.ofFloat(view, "translationX", start*density/3,end*density/3);
        animator.setDuration(1000);
        animator.start();
    }
    /**
     * Requires a prior scalingAnimator call; otherwise animator is null. Each call adds another
     * listener to the same animator.
     */
    public void listener(final ImageView view, final Button button, final int img, final int img2, final boolean handler){

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // button must be non-null, since it is re-enabled in both branches. handler picks
                // img over img2.
                if (view==null){
                    button.setEnabled(true);
                }else{
                    button.setEnabled(true);
                    if (handler){
                        view.setImageResource(img);
                    }else{
                        view.setImageResource(img2);
                    }
                }
            }
        });

    }

}
