// Stand-in for the JD Kepler SDK's AuthUrlConstants. The JD sign-in service is a host that is not here: its address is the system property "kepler.auth.server" and by default points at a closed local port. Crash reporting and local resource interception are off (no crash service, no resource package).
package com.kepler.sdk;

public class AuthUrlConstants {
    private static final String SERVER = System.getProperty("kepler.auth.server", "http://127.0.0.1:9");
    public static final String AUTHORIZE_URL = SERVER + "/oauth/authorize";
    public static final String LOGIN_URL = SERVER + "/login?";
    public static final boolean crashEnabled = false;
    public static final boolean interceptEnabled = false;
}
