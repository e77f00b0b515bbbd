/*
 * Controls the floating toolbar service from outside it. Each start is a startService call with an
 * Intent for FloatService, gated by the toolbox flag kept in LocalSetting. manage() turns the flag
 * on and either starts the service or, when overlay permission is missing, shows a dialog whose
 * cancel paths turn both the flag and the given Switch back off. update() reuses startService to
 * pass a VISIBLE extra to the service, and stop() ends it.
 */
package com.gallelix.supertao.widget.floatview;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Switch;

import com.gallelix.supertao.LocalSetting;

import ezy.assist.compat.RomUtil;
import ezy.assist.compat.SettingsCompat;

public class FloatManager {

    public static void startup(Context context) {
        // Does nothing while the flag is off, so the toolbar only returns at startup if the user
        // enabled it.
        if (LocalSetting.with(context).isToolboxEnabled()) {
            context.startService(new Intent(context, FloatService.class));
        }
    }

    public static void manage(final Context context, final Switch button) {
        Log.e("ezy", "canDrawOverlays = " + SettingsCompat.canDrawOverlays(context));
        // The flag is stored before the permission check. Only cancelling the dialog or pressing
        // its negative button resets it, so after the settings button it stays on whether or not
        // permission is granted.
        LocalSetting.with(context).setToolboxEnabled(true);
        if (SettingsCompat.canDrawOverlays(context)) {
            context.startService(new Intent(context, FloatService.class));
        } else {
            new AlertDialog.Builder(context)
                    .setMessage("需要悬浮窗权限才能显示工具条，是否去设置？")
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            LocalSetting.with(context).setToolboxEnabled(false);
                            button.setChecked(false);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LocalSetting.with(context).setToolboxEnabled(false);
                            button.setChecked(false);
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // On the ROM that RomUtil detects here, at API 21 or later, that
                            // vendor's permission screen is opened directly with an index extra of
                            // 17. Every other device goes through SettingsCompat.
                            if (RomUtil.isSmartisan() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                Intent intent = new Intent("com.smartisanos.security.action.SWITCHED_PERMISSIONS_NEW");
                                intent.setClassName("com.smartisanos.security", "com.smartisanos.security.SwitchedPermissions");
                                intent.putExtra("index", 17);
                                context.startActivity(intent);
                            } else
                                SettingsCompat.manageDrawOverlays(context);
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, FloatService.class));
    }

    public static void update(Context context, boolean visible) {
        // Skipped while the toolbar is disabled, so a visibility change never starts the service
        // by itself.
        if (LocalSetting.with(context).isToolboxEnabled()) {
            context.startService(new Intent(context, FloatService.class).putExtra("VISIBLE", visible));
        }
    }
}
