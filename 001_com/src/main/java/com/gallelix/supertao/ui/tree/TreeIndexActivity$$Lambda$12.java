/*
 * Adapts TreeIndexActivity._lambda$cashSyncRequest$12 to API.OnErrorListener. Each reported
 * error's context and throwable are forwarded unchanged, with the activity captured at creation
 * placed first.
 */
package com.gallelix.supertao.ui.tree;

import android.content.Context;

import com.gallelix.supertao.common.api.API;

final class TreeIndexActivity$$Lambda$12 implements API.OnErrorListener {
    private final TreeIndexActivity arg$1;

    private TreeIndexActivity$$Lambda$12(TreeIndexActivity treeIndexActivity) {
        this.arg$1 = treeIndexActivity;
    }

    /**
     * Every call builds a new listener bound to the given activity.
     */
    public static API.OnErrorListener lambdaFactory$(TreeIndexActivity treeIndexActivity) {
        return new TreeIndexActivity$$Lambda$12(treeIndexActivity);
    }

    @Override
    public void onError(Context context, Throwable throwable) {
        TreeIndexActivity._lambda$cashSyncRequest$12(this.arg$1, context, throwable);
    }
}
