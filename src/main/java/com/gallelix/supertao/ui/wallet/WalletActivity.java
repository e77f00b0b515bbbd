package com.gallelix.supertao.ui.wallet;

import android.content.Context;
import android.os.Bundle;

import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;

import ezy.lite.util.ContextUtil;

/**
 * The wallet: the main screen's money (sheng) tab.
 */
public class WalletActivity extends BaseActivity {

    public static void start(Context context) {
        ContextUtil.startActivity(context, WalletActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Route.go(this, "main?sub=sheng");
        finish();
    }
}
