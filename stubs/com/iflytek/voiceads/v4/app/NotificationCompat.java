// Stand-in for the iFlytek ad SDK's own copy of the support library's NotificationCompat.
package com.iflytek.voiceads.v4.app;

import android.content.Context;

public class NotificationCompat {
    public static class Builder extends android.support.v4.app.NotificationCompat.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
