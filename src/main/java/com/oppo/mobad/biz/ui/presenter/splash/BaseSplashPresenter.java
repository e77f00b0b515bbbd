/*
 * Holds what splash presenters share: the activity, kept only through a weak reference so it can
 * be collected, the host listener, which may be null, and the SplashWidget, which each subclass
 * creates itself.
 */
package com.oppo.mobad.biz.ui.presenter.splash;

import android.app.Activity;

import com.oppo.mobad.biz.ui.callback.SplashListener;
import com.oppo.mobad.biz.ui.presenter.BasePresenter;
import com.oppo.mobad.biz.ui.widget.splash.SplashWidget;

import java.lang.ref.WeakReference;

public abstract class BaseSplashPresenter extends BasePresenter {

    protected WeakReference activityRef;

    protected SplashListener listener;

    protected SplashWidget splashView;

    public BaseSplashPresenter(Activity activity, SplashListener splashListener) {
        activityRef = new WeakReference(activity);
        listener = splashListener;
    }
}
