/*
 * Adapts an RxJava Action1 to DakaPayActivity by casting each emitted value to the API Result and
 * handing it, with the captured activity, to _lambda$onClick$1.
 */
package com.gallelix.supertao.ui.daka;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

final class DakaPayActivity$$Lambda$2 implements Action1 {
    private final DakaPayActivity arg$1;

    private DakaPayActivity$$Lambda$2(DakaPayActivity dakaPayActivity) {
        this.arg$1 = dakaPayActivity;
    }

    public static Action1 lambdaFactory$(DakaPayActivity dakaPayActivity) {
        return new DakaPayActivity$$Lambda$2(dakaPayActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        DakaPayActivity._lambda$onClick$1(this.arg$1, (Result) obj);
    }
}
