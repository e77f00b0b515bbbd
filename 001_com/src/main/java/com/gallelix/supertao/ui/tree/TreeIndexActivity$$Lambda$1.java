/*
 * Adapts TreeIndexActivity._lambda$onCreate$0 to a View.OnTouchListener, holding the activity so
 * each touch event is forwarded to that static method together with it.
 */
package com.gallelix.supertao.ui.tree;

import android.view.MotionEvent;
import android.view.View;

final class TreeIndexActivity$$Lambda$1 implements View.OnTouchListener {
    private final TreeIndexActivity arg$1;

    private TreeIndexActivity$$Lambda$1(TreeIndexActivity treeIndexActivity) {
        this.arg$1 = treeIndexActivity;
    }

    public static View.OnTouchListener lambdaFactory$(TreeIndexActivity treeIndexActivity) {
        return new TreeIndexActivity$$Lambda$1(treeIndexActivity);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The returned boolean comes straight from the static method and decides whether the touch
        // is consumed.
        return TreeIndexActivity._lambda$onCreate$0(this.arg$1, view, motionEvent);
    }
}
