// Stand-in for the ezy library's Param: passes one value to an activity in its extras.
package ezy.lite.util;

import android.app.Activity;
import android.os.Bundle;

public class Param {

    static final String KEY = "ezy.param";

    public static Bundle bundle(int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY, value);
        return bundle;
    }

    /** The value given to the activity with bundle(int), or def. */
    public static int get(Activity activity, int def) {
        return activity.getIntent() == null ? def : activity.getIntent().getIntExtra(KEY, def);
    }
}
