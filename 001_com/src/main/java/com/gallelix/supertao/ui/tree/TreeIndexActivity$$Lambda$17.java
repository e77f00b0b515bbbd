/*
 * Runnable that calls _lambda$showRedbagCollected$17 with the held activity on every run; each
 * factory call returns a new instance bound to its argument.
 */
package com.gallelix.supertao.ui.tree;

final class TreeIndexActivity$$Lambda$17 implements Runnable {
    private final TreeIndexActivity arg$1;

    private TreeIndexActivity$$Lambda$17(TreeIndexActivity treeIndexActivity) {
        this.arg$1 = treeIndexActivity;
    }

    public static Runnable lambdaFactory$(TreeIndexActivity treeIndexActivity) {
        return new TreeIndexActivity$$Lambda$17(treeIndexActivity);
    }

    @Override
    public void run() {
        TreeIndexActivity._lambda$showRedbagCollected$17(this.arg$1);
    }
}
