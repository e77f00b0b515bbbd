// Stand-in for the OPPO ad SDK's AppInfo (the app id given to MobAdManagerImpl.init).
package com.oppo.mobad.net;

public class AppInfo {
    public static String getAppId() {
        return SdkTool.getAppId();
    }
}
