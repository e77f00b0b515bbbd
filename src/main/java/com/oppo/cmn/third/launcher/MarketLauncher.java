/*
 * Opens another app's detail page for a given package by building one parameter map of URI parts
 * and extras and handing it to LauncherHelper.launchActivity. launchDetail checks its inputs and
 * turns any exception into false, while launchDetailInternal fills the map and returns whatever
 * the launcher reports.
 */
package com.oppo.cmn.third.launcher;

import android.content.Context;

import com.cdo.oaps.base.launcher.LauncherHelper;
import com.oppo.cmn.third.StringUtils;
import com.oppo.params.UriParams;
import com.oppo.params.extra.ExtraParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过oaps协议跳转到指定包名的应用页面<br>
 */
public final class MarketLauncher {

    public static boolean launchDetail(Context context, String packageName, String enterMod, String channelPkg) {
        boolean isSucc = false;

        // A null context or empty package name returns false before any map is built, because the
        // package is always written as the pkg extra.
        if (context == null || StringUtils.isEmpty(packageName)) {
            return isSucc;
        }

        try {
            isSucc = launchDetailInternal(context, packageName, enterMod, channelPkg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSucc;
    }

    private static boolean launchDetailInternal(Context context, String packageName, String enterMod, String channelPkg) {
        // UriParams and ExtraParams are both made from this one map, and only this map is passed
        // to launchActivity, so every field set below has to end up in it.
        Map params = new HashMap();
        // 1.Uri
        UriParams uri = UriParams.of(params);
        uri.set("scheme", "oaps");
        uri.set("host", "mk");
        uri.set("path", "/dt");
        // 2.Extra
        ExtraParams extra = ExtraParams.from(params);
        extra.set("enterId", "14");
        // chpkg is added only for a non-empty channel package, while enterMod is set even when it
        // is null.
        if (!StringUtils.isEmpty(channelPkg)) {
            extra.set("chpkg", channelPkg);
        }
        extra.set("enterMod", enterMod);
        extra.set("goback", "1");
        extra.set("pkg", packageName);
        extra.set("atd", true);

        return LauncherHelper.launchActivity(context, params);
    }

}
