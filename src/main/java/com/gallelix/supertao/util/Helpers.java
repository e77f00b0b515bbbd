package com.gallelix.supertao.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

public class Helpers {

    /** android.resource:// uri of a packaged resource, for loaders that take uris */
    public static Uri toUri(Context context, int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId);
    }

    public static void syncCookie(Context context) {
        Utils.syncCookie(context);
    }
}
