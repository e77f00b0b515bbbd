/*
 * Adapts an Alipay.OnResult callback by passing the Alipay Result, together with the captured
 * activity, to _lambda$null$7. That Result is the Alipay type, not the API Result.
 */
package com.gallelix.supertao.ui.daka;

import com.gallelix.supertao.common.alipay.Alipay;
import com.gallelix.supertao.common.alipay.Result;

final class DakaPayActivity$$Lambda$9 implements Alipay.OnResult {
    private final DakaPayActivity arg$1;

    private DakaPayActivity$$Lambda$9(DakaPayActivity dakaPayActivity) {
        this.arg$1 = dakaPayActivity;
    }

    public static Alipay.OnResult lambdaFactory$(DakaPayActivity dakaPayActivity) {
        return new DakaPayActivity$$Lambda$9(dakaPayActivity);
    }

    @Override // com.gallelix.supertao.common.alipay.Alipay.OnResult
    public void onResult(Result result) {
        DakaPayActivity._lambda$null$7(this.arg$1, result);
    }
}
