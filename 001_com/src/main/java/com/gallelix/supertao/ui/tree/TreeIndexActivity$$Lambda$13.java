/*
 * Wraps one TreeIndexActivity as an Action1 that casts each emitted value to Result and passes it,
 * with the activity, to _lambda$cashSyncRequest$13.
 */
package com.gallelix.supertao.ui.tree;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

final class TreeIndexActivity$$Lambda$13 implements Action1 {
    private final TreeIndexActivity arg$1;

    private TreeIndexActivity$$Lambda$13(TreeIndexActivity treeIndexActivity) {
        this.arg$1 = treeIndexActivity;
    }

    public static Action1 lambdaFactory$(TreeIndexActivity treeIndexActivity) {
        return new TreeIndexActivity$$Lambda$13(treeIndexActivity);
    }

    @Override
    public void call(Object obj) {
        // The cast fails with ClassCastException if the stream emits anything but a Result.
        TreeIndexActivity._lambda$cashSyncRequest$13(this.arg$1, (Result) obj);
    }
}
