package com.gallelix.supertao.ui.miandan.fragment;

/**
 * Hides the currently shown view through showAndHiddenAnimate and then clears currentShowView.
 */
class IndexFragmentClosure10 implements Runnable {

    final IndexFragment fragment;

    IndexFragmentClosure10(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showAndHiddenAnimate(null, fragment.currentShowView);
        fragment.currentShowView = null;
    }
}
