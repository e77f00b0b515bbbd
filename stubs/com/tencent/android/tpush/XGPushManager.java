// Stand-in for the Tencent XG push SDK's XGPushManager: the push service is absent, so nothing is registered.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {
    public static void registerPush(Context context) {
    }
}
