// Stand-in for the iFlytek ad SDK's ParamStore (string settings of one ad slot).
package com.iflytek.voiceads.request;

import java.util.HashMap;

public class ParamStore {
    private final HashMap<String, String> values = new HashMap<String, String>();

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    public synchronized String get(String key) {
        return values.get(key);
    }

    public void putInt(String key, int value) {
        put(key, String.valueOf(value));
    }

    /** 0 when the key is absent or not a number. */
    public int getInt(String key) {
        try {
            return Integer.parseInt(get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
