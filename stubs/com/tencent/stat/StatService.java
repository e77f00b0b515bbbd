// Stand-in for Tencent MTA's StatService: the statistics host is absent, so events are only kept in memory.
package com.tencent.stat;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class StatService {
    private static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    public static void trackCustomEvent(Context context, String eventId, String... args) {
        events.add(eventId + " " + Arrays.toString(args));
    }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
        events.add(eventId + " " + properties);
    }

    /** Events recorded so far, oldest first (this stand-in only). */
    public static List<String> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
