// Stand-in for the OPPO ad SDK's IMobAdManager (SDK entry: init with the app id, exit, version).
package com.oppo.mobad.api;

import android.content.Context;

public interface IMobAdManager {
    void init(Context context, String appId, IInitParams params);

    void exit(Context context);

    int getSdkVerCode();

    String getSdkVerName();
}
