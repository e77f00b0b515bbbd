package com.gallelix.supertao.ui.jd;

import com.gallelix.supertao.common.api.Response;

import rx.functions.Action1;

/**
 * Response callback tied to one activity; the object is cast to Response.
 */
final class JingDongActivity$$Lambda$9 implements Action1 {
    private final JingDongActivity activity;

    private JingDongActivity$$Lambda$9(JingDongActivity jingDongActivity) {
        this.activity = jingDongActivity;
    }

    public static Action1 lambdaFactory$(JingDongActivity jingDongActivity) {
        return new JingDongActivity$$Lambda$9(jingDongActivity);
    }

    @Override
    public void call(Object obj) {
        JingDongActivity._lambda$shakeReceive$9(this.activity, (Response) obj);
    }
}
