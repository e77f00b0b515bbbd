/*
 * Bobs two image views up and down by 42 pixels in an endless loop that is built by chaining four
 * animators through their end listeners. start creates the animators, runs the first rise of each
 * view and wires each animator's end to start the next step, so each view's rise and fall take
 * turns. stop unhooks the listeners before ending the animators, so the chain stops instead of
 * moving on to the next step. start replaces all four fields, so stop only reaches the animators
 * made by the latest start.
 */
package com.gallelix.supertao.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

public class ArrowsUtil {
    /**
     * Null until start runs: obUp and obUpTwo move img1, and obNext and obNextTwo move img2.
     */
    ObjectAnimator obNext,obUp,obNextTwo,obUpTwo;
    /**
     * end() jumps each animation to its final value, which fires onAnimationEnd. The listeners are
     * removed first so that no end() starts the next step of the loop.
     */
    public void stop(){
        // The null checks let stop run safely before start has ever been called.
        if(obNext !=null){
            obNext.removeAllListeners();
            obNext.end();
            obNext.cancel();
        }
        if(obUp !=null){
            obUp.removeAllListeners();
            obUp.end();
            obUp.cancel();
        }
        if(obNextTwo !=null){
            obNextTwo.removeAllListeners();
            obNextTwo.end();
            obNextTwo.cancel();
        }
        if(obUpTwo !=null){
            obUpTwo.removeAllListeners();
            obUpTwo.end();
            obUpTwo.cancel();
        }
    }

    public void start(ImageView img1,ImageView img2){
        // translationY is in pixels from the view's laid-out position, so -42 lifts the view 42 px
        // and the paired animator brings it back to 0.
        obUp = ObjectAnimator.ofFloat(img1,"translationY",0.0f,-42);
        obUpTwo = ObjectAnimator.ofFloat(img1,"translationY",-42,0.0f);
        obNext = ObjectAnimator.ofFloat(img2,"translationY",0.0f,-42);
        obNextTwo = ObjectAnimator.ofFloat(img2,"translationY",-42,0.0f);
        obUp.setDuration(1700);
        obUp.setInterpolator(new DecelerateInterpolator());
        obUpTwo.setDuration(1700);
        obUpTwo.setInterpolator(new AccelerateDecelerateInterpolator());
        obNext.setDuration(1700);
        obNext.setInterpolator(new AccelerateDecelerateInterpolator());
        obNextTwo.setDuration(1700);
        // The delay applies on every start of obNextTwo, so img2 rests 230 ms at the top before
        // each fall.
        obNextTwo.setStartDelay(230);
        obNextTwo.setInterpolator(new AccelerateDecelerateInterpolator());

                obUp.start();
                obNext.start();
                // img1 loop: the end of obUp starts obUpTwo, and the end of obUpTwo starts obUp
                // again.
                obUp.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        obUpTwo.start();
                    }

                });
                obUpTwo.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The delay is set only here, so img1's first rise starts at once and each
                        // later rise waits 230 ms at the bottom.
                        obUp.setStartDelay(230);
                        obUp.start();
                    }

                });
        // img2 loop: obNext, then obNextTwo after its 230 ms delay, then obNext again, giving one
        // cycle of 1700 + 230 + 1700 = 3630 ms.
        obNext.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        obNextTwo.start();
                    }

                });
        obNextTwo.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        obNext.start();
                    }
                });
    }
}
