package com.gallelix.supertao.ui.v2.main;

import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.retrofit.v2.MainHua;

import rx.functions.Action1;

final class HuaFragmentLambda8 implements Action1 {
    private final HuaFragment fragment;

    HuaFragmentLambda8(HuaFragment huaFragment) {
        this.fragment = huaFragment;
    }

    public static Action1 lambdaFactory$(HuaFragment huaFragment) {
        return new HuaFragmentLambda8(huaFragment);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // Casts the emitted value to Result and hands its data to the fragment's fillData.
        this.fragment.fillData(((Result<MainHua>) obj).data);
    }
}
