/*
 * Runnable that forwards the held activity to _lambda$null$8 on every run; each factory call
 * returns a new instance bound to its argument.
 */
package com.gallelix.supertao.ui.tree;

final class TreeIndexActivity$$Lambda$23 implements Runnable {
    private final TreeIndexActivity arg$1;

    private TreeIndexActivity$$Lambda$23(TreeIndexActivity treeIndexActivity) {
        this.arg$1 = treeIndexActivity;
    }

    public static Runnable lambdaFactory$(TreeIndexActivity treeIndexActivity) {
        return new TreeIndexActivity$$Lambda$23(treeIndexActivity);
    }

    @Override
    public void run() {
        TreeIndexActivity._lambda$null$8(this.arg$1);
    }
}
