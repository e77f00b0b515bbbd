package com.gallelix.supertao.ui.v2.main;

import com.gallelix.supertao.event.ShengAnimEvent;

import rx.functions.Action1;

/**
 * Per-fragment subscriber that casts each item to ShengAnimEvent; an item of any other type throws
 * ClassCastException.
 */
final class ShengFragmentLambda5 implements Action1 {
    private final ShengFragment fragment;

    private ShengFragmentLambda5(ShengFragment shengFragment) {
        this.fragment = shengFragment;
    }

    public static Action1 lambdaFactory$(ShengFragment shengFragment) {
        return new ShengFragmentLambda5(shengFragment);
    }

    @Override
    public void call(Object obj) {
        ShengFragment._lambda$onViewCreated$4(this.fragment, (ShengAnimEvent) obj);
    }
}
