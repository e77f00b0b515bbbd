// Stand-in for the JD Kepler SDK's build switches: a release build (no dev tracking, no delayed requests, no verbose log).
package com.kepler.sdk;

public class Config {
    public static final boolean isRelease = true;
    public static final boolean devMode = false;
    public static final boolean verboseLog = false;
    public static final boolean delayRequest = false;
}
