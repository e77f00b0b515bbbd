package com.gallelix.supertao.ui.tb;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

final class SaveOrderIdsAction implements Action1<Result> {
    /**
     * Stateless, so a single shared instance is returned. Each Result goes to
     * JSInterface.saveOrderIds.
     */
    private static final SaveOrderIdsAction instance = new SaveOrderIdsAction();

    private SaveOrderIdsAction() {
    }

    public static Action1<Result> create() {
        return instance;
    }

    @Override
    public void call(Result result) {
        TaobaoActivity.JSInterface.saveOrderIds(result);
    }
}
