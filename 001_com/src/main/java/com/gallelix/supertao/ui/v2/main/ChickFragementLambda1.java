package com.gallelix.supertao.ui.v2.main;

import android.view.View;

/**
 * Click listener that forwards every click on the view to the fragment, holding a reference to
 * that fragment for as long as the listener is attached.
 */
final class ChickFragementLambda1 implements View.OnClickListener {
    private final ChickFragement fragement;

    private ChickFragementLambda1(ChickFragement chickFragement) {
        this.fragement = chickFragement;
    }

    public static View.OnClickListener lambdaFactory$(ChickFragement chickFragement) {
        return new ChickFragementLambda1(chickFragement);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ChickFragement._lambda$onViewCreated$0(this.fragement, view);
    }
}
