// Stand-in for the JD Kepler SDK's StateGenerator: a fresh random OAuth state per authorisation.
package com.kepler.sdk;

import java.util.UUID;

public class StateGenerator {
    public static String nextState() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
