package com.gallelix.supertao.ui.miandan.fragment;

import rx.functions.Action0;

/**
 * Completion action for IndexFragment; calls IndexFragment.finishRefresh once the stream ends.
 */
final class IndexFragmentLambda2 implements Action0 {

    private final IndexFragment fragment;

    private IndexFragmentLambda2(IndexFragment fragment) {
        this.fragment = fragment;
    }

    public static Action0 create(IndexFragment fragment) {
        return new IndexFragmentLambda2(fragment);
    }

    @Override
    public void call() {
        IndexFragment.finishRefresh(fragment);
    }
}
