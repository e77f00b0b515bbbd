/*
 * Action1 that forwards each emission to _lambda$onCreate$4 with the held activity; the value is
 * cast to Void, which can only be null, so it carries no data.
 */
package com.gallelix.supertao.ui.tree;

import rx.functions.Action1;

final class TreeIndexActivity$$Lambda$5 implements Action1 {
    private final TreeIndexActivity arg$1;

    private TreeIndexActivity$$Lambda$5(TreeIndexActivity treeIndexActivity) {
        this.arg$1 = treeIndexActivity;
    }

    public static Action1 lambdaFactory$(TreeIndexActivity treeIndexActivity) {
        return new TreeIndexActivity$$Lambda$5(treeIndexActivity);
    }

    @Override
    public void call(Object obj) {
        TreeIndexActivity._lambda$onCreate$4(this.arg$1, (Void) obj);
    }
}
