package com.gallelix.supertao.ui.tb;

import com.gallelix.supertao.common.api.Response;

import rx.functions.Action1;

/**
 * Forwards each Response, with the activity captured at creation, to shakeReceiveResult. Each
 * create() call makes a new instance.
 */
final class ShakeReceiveResultAction implements Action1<Response> {
    private final TaobaoActivity activity;

    public static Action1<Response> create(TaobaoActivity activity) {
        return new ShakeReceiveResultAction(activity);
    }

    private ShakeReceiveResultAction(TaobaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Response response) {
        TaobaoActivity.shakeReceiveResult(activity, response);
    }
}
