/*
 * Action1 that keeps a TXGDTAdActivity and passes each emitted value, cast to Response, to
 * _lambda$shakeReceive$4 with that activity; a value of any other type fails the cast with a
 * ClassCastException.
 */
package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.common.api.Response;

import rx.functions.Action1;

final class TXGDTAdActivityShakeReceiveAction implements Action1 {
    private final TXGDTAdActivity activity;

    private TXGDTAdActivityShakeReceiveAction(TXGDTAdActivity activity) {
        this.activity = activity;
    }

    public static Action1 lambdaFactory$(TXGDTAdActivity activity) {
        return new TXGDTAdActivityShakeReceiveAction(activity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        TXGDTAdActivity._lambda$shakeReceive$4(this.activity, (Response) obj);
    }
}
