package com.gallelix.supertao.ui.wallet;

import android.widget.TextView;

import rx.functions.Action1;

/**
 * Per-tick countdown callback; each emitted value must be an Integer, which is passed along with
 * the text view.
 */
final class RedBagRewardsDialogLambda4 implements Action1 {
    private final TextView textView;

    private RedBagRewardsDialogLambda4(TextView textView) {
        this.textView = textView;
    }

    public static Action1 lambdaFactory$(TextView textView) {
        return new RedBagRewardsDialogLambda4(textView);
    }

    public void call(Object obj) {
        RedBagRewardsDialog._lambda$countdown$3(this.textView, (Integer) obj);
    }
}
