/*
 * Wraps one TreeIndexActivity as an Action1 that casts each emitted value to TreeStealEvent and
 * passes it, with the activity, to _lambda$onCreate$1.
 */
package com.gallelix.supertao.ui.tree;

import com.gallelix.supertao.event.TreeStealEvent;

import rx.functions.Action1;

final class TreeIndexActivity$$Lambda$2 implements Action1 {
    private final TreeIndexActivity arg$1;

    private TreeIndexActivity$$Lambda$2(TreeIndexActivity treeIndexActivity) {
        this.arg$1 = treeIndexActivity;
    }

    public static Action1 lambdaFactory$(TreeIndexActivity treeIndexActivity) {
        return new TreeIndexActivity$$Lambda$2(treeIndexActivity);
    }

    @Override
    public void call(Object obj) {
        // The cast fails if the subscribed stream delivers any other type.
        TreeIndexActivity._lambda$onCreate$1(this.arg$1, (TreeStealEvent) obj);
    }
}
