package com.gallelix.supertao;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.oppo.mobad.adapter.MobAdManagerImpl;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

import ezy.lite.util.Device;

public class App extends Application {

    /**
     * True from process start until the main screen has shown the start-up notice.
     */
    public static boolean isStart = true;

    /**
     * Screens started and not yet stopped; none left after a stop means the app went to the background.
     */
    private int mStarted;

    @Override
    public void onCreate() {
        super.onCreate();
        Global.init(this);
        Device.init(this);
        // MainActivity's Beta.init needs Bugly's core; OPPO native ads load only after the SDK init.
        // Crash and upgrade reports go where the "bugly.server" setting points, when it is set (runs and tests: this machine).
        if (System.getProperty("bugly.server") != null) CrashReport.setServerUrl(System.getProperty("bugly.server"));
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
        new MobAdManagerImpl(0).init(this, "YOUR_OPPO_APP_ID", null);
        // The chick egg floats over each screen while it is started.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mStarted++;
                FloatEggNew.show(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                FloatEggNew.close(activity, --mStarted == 0);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
