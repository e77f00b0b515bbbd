package com.gallelix.supertao.ui.v2.main;

import com.gallelix.supertao.event.NewUserMsgEvent;

import rx.functions.Action1;

/**
 * Per-fragment subscriber that casts each item to NewUserMsgEvent; an item of any other type
 * throws ClassCastException.
 */
final class ShengFragmentLambda3 implements Action1 {
    private final ShengFragment fragment;

    private ShengFragmentLambda3(ShengFragment shengFragment) {
        this.fragment = shengFragment;
    }

    public static Action1 lambdaFactory$(ShengFragment shengFragment) {
        return new ShengFragmentLambda3(shengFragment);
    }

    @Override
    public void call(Object obj) {
        ShengFragment._lambda$onViewCreated$2(this.fragment, (NewUserMsgEvent) obj);
    }
}
