/*
 * Hosts the login form by adding LoginFragment into the body container. It also records the
 * "guide" preference as seen, and wires the toolbar back button to hide the keyboard and close the
 * screen. While the screen is open, results from other activities that carry extras are relayed
 * onto RxBus as Login3rdEvent, so the fragment can pass them to the third-party sign-in SDKs. The
 * screen closes itself on resume once the session is logged in.
 */
package com.gallelix.supertao.ui.account;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.event.Login3rdEvent;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.util.FragmentUtil;

public class LoginActivity extends BaseActivity {
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login);
        FragmentUtil.add(this, R.id.lyt_login_body, LoginFragment.class);
        // This runs on every creation. commit() writes synchronously, so the flag is stored before
        // the rest of setup continues.
        prefs = getSharedPreferences("guide", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("guide", true);
        editor.commit();

        // The toolbar layout may lack a back button, so the listener is attached only when one is
        // found.
        View view = getToolbar().findViewById(R.id.btn_back);
        if (view != null) {
            view.setOnClickListener(v -> {
                KeyboardUtil.hide(findViewById(R.id.btn_back));
                finish();
            });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // When a login completes while another screen is on top, returning here closes this one
        // immediately.
        if (Global.session().isLoggedIn())
            finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("ezy", "requestCode = " + requestCode + ", resultCode = " + resultCode);
        // Results with no extras are dropped. The fragment's subscriber calls
        // data.getExtras().toString(), so this check keeps that call off a null bundle.
        if (data == null || data.getExtras() == null) return;
        RxBus.post(new Login3rdEvent(requestCode, resultCode, data));

    }

    private long _lastClickTime = 0;

    private boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - _lastClickTime < 4000) {
            return true;
        }
        _lastClickTime = time;
        return false;
    }

}
