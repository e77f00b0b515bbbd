package com.gallelix.supertao.common.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.gallelix.supertao.Route;

/**
 * Target of push notifications and the floating menu: opens the link in the intent's data, then
 * closes.
 */
public class RouterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        if (data != null) {
            Route.go(this, data.toString());
        }
        finish();
    }
}
