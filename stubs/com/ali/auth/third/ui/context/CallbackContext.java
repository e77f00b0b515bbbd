// Stand-in for the Alibaba sign-in CallbackContext: no sign-in screen of the absent service is ever started, so no result is for it.
package com.ali.auth.third.ui.context;

import android.app.Activity;
import android.content.Intent;

public class CallbackContext {
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
