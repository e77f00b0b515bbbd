package com.gallelix.supertao.ui.v2.main;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

final class HuaFragmentLambda8 implements Action1 {
    private final HuaFragment fragment;

    private HuaFragmentLambda8(HuaFragment huaFragment) {
        this.fragment = huaFragment;
    }

    public static Action1 lambdaFactory$(HuaFragment huaFragment) {
        return new HuaFragmentLambda8(huaFragment);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // Casts the emitted value to Result and passes it, with the captured fragment, to the
        // fragment's static loadData handler.
        HuaFragment._lambda$loadData$7(this.fragment, (Result) obj);
    }
}
