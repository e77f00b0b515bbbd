package com.gallelix.supertao.ui.tb;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Forwards a raw Result to TaobaoActivity.checkTaobaokeResult, along with the activity and flag
 * fixed at creation.
 */
final class CheckTaobaokeResultAction implements Action1<Result> {
    private final TaobaoActivity activity;
    private final boolean flag;

    private CheckTaobaokeResultAction(TaobaoActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    public static Action1<Result> create(TaobaoActivity activity, boolean flag) {
        return new CheckTaobaokeResultAction(activity, flag);
    }

    @Override
    public void call(Result result) {
        TaobaoActivity.checkTaobaokeResult(activity, flag, result);
    }
}
