package com.gallelix.supertao.browser.jingdong;

import android.content.Context;

import com.gallelix.supertao.util.Utils;
import com.kepler.jd.login.KeplerApiManager;

/**
 * JD (Kepler) login state and the jump-to-app flag.
 */
public class JingdongUtil {
    static final String PACKAGE_JD = "com.jingdong.app.mall";

    static boolean sBeenJumped = false;

    public static boolean isLoggedIn() {
        return KeplerApiManager.getWebViewService().isKeplerLogined();
    }

    /**
     * Set when a page was handed to the JD app, so that orders are synced on return.
     */
    public static void setBeenJumped(boolean jumped) {
        sBeenJumped = jumped;
    }

    public static boolean hasBeenJumped() {
        return sBeenJumped;
    }

    /**
     * The JD app is installed.
     */
    public static boolean isJumpSupport(Context context) {
        return Utils.isPkgInstalled(context, PACKAGE_JD);
    }

    public static boolean isUnionUrl(String url) {
        return JingdongUrl.isUnionLink(url);
    }
}
