package com.gallelix.supertao.ui.tb;

import android.content.Context;
import android.os.Bundle;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Hands a Result to TaobaoActivity.jumpResult, together with the bundle, context, url and flag
 * captured when this action was created.
 */
final class JumpResultAction implements Action1<Result<Integer>> {
    private final Bundle bundle;
    private final Context context;
    private final String url;
    private final boolean flag;

    private JumpResultAction(Bundle bundle, Context context, String url, boolean flag) {
        this.bundle = bundle;
        this.context = context;
        this.url = url;
        this.flag = flag;
    }

    public static Action1<Result<Integer>> create(Bundle bundle, Context context, String url, boolean flag) {
        return new JumpResultAction(bundle, context, url, flag);
    }

    @Override
    public void call(Result<Integer> result) {
        TaobaoActivity.jumpResult(bundle, context, url, flag, result);
    }
}
