package com.gallelix.supertao.ui.tb;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Holds the activity, cart model and click event from creation time, so createOrderResult receives
 * them alongside the Result<Integer> that arrives later.
 */
final class CartItemOrderResultAction implements Action1<Result<Integer>> {
    private final TaobaoActivity activity;
    private final TaobaoCartModel model;
    private final TaobaoCartClickItemEvent event;

    private CartItemOrderResultAction(TaobaoActivity activity, TaobaoCartModel model, TaobaoCartClickItemEvent event) {
        this.activity = activity;
        this.model = model;
        this.event = event;
    }

    public static Action1<Result<Integer>> create(TaobaoActivity activity, TaobaoCartModel model, TaobaoCartClickItemEvent event) {
        return new CartItemOrderResultAction(activity, model, event);
    }

    @Override
    public void call(Result<Integer> result) {
        TaobaoActivity.createOrderResult(activity, model, event, result);
    }
}
