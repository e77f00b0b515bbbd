package com.gallelix.supertao;

import android.app.Application;

public class App extends Application {

    /**
     * True from process start until the main screen has shown the start-up notice.
     */
    public static boolean isStart = true;

    @Override
    public void onCreate() {
        super.onCreate();
        Global.init(this);
    }
}
