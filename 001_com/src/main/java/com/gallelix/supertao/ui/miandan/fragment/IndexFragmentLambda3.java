package com.gallelix.supertao.ui.miandan.fragment;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Result callback that casts each emitted item to Result and passes it to
 * IndexFragment.handleRefreshResult.
 */
final class IndexFragmentLambda3 implements Action1 {

    private final IndexFragment fragment;

    private IndexFragmentLambda3(IndexFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(IndexFragment fragment) {
        return new IndexFragmentLambda3(fragment);
    }

    @Override
    public void call(Object o) {
        IndexFragment.handleRefreshResult(fragment, (Result) o);
    }
}
