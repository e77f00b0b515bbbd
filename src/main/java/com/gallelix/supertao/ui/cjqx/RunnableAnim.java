package com.gallelix.supertao.ui.cjqx;

/** Runs the today-income count-up on the given animator, from one value to another. */
public class RunnableAnim implements Runnable {
    private final float from;
    private final float to;
    private final CjqxIndexActivity.RiseAnimator animator;

    public RunnableAnim(int from, float to, CjqxIndexActivity.RiseAnimator animator, String incr) {
        this.from = from;
        this.to = to;
        this.animator = animator;
    }

    public void start() {
        animator.view.post(this);
    }

    @Override
    public void run() {
        animator.rise(from, to);
    }
}
