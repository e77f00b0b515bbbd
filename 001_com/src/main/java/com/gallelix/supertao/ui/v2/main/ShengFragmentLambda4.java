package com.gallelix.supertao.ui.v2.main;

import com.gallelix.supertao.event.ScrollTopEvent;

import rx.functions.Action1;

/**
 * Per-fragment subscriber that casts each item to ScrollTopEvent; an item of any other type throws
 * ClassCastException.
 */
final class ShengFragmentLambda4 implements Action1 {
    private final ShengFragment fragment;

    private ShengFragmentLambda4(ShengFragment shengFragment) {
        this.fragment = shengFragment;
    }

    public static Action1 lambdaFactory$(ShengFragment shengFragment) {
        return new ShengFragmentLambda4(shengFragment);
    }

    @Override
    public void call(Object obj) {
        ShengFragment._lambda$onViewCreated$3(this.fragment, (ScrollTopEvent) obj);
    }
}
