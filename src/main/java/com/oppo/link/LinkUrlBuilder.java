/*
 * Builds a URL string from a parameter map. Scheme, host and path form the base, and each
 * remaining entry becomes a query pair whose value is URL-encoded as UTF-8.
 */
package com.oppo.link;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class LinkUrlBuilder {
    /**
     * Null gives ""; otherwise the value's toString is encoded, so a space becomes "+" and "&"
     * becomes "%26".
     */
    private static String encodeValue(Object original) {
        if (original != null) {
            try {
                return URLEncoder.encode(original.toString(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String build(Map originUrl) {
        String res = "";
        LinkParams params = LinkParams.wrap(originUrl);
        // If any of the three parts is missing or empty, the result is ""; for example, a map
        // without a path builds nothing.
        if (TextUtils.isEmpty(params.getScheme()) || TextUtils.isEmpty(params.getHost()) || TextUtils.isEmpty(params.getPath()))
            return res;

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(params.getScheme()).append("://").append(params.getHost()).append(params.getPath());
        Map extras = params.getExtras();
        if (extras.size() > 0) {
            urlBuilder.append("?");
            for (Object o : extras.entrySet()) {
                Map.Entry item = (Map.Entry) o;
                {
                    // The last character is '?' only right after the "?" is appended, so the first
                    // pair gets no '&'. For example, extras id=5 and k=v give "?id=5&k=v", in
                    // HashMap iteration order.
                    if (urlBuilder.charAt(urlBuilder.length() - 1) != '?') {
                        urlBuilder.append("&");
                    }
                    // Keys are appended unencoded; only values pass through encodeValue.
                    urlBuilder.append((String) item.getKey()).append("=").append(encodeValue(item.getValue()));
                }
            }
        }
        res = urlBuilder.toString();
        return res;
    }
}
