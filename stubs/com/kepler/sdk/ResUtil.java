// Stand-in for the JD Kepler SDK's ResUtil.
package com.kepler.sdk;

public class ResUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
