package com.gallelix.supertao.common.binding;

import android.view.View;

/**
 * Click listener that captures a view and a route string and hands both, plus the clicked view, to
 * the adapter's route handler.
 */
final class CustomBindingAdapterLambda1 implements View.OnClickListener {
    private final View target;
    private final String route;

    CustomBindingAdapterLambda1(View view, String str) {
        this.target = view;
        this.route = str;
    }

    @Override
    public void onClick(View view) {
        CustomBindingAdapter._lambda$route$0(this.target, this.route, view);
    }
}
