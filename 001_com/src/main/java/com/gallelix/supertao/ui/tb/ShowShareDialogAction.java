package com.gallelix.supertao.ui.tb;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Passes each Result, with the activity given to create(), to showShareDialogResult. Each create()
 * call makes a new instance.
 */
final class ShowShareDialogAction implements Action1<Result> {
    private final TaobaoActivity activity;

    private ShowShareDialogAction(TaobaoActivity activity) {
        this.activity = activity;
    }

    public static Action1<Result> create(TaobaoActivity activity) {
        return new ShowShareDialogAction(activity);
    }

    @Override
    public void call(Result result) {
        TaobaoActivity.showShareDialogResult(activity, result);
    }
}
