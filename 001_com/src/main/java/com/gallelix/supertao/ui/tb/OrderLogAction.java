package com.gallelix.supertao.ui.tb;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

final class OrderLogAction implements Action1<Result<Integer>> {
    /**
     * Stateless, so create() hands out this one instance. Results go straight to orderLog.
     */
    private static final OrderLogAction instance = new OrderLogAction();

    private OrderLogAction() {
    }

    public static Action1<Result<Integer>> create() {
        return instance;
    }

    @Override
    public void call(Result<Integer> data) {
        TaobaoActivity.orderLog(data);
    }
}
