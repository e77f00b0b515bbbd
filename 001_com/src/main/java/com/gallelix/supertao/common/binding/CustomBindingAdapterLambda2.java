package com.gallelix.supertao.common.binding;

import android.view.View;

/**
 * Click listener capturing two strings and a view, passed in that order with the clicked view to
 * the second route handler.
 */
final class CustomBindingAdapterLambda2 implements View.OnClickListener {
    private final String first;
    private final View target;
    private final String second;

    CustomBindingAdapterLambda2(String str, View view, String str2) {
        this.first = str;
        this.target = view;
        this.second = str2;
    }

    @Override
    public void onClick(View view) {
        CustomBindingAdapter._lambda$route$1(this.first, this.target, this.second, view);
    }
}
