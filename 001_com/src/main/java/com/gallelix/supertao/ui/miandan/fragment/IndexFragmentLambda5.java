package com.gallelix.supertao.ui.miandan.fragment;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Result callback for paging; casts to Result and calls IndexFragment.handleLoadMoreResult.
 */
final class IndexFragmentLambda5 implements Action1 {

    private final IndexFragment fragment;

    private IndexFragmentLambda5(IndexFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(IndexFragment fragment) {
        return new IndexFragmentLambda5(fragment);
    }

    @Override
    public void call(Object o) {
        IndexFragment.handleLoadMoreResult(fragment, (Result) o);
    }
}
