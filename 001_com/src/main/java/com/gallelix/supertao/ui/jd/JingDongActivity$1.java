package com.gallelix.supertao.ui.jd;

import android.app.Activity;
import android.util.Log;

import com.kepler.jd.Listener.LoginListener;
import com.gallelix.supertao.browser.JumpData;

/**
 * Login listener that remembers which activity and jump data to prompt with once auth succeeds.
 */
final class JingDongActivity$1 implements LoginListener<String> {
    final Activity activity;
    final JumpData jump;

    JingDongActivity$1(Activity activity, JumpData paramJumpData) {
        this.activity = activity;
        this.jump = paramJumpData;
    }

    @Override
    public void authSuccess(String paramT) {
        Log.w("ezy", "KeplerApiManager ===> authSuccess - " + paramT);
        // Callbacks may arrive off the main thread, so the prompt is posted to the UI thread.
        activity.runOnUiThread(() -> JingDongActivity.prompt(activity, jump));
    }

    @Override
    public void authFailed(int paramInt) {
        // Failure is only logged; no prompt is shown and the jump is not taken.
        Log.w("ezy", "KeplerApiManager ===> authFailed - " + paramInt);
    }
}
