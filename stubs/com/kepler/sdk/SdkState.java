// Stand-in for the JD Kepler SDK's SdkState (whether the SDK is switched on; it is unless turned off).
package com.kepler.sdk;

public class SdkState {
    private static final SdkState INSTANCE = new SdkState();
    private volatile boolean enabled = true;

    public static SdkState getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
