package com.gallelix.supertao.ui.miandan.fragment;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Result callback that also carries a key, passed unchanged with the cast Result to
 * IndexFragment.handleMDDynamicResult.
 */
final class IndexFragmentLambda4 implements Action1 {
    private final IndexFragment fragment;
    private final String key;

    private IndexFragmentLambda4(IndexFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    public static Action1 create(IndexFragment fragment, String key) {
        return new IndexFragmentLambda4(fragment, key);
    }

    @Override
    public void call(Object o) {
        IndexFragment.handleMDDynamicResult(fragment, key, (Result) o);
    }
}
