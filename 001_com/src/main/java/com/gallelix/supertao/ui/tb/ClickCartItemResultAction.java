package com.gallelix.supertao.ui.tb;

import rx.functions.Action1;

/**
 * Receives cart item click events and forwards each one, with the activity captured at creation,
 * to getClickCartItemResult.
 */
final class ClickCartItemResultAction implements Action1<TaobaoCartClickItemEvent> {
    private final TaobaoActivity activity;

    private ClickCartItemResultAction(TaobaoActivity activity) {
        this.activity = activity;
    }

    public static Action1<TaobaoCartClickItemEvent> create(TaobaoActivity activity) {
        return new ClickCartItemResultAction(activity);
    }

    @Override
    public void call(TaobaoCartClickItemEvent event) {
        TaobaoActivity.getClickCartItemResult(activity, event);
    }
}
