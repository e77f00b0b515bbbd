package com.gallelix.supertao.ui.v2.main;

import android.view.View;

/**
 * Click listener bound to one fragment; a new instance is built per call, so the fragment stays
 * reachable while it is attached.
 */
final class ShengFragmentLambda2 implements View.OnClickListener {
    private final ShengFragment fragment;

    private ShengFragmentLambda2(ShengFragment shengFragment) {
        this.fragment = shengFragment;
    }

    public static View.OnClickListener lambdaFactory$(ShengFragment shengFragment) {
        return new ShengFragmentLambda2(shengFragment);
    }

    @Override
    public void onClick(View view) {
        ShengFragment._lambda$onViewCreated$1(this.fragment, view);
    }
}
