package com.gallelix.supertao.ui.tb;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Holds the activity, cart model and url from creation, so shouldOverrideResult receives them
 * together with the Result<String> that arrives later.
 */
final class ShouldOverrideResultAction implements Action1<Result<String>> {
    private final TaobaoActivity activity;
    private final TaobaoCartModel model;
    private final String url;

    private ShouldOverrideResultAction(TaobaoActivity activity, TaobaoCartModel model, String url) {
        this.activity = activity;
        this.model = model;
        this.url = url;
    }

    public static Action1<Result<String>> create(TaobaoActivity activity, TaobaoCartModel model, String url) {
        return new ShouldOverrideResultAction(activity, model, url);
    }

    @Override
    public void call(Result<String> result) {
        TaobaoActivity.shouldOverrideResult(activity, model, url, result);
    }
}
