package com.gallelix.supertao.ui.jd;

import android.content.Context;
import android.os.Bundle;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Result callback that carries the context, text and bundle given at creation into the static
 * handler.
 */
final class JingDongActivity$$Lambda$2 implements Action1 {
    private final Bundle bundle;
    private final Context context;
    private final String text;

    private JingDongActivity$$Lambda$2(Context context, String str, Bundle bundle) {
        this.context = context;
        this.text = str;
        this.bundle = bundle;
    }

    public static Action1 lambdaFactory$(Context context, String str, Bundle bundle) {
        return new JingDongActivity$$Lambda$2(context, str, bundle);
    }

    @Override
    public void call(Object obj) {
        // Captured values are passed in the same order the factory received them; the object must
        // be a Result.
        JingDongActivity._lambda$start$1(this.context, this.text, this.bundle, (Result) obj);
    }
}
