/*
 * OnErrorListener that forwards context and throwable to the static _lambda$treeRefreshNearest$6.
 * It holds no activity, so one shared instance is created once and returned by every factory call.
 */
package com.gallelix.supertao.ui.tree;

import android.content.Context;

import com.gallelix.supertao.common.api.API;

final class TreeIndexActivity$$Lambda$7 implements API.OnErrorListener {
    private static final TreeIndexActivity$$Lambda$7 instance = new TreeIndexActivity$$Lambda$7();

    private TreeIndexActivity$$Lambda$7() {
    }

    public static API.OnErrorListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onError(Context context, Throwable throwable) {
        TreeIndexActivity._lambda$treeRefreshNearest$6(context, throwable);
    }
}
