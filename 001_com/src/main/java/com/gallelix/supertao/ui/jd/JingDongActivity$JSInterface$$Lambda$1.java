package com.gallelix.supertao.ui.jd;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Search result callback bound to one JS interface instance.
 */
final class JingDongActivity$JSInterface$$Lambda$1 implements Action1 {
    private final JingDongActivity.JSInterface jsInterface;

    private JingDongActivity$JSInterface$$Lambda$1(JingDongActivity.JSInterface jSInterface) {
        this.jsInterface = jSInterface;
    }

    public static Action1 lambdaFactory$(JingDongActivity.JSInterface jSInterface) {
        return new JingDongActivity$JSInterface$$Lambda$1(jSInterface);
    }

    @Override
    public void call(Object obj) {
        // The object must be a Result; it is passed on with the captured interface.
        JingDongActivity.JSInterface._lambda$search$0(this.jsInterface, (Result) obj);
    }
}
