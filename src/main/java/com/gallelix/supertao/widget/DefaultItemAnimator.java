package com.gallelix.supertao.widget;

/** Item animator of the app's lists: the support library's default animator without the change cross-fade (no flicker on refresh). */
public class DefaultItemAnimator extends android.support.v7.widget.DefaultItemAnimator {

    public DefaultItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
