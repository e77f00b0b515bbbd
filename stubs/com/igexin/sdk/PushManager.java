// Stand-in for the Getui push SDK's PushManager: the push service is absent, so nothing is registered and there is no client id.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context, Class<?> serviceClass) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
    }

    /** No client id is ever given: null. */
    public String getClientid(Context context) {
        return null;
    }

    /** Nothing can be sent: false. */
    public boolean setTag(Context context, Tag[] tags, String sn) {
        return false;
    }

    /** Nothing can be sent: false. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
