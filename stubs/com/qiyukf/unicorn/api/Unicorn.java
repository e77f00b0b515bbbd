// Stand-in for the Qiyu customer-service SDK's Unicorn: the service host is absent, so no chat opens and no unread messages arrive.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {
    /** The chat screen lives in the absent host: nothing is opened. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    public static void setUserInfo(YSFUserInfo userInfo) {
    }

    public static void updateOptions(YSFOptions options) {
    }

    /** The unread count stays 0, so a listener is never called; adding or removing it has no effect. */
    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
    }
}
