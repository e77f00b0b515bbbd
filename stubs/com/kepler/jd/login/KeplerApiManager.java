// Stand-in for the JD Kepler SDK's KeplerApiManager: the JD sign-in service and app are absent, so nobody is logged in and every open attempt reports STATUS_UNAVAILABLE.
package com.kepler.jd.login;

import android.app.Activity;
import android.content.Context;

import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.Listener.OpenAppAction;

public class KeplerApiManager {
    public static final int STATUS_UNAVAILABLE = -1;
    private static final KeplerApiManager instance = new KeplerApiManager();
    private Context appContext;

    public static KeplerApiManager getWebViewService() {
        return instance;
    }

    /** The application context of the last context handed to this service; null before any. */
    public Context getApplicatonContext() {
        return appContext;
    }

    public boolean isKeplerLogined() {
        return false;
    }

    public void login(Activity activity, LoginListener listener) {
        remember(activity);
        if (listener != null) listener.authFailed(STATUS_UNAVAILABLE);
    }

    /** Nobody is logged in, so there is no authorisation to cancel. */
    public void cancelAuth(Context context) {
        remember(context);
    }

    public void openJDUrlPage(String url, String userId, Context context, OpenAppAction action, int timeout) {
        remember(context);
        if (action != null) action.onStatus(STATUS_UNAVAILABLE);
    }

    public void openOrderListPage(String userId, Context context, OpenAppAction action, int timeout) {
        remember(context);
        if (action != null) action.onStatus(STATUS_UNAVAILABLE);
    }

    private void remember(Context context) {
        if (context != null) appContext = context.getApplicationContext();
    }
}
