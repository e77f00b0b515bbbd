package com.gallelix.supertao.ui.tb;

import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.retrofit.miandan.MiandanInviteUserInfo;

import rx.functions.Action1;

/**
 * Pairs the incoming Result<String> with the activity and MiandanInviteUserInfo captured at
 * creation, and hands all three to getCreateOrderIdResult.
 */
final class CreateOrderIdResultAction implements Action1<Result<String>> {
    private final TaobaoActivity activity;
    private final MiandanInviteUserInfo info;

    private CreateOrderIdResultAction(TaobaoActivity activity, MiandanInviteUserInfo info) {
        this.activity = activity;
        this.info = info;
    }

    public static Action1<Result<String>> create(TaobaoActivity activity, MiandanInviteUserInfo info) {
        return new CreateOrderIdResultAction(activity, info);
    }

    @Override
    public void call(Result<String> result) {
        TaobaoActivity.getCreateOrderIdResult(activity, info, result);
    }
}
