/*
 * Wraps one TreeIndexActivity as an RxJava Action1 that casts each emitted value to Result and
 * passes it, along with the activity, to _lambda$getShareData$10.
 */
package com.gallelix.supertao.ui.tree;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

final class TreeIndexActivity$$Lambda$10 implements Action1 {
    private final TreeIndexActivity arg$1;

    private TreeIndexActivity$$Lambda$10(TreeIndexActivity treeIndexActivity) {
        this.arg$1 = treeIndexActivity;
    }

    public static Action1 lambdaFactory$(TreeIndexActivity treeIndexActivity) {
        return new TreeIndexActivity$$Lambda$10(treeIndexActivity);
    }

    @Override
    public void call(Object obj) {
        // The cast fails with ClassCastException if the stream emits anything but a Result.
        TreeIndexActivity._lambda$getShareData$10(this.arg$1, (Result) obj);
    }
}
