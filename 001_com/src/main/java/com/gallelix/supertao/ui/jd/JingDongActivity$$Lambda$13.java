package com.gallelix.supertao.ui.jd;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Result callback tied to one activity, so each factory call creates a new instance.
 */
final class JingDongActivity$$Lambda$13 implements Action1 {
    private final JingDongActivity activity;

    private JingDongActivity$$Lambda$13(JingDongActivity jingDongActivity) {
        this.activity = jingDongActivity;
    }

    public static Action1 lambdaFactory$(JingDongActivity jingDongActivity) {
        return new JingDongActivity$$Lambda$13(jingDongActivity);
    }

    @Override
    public void call(Object obj) {
        // The incoming object is cast to Result; any other type throws ClassCastException.
        JingDongActivity._lambda$null$5(this.activity, (Result) obj);
    }
}
