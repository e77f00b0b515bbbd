package com.kepler.sdk;

import android.content.Context;

import com.kepler.jd.login.KeplerApiManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LoginUrls {

    public static Context getContext() {
        return KeplerApiManager.getWebViewService().getApplicatonContext();
    }

    /**
     * Builds the authorize URL for the given client and redirect target,
     * returned URL-encoded so it can be embedded as a query parameter.
     */
    @Deprecated
    public static String encodeAuthUrl(String appKey, String returnUrl) {
        String encodedUrl = "";
        try {
            String authorizeUrl = AuthUrlConstants.AUTHORIZE_URL + "?client_id=" + appKey + "&redirect_uri="
                    + URLEncoder.encode(returnUrl, "utf-8") + "&state="
                    + StateGenerator.nextState() + "&view=wap";
            // The whole authorize URL is encoded once, with appKey inserted raw and returnUrl encoded
            // beforehand; if encoding fails, an empty string is returned.
            encodedUrl = URLEncoder.encode(authorizeUrl, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodedUrl;
    }

    @Deprecated
    public static String buildWapLoginUrl(String accessToken, String appKey, String returnUrl) {
        String url="";
        // The login returnUrl is the encoded authorize URL, so login continues into authorization
        // for the same appKey.
        url=AuthUrlConstants.LOGIN_URL + "clientId=" + appKey + "&&returnUrl=" + encodeAuthUrl(appKey, returnUrl) + "&view=wap";
        return url;
    }
}
