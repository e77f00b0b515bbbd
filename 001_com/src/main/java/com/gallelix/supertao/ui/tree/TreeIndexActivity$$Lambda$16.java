/*
 * Runnable that calls _lambda$hideRedbag$16 with the activity and two booleans, passing them in
 * the same order they were given to the factory.
 */
package com.gallelix.supertao.ui.tree;

final class TreeIndexActivity$$Lambda$16 implements Runnable {
    private final TreeIndexActivity arg$1;
    /**
     * Both flags are final and fixed at construction, so a later run uses the values from when
     * lambdaFactory$ was called, not current state.
     */
    private final boolean arg$2;
    private final boolean arg$3;

    private TreeIndexActivity$$Lambda$16(TreeIndexActivity treeIndexActivity, boolean firstFlag, boolean secondFlag) {
        this.arg$1 = treeIndexActivity;
        this.arg$2 = firstFlag;
        this.arg$3 = secondFlag;
    }

    public static Runnable lambdaFactory$(TreeIndexActivity treeIndexActivity, boolean firstFlag, boolean secondFlag) {
        return new TreeIndexActivity$$Lambda$16(treeIndexActivity, firstFlag, secondFlag);
    }

    @Override
    public void run() {
        TreeIndexActivity._lambda$hideRedbag$16(this.arg$1, this.arg$2, this.arg$3);
    }
}
