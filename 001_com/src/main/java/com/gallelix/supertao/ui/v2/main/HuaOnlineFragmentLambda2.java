package com.gallelix.supertao.ui.v2.main;

/**
 * Runnable bound to one HuaOnlineFragment instance. It runs the second deferred action that
 * onCreateView sets up.
 */
final class HuaOnlineFragmentLambda2 implements Runnable {
    private final HuaOnlineFragment fragment;

    private HuaOnlineFragmentLambda2(HuaOnlineFragment huaOnlineFragment) {
        this.fragment = huaOnlineFragment;
    }

    public static Runnable lambdaFactory$(HuaOnlineFragment huaOnlineFragment) {
        return new HuaOnlineFragmentLambda2(huaOnlineFragment);
    }

    @Override // java.lang.Runnable
    public void run() {
        HuaOnlineFragment._lambda$onCreateView$1(this.fragment);
    }
}
