/*
 * Receives a launch from an external login flow and forwards the incoming intent on the RxBus as a
 * Login3rdEvent carrying 1999 and RESULT_OK. It then closes at once without showing anything.
 */
package com.gallelix.supertao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gallelix.supertao.event.Login3rdEvent;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.util.LogUtil;

/**
 * 微信真正实现
 */
public class RealWXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logs the extras only when both the intent and its bundle are non-null; otherwise it logs
        // an empty string.
        LogUtil.e("=====>" + (getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras().toString() : ""));
        RxBus.post(new Login3rdEvent(1999, Activity.RESULT_OK, getIntent()));
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogUtil.e("=====>" + (getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras().toString() : ""));
        // After setIntent, later getIntent calls return this new intent instead of the one that
        // first started the activity.
        setIntent(intent);
        RxBus.post(new Login3rdEvent(1999, Activity.RESULT_OK, intent));
        finish();
    }
}
