/*
 * Wraps one TreeScanActivity as an Action1 that casts each emitted value to Response and passes it
 * to _lambda$onScanQRCodeSuccess$0, which shows a toast, posts a TreeStealEvent and finishes the
 * activity.
 */
package com.gallelix.supertao.ui.tree;

import com.gallelix.supertao.common.api.Response;

import rx.functions.Action1;

final class TreeScanActivity$$Lambda$1 implements Action1 {
    private final TreeScanActivity arg$1;

    private TreeScanActivity$$Lambda$1(TreeScanActivity treeScanActivity) {
        this.arg$1 = treeScanActivity;
    }

    public static Action1 lambdaFactory$(TreeScanActivity treeScanActivity) {
        return new TreeScanActivity$$Lambda$1(treeScanActivity);
    }

    @Override
    public void call(Object obj) {
        TreeScanActivity._lambda$onScanQRCodeSuccess$0(this.arg$1, (Response) obj);
    }
}
