package com.gallelix.supertao.ui.wallet;

import android.view.View;
import android.widget.TextView;

import rx.functions.Action0;

/**
 * Completion action for the countdown that passes the captured text view and view to the dialog's
 * handler.
 */
final class RedBagRewardsDialogLambda3 implements Action0 {
    private final TextView textView;
    private final View view;

    private RedBagRewardsDialogLambda3(TextView textView, View view) {
        this.textView = textView;
        this.view = view;
    }

    public static Action0 lambdaFactory$(TextView textView, View view) {
        return new RedBagRewardsDialogLambda3(textView, view);
    }

    public void call() {
        RedBagRewardsDialog._lambda$countdown$2(this.textView, this.view);
    }
}
