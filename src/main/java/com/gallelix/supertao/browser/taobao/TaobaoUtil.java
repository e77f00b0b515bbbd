package com.gallelix.supertao.browser.taobao;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Taobao login state, the jump-to-app flag and the Baichuan trade parameters made from the pids
 * that the server's start config gives (ServerConfig.update -> init).
 */
public class TaobaoUtil {
    static final String PACKAGE_TAOBAO = "com.taobao.taobao";

    static String sBcPid = "";
    static String sPid = "";
    static boolean sTaokeEnabled = false;
    static boolean sBeenJumped = false;

    /**
     * pid is the union pid (mm_xxx_xxx_xxx), bcPid the one trades opened through Baichuan carry;
     * taoke params are made only while enabled.
     */
    public static void init(String bcPid, String pid, boolean enabled) {
        sBcPid = bcPid == null ? "" : bcPid;
        sPid = pid == null ? "" : pid;
        sTaokeEnabled = enabled;
    }

    public static boolean isLoggedIn() {
        return Global.isAlibcLoggedIn();
    }

    public static String getOpenId() {
        return Global.getAlibcOpenId();
    }

    /**
     * Set when a page was handed to the Taobao app, so that orders are synced on return.
     */
    public static void setBeenJumped(boolean jumped) {
        sBeenJumped = jumped;
    }

    public static boolean hasBeenJumped() {
        return sBeenJumped;
    }

    /**
     * The Taobao app is installed.
     */
    public static boolean isJumpSupport() {
        return Utils.isPkgInstalled(Global.context(), PACKAGE_TAOBAO);
    }

    public static AlibcShowParams makeShowParams(boolean isNative) {
        return new AlibcShowParams(isNative ? OpenType.Native : OpenType.H5, false);
    }

    /**
     * The server asks to convert the url (isConvertUrl) with the Baichuan pid, else the union pid
     * is used; null while taoke is disabled or no pid is known.
     */
    public static AlibcTaokeParams makeTaokeParams(boolean isConvertUrl, String url) {
        String pid = isConvertUrl ? sBcPid : sPid;
        if (!sTaokeEnabled || TextUtils.isEmpty(pid)) return null;
        return new AlibcTaokeParams(pid, "", "");
    }

    /**
     * isv_code carries the user id, so trades can be told apart per user.
     */
    public static Map<String, String> makeExtraParams() {
        Map<String, String> params = new HashMap<>();
        params.put("isv_code", "" + Global.session().getUserId());
        return params;
    }

    /**
     * The url already names one of the app's pids.
     */
    public static boolean checkPids(String url) {
        if (TextUtils.isEmpty(url)) return false;
        return (!TextUtils.isEmpty(sPid) && url.contains(sPid)) || (!TextUtils.isEmpty(sBcPid) && url.contains(sBcPid));
    }

    /**
     * The url is a taoke link that names a union pid of its own (default or search pid).
     */
    public static boolean checkDefaultOrSearch(String url) {
        if (TextUtils.isEmpty(url)) return false;
        try {
            String pid = Uri.parse(url).getQueryParameter("pid");
            return pid != null && pid.startsWith("mm_");
        } catch (Exception e) {
            return false;
        }
    }
}
