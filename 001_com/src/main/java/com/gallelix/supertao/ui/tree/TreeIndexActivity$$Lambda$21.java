/*
 * Runnable that calls cashSyncRequest directly on the held activity rather than through a static
 * method, so every run starts that call again.
 */
package com.gallelix.supertao.ui.tree;

final class TreeIndexActivity$$Lambda$21 implements Runnable {
    private final TreeIndexActivity arg$1;

    private TreeIndexActivity$$Lambda$21(TreeIndexActivity treeIndexActivity) {
        this.arg$1 = treeIndexActivity;
    }

    public static Runnable lambdaFactory$(TreeIndexActivity treeIndexActivity) {
        return new TreeIndexActivity$$Lambda$21(treeIndexActivity);
    }

    @Override
    public void run() {
        this.arg$1.cashSyncRequest();
    }
}
