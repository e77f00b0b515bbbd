package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.common.api.Response;

import rx.functions.Action1;

/**
 * Rx callback that casts each emitted value to Response and hands it to the activity's
 * shake-receive handler.
 */
final class AdImageActivityLambda5 implements Action1 {
    private final AdImageActivity activity;

    private AdImageActivityLambda5(AdImageActivity adImageActivity) {
        this.activity = adImageActivity;
    }

    public static Action1 lambdaFactory$(AdImageActivity adImageActivity) {
        return new AdImageActivityLambda5(adImageActivity);
    }

    /**
     * The cast throws ClassCastException if the stream emits anything other than a Response.
     */
    public void call(Object obj) {
        AdImageActivity._lambda$shakeReceive$4(this.activity, (Response) obj);
    }
}
