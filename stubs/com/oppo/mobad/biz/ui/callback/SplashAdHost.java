// Stand-in for the OPPO ad SDK's SplashAdHost: an ad shown in an activity; it is destroyed with that activity.
package com.oppo.mobad.biz.ui.callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public interface SplashAdHost {
    void destroyAd();

    default void registerActivity(final Activity activity) {
        final Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityDestroyed(Activity a) {
                if (a != activity) return;
                app.unregisterActivityLifecycleCallbacks(this);
                destroyAd();
            }

            public void onActivityCreated(Activity a, Bundle b) {
            }

            public void onActivityStarted(Activity a) {
            }

            public void onActivityResumed(Activity a) {
            }

            public void onActivityPaused(Activity a) {
            }

            public void onActivityStopped(Activity a) {
            }

            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }
        });
    }
}
