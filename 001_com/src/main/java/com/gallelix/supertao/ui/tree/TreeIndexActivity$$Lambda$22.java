/*
 * Runnable that calls cashSyncRequest directly on the held activity, behaving exactly like
 * TreeIndexActivity$$Lambda$21 with a separate class.
 */
package com.gallelix.supertao.ui.tree;

final class TreeIndexActivity$$Lambda$22 implements Runnable {
    private final TreeIndexActivity arg$1;

    private TreeIndexActivity$$Lambda$22(TreeIndexActivity treeIndexActivity) {
        this.arg$1 = treeIndexActivity;
    }

    public static Runnable lambdaFactory$(TreeIndexActivity treeIndexActivity) {
        return new TreeIndexActivity$$Lambda$22(treeIndexActivity);
    }

    @Override
    public void run() {
        this.arg$1.cashSyncRequest();
    }
}
