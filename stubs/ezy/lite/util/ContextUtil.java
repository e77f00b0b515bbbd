// Stand-in for the ezy library's ContextUtil: starts activities and finds a given kind of context.
package ezy.lite.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

public class ContextUtil {

    /** The context itself or the first context it wraps that is an instance of clazz, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T from(Context context, Class<T> clazz) {
        while (context != null) {
            if (clazz.isInstance(context)) {
                return (T) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }

    public static void startActivity(Context context, Class<?> clazz) {
        startActivity(context, clazz, null, 0);
    }

    public static void startActivity(Context context, Class<?> clazz, int flags) {
        startActivity(context, clazz, null, flags);
    }

    public static void startActivity(Context context, Class<?> clazz, Bundle extras) {
        startActivity(context, clazz, extras, 0);
    }

    public static void startActivity(Context context, Class<?> clazz, Bundle extras, int flags) {
        Intent intent = new Intent(context, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.addFlags(flags);
        if (from(context, Activity.class) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
