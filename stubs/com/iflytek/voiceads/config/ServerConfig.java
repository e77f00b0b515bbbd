// Stand-in for the iFlytek ad SDK's ServerConfig. The ad server is a host: its address is the system property "iflytek.ad.server" and by default points at nothing (a closed local port).
package com.iflytek.voiceads.config;

public class ServerConfig {
    public static String AD_SERVER_URL = System.getProperty("iflytek.ad.server", "http://127.0.0.1:9/ad");
}
