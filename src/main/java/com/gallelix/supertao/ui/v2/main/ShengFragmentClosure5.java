package com.gallelix.supertao.ui.v2.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.gallelix.supertao.Global;

// Plays the progress animation, then rolls the income and balance counters up and reloads.
class ShengFragmentClosure5 implements Runnable {
    final ShengFragment fragment;

    ShengFragmentClosure5(ShengFragment shengFragment) {
        this.fragment = shengFragment;
    }

    @Override
    public void run() {
        this.fragment.binding.lavProgress.setVisibility(0);
        this.fragment.binding.lavProgress.playAnimation();
        // A new listener is added on every run and none is removed, so repeated runs stack end
        // callbacks on the same view.
        this.fragment.binding.lavProgress.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                fragment.binding.lavProgress.setVisibility(8);
                // The deposit increment is cleared before the counters roll, so a later reload
                // does not animate the same increment again.
                Global.incomeData.depositIncr = 0.0f;
                // With incomeType 2, today's income is set directly with no roll-up, and the
                // balance animates at once.
                if (Global.incomeData.incomeType == 2) {
                    fragment.binding.txtIncomeToday.setText(Global.incomeData.incomeToday + "");
                    fragment.mAnimatorBalance.rise(Global.incomeData.oldBalance, Global.incomeData.balance);
                    MainActivity.isRunning = false;
                    fragment.load(true);
                    return;
                }
                // Income strings that do not parse as floats are shown as they are, without a roll.
                try {
                    fragment.mAnimatorIncomeToday.rise(Float.parseFloat(Global.incomeData.oldIncomeToday), Float.parseFloat(Global.incomeData.incomeToday));
                } catch (NumberFormatException e) {
                    fragment.binding.txtIncomeToday.setText(Global.incomeData.incomeToday + "");
                }
                // The balance roll waits 600 ms so it starts after the income roll has begun.
                fragment.binding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragment.mAnimatorBalance.rise(Global.incomeData.oldBalance, Global.incomeData.balance);
                        MainActivity.isRunning = false;
                        fragment.load(true);
                    }
                }, 600);
            }
        });
    }
}
