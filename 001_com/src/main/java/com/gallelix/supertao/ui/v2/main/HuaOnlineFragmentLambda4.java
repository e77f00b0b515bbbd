package com.gallelix.supertao.ui.v2.main;

import com.gallelix.supertao.event.TaoCommandEvent;

import rx.functions.Action1;

/**
 * Subscriber for TaoCommandEvent that forwards each event to the onViewCreated handler of the
 * captured fragment.
 */
final class HuaOnlineFragmentLambda4 implements Action1 {
    private final HuaOnlineFragment fragment;

    private HuaOnlineFragmentLambda4(HuaOnlineFragment huaOnlineFragment) {
        this.fragment = huaOnlineFragment;
    }

    public static Action1 lambdaFactory$(HuaOnlineFragment huaOnlineFragment) {
        return new HuaOnlineFragmentLambda4(huaOnlineFragment);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        HuaOnlineFragment._lambda$onViewCreated$3(this.fragment, (TaoCommandEvent) obj);
    }
}
