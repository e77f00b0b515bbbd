package com.gallelix.supertao.ui.miandan.fragment;

import android.content.Context;

import com.gallelix.supertao.common.api.API;

/**
 * Error callback for IndexFragment requests; forwards to IndexFragment.handleRefreshError with the
 * captured fragment.
 */
final class IndexFragmentLambda1 implements API.OnErrorListener {

    private final IndexFragment fragment;

    private IndexFragmentLambda1(IndexFragment fragment) {
        this.fragment = fragment;
    }

    public static API.OnErrorListener create(IndexFragment fragment) {
        return new IndexFragmentLambda1(fragment);
    }

    @Override
    public void onError(Context context, Throwable e) {
        IndexFragment.handleRefreshError(fragment, context, e);
    }
}
