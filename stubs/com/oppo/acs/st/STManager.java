// Stand-in for the OPPO statistics client STManager. The statistics backend is a host that is not here: events are only written to the log, and onEvent answers "" (nothing sent).
package com.oppo.acs.st;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class STManager {
    public interface ExitListener {
        void onExit();
    }

    private static final STManager INSTANCE = new STManager();
    private volatile boolean debug;

    public static STManager getInstance() {
        return INSTANCE;
    }

    public static String getSdkVersion() {
        return "";
    }

    public void init(Context context) {
    }

    public void enableDebugLog() {
        debug = true;
    }

    public String onEvent(Context context, String eventName, Map params) {
        if (debug) Log.d("STManager", "event " + eventName + " " + params + " not sent: no statistics backend");
        return "";
    }

    public String onEvent(Context context, Map params) {
        return onEvent(context, null, params);
    }

    public void onExit(Context context, ExitListener listener) {
        listener.onExit();
    }
}
