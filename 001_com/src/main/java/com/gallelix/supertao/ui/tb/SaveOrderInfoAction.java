package com.gallelix.supertao.ui.tb;

import com.gallelix.supertao.common.api.Response;

import rx.functions.Action1;

final class SaveOrderInfoAction implements Action1<Response> {
    /**
     * Captures nothing, so one shared instance serves all callers. Responses go to
     * JSInterface.saveOrderInfo.
     */
    private static final SaveOrderInfoAction instance = new SaveOrderInfoAction();

    public static Action1<Response> create() {
        return instance;
    }

    private SaveOrderInfoAction() {
    }

    @Override
    public void call(Response response) {
        TaobaoActivity.JSInterface.saveOrderInfo(response);
    }
}
