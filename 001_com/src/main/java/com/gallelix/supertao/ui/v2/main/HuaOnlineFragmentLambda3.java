package com.gallelix.supertao.ui.v2.main;

import com.gallelix.supertao.ui.discover.HuaScrollChagedBottomEvent;

import rx.functions.Action1;

/**
 * Subscriber for HuaScrollChagedBottomEvent. It casts each event and hands it to the fragment's
 * onCreateView handler.
 */
final class HuaOnlineFragmentLambda3 implements Action1 {
    private final HuaOnlineFragment fragment;

    private HuaOnlineFragmentLambda3(HuaOnlineFragment huaOnlineFragment) {
        this.fragment = huaOnlineFragment;
    }

    public static Action1 lambdaFactory$(HuaOnlineFragment huaOnlineFragment) {
        return new HuaOnlineFragmentLambda3(huaOnlineFragment);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The cast fails with ClassCastException if the stream emits any other type.
        HuaOnlineFragment._lambda$onCreateView$2(this.fragment, (HuaScrollChagedBottomEvent) obj);
    }
}
