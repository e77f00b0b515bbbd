package com.gallelix.supertao.ui.jd;

import rx.functions.Action1;

/**
 * Stateless callback shared as one instance; the object is passed on without a cast.
 */
final class JingDongActivity$$Lambda$7 implements Action1 {
    private static final JingDongActivity$$Lambda$7 instance = new JingDongActivity$$Lambda$7();

    private JingDongActivity$$Lambda$7() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        JingDongActivity._lambda$commitOrder$7(obj);
    }
}
