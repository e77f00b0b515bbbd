// Stand-in for the OPPO ad SDK's SplashAdParams (title and description shown with the splash, fetch timeout).
package com.oppo.mobad.api.params;

public class SplashAdParams {
    public String title;
    public String desc;
    public long fetchTimeout = 3000L;
}
