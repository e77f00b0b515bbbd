package com.gallelix.supertao.ui.v2.main;

/**
 * Runnable bound to one HuaOnlineFragment instance. It runs the first deferred action that
 * onCreateView sets up.
 */
final class HuaOnlineFragmentLambda1 implements Runnable {
    private final HuaOnlineFragment fragment;

    private HuaOnlineFragmentLambda1(HuaOnlineFragment huaOnlineFragment) {
        this.fragment = huaOnlineFragment;
    }

    public static Runnable lambdaFactory$(HuaOnlineFragment huaOnlineFragment) {
        return new HuaOnlineFragmentLambda1(huaOnlineFragment);
    }

    @Override // java.lang.Runnable
    public void run() {
        HuaOnlineFragment._lambda$onCreateView$0(this.fragment);
    }
}
