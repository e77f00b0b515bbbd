package com.gallelix.supertao.common;

import android.text.TextUtils;
import android.webkit.CookieManager;

/**
 * Clears the WebView cookies of a domain (such as ".jd.com") by expiring each one.
 */
public class WebkitCookieManager {

    public static void clearCookie(String domain) {
        CookieManager cm = CookieManager.getInstance();
        String host = domain.startsWith(".") ? domain.substring(1) : domain;
        String url = "https://" + host;
        String cookies = cm.getCookie(url);
        if (!TextUtils.isEmpty(cookies)) {
            for (String cookie : cookies.split(";")) {
                int eq = cookie.indexOf('=');
                String name = (eq < 0 ? cookie : cookie.substring(0, eq)).trim();
                if (name.isEmpty()) continue;
                cm.setCookie(url, name + "=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Domain=" + domain + "; Path=/");
            }
        }
        cm.flush();
    }
}
