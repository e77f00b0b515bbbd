// Stand-in for the JD Kepler SDK's DevPageTracker: in dev mode, logs how long each page took to load.
package com.kepler.sdk;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class DevPageTracker {
    private final Map<String, Long> started = new HashMap<String, Long>();

    public void pageStarted(String url) {
        started.put(url, SystemClock.elapsedRealtime());
    }

    public void pageFinished(String url) {
        Long t = started.remove(url);
        if (t != null) Logger.debug("DevPageTracker", url + " loaded in " + (SystemClock.elapsedRealtime() - t) + " ms");
    }
}
