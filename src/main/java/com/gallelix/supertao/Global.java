package com.gallelix.supertao;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.gallelix.supertao.common.Session;
import com.gallelix.supertao.retrofit.user.LoginInfo;
import com.gallelix.supertao.retrofit.v2.IncomeData;
import com.gallelix.supertao.retrofit.zsjc.ZsjcAnswerInfo;
import com.gallelix.supertao.retrofit.zsjc.ZsjcAnswerTip;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.YSFOptions;
import com.tencent.android.tpush.XGPushManager;

import ezy.lite.util.Prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide state: the application context, the login session, the local settings and the
 * flags screens share.
 */
public class Global {
    private static Context sContext;
    private static Session sSession;
    private static YSFOptions sQiyuOptions;

    public static IncomeData incomeData;
    public static boolean needShowRP = false;
    public static boolean hasNetwork = true;
    public static boolean once = false;
    public static String mLatitude = "";
    public static String mLongitude = "";
    public static boolean mIsJumpTaobaoApp = false;
    public static boolean mIsOpenZhuanlianList = false;
    public static boolean jumpAitaobao = false;
    public static boolean canOpenTbDetail = false;
    public static boolean canOpenJdDetail = false;
    public static boolean canOpenPddDetail = false;
    public static boolean needSetWebview = false;
    public static boolean mCanGetOrder = true;
    public static List<Activity> cacheActivity = new ArrayList<>();
    public static ZsjcAnswerTip zsjcAnswerTip = new ZsjcAnswerTip();
    public static ZsjcAnswerInfo zsjcAnswerInfo;

    /**
     * Runs once per process; later calls (splash, main screen) do nothing. The stored login is
     * restored here.
     */
    public static synchronized void init(Application app) {
        if (sContext != null) return;
        sContext = app.getApplicationContext();
        Prefs.init(sContext);
        sSession = new Session();
        sSession.login();
    }

    public static Context context() {
        return sContext;
    }

    public static Session session() {
        return sSession;
    }

    public static LocalSetting setting() {
        return LocalSetting.with(sContext);
    }

    public static LoginInfo info() {
        return sSession.getInfo();
    }

    public static String getPushId() {
        return sSession.getPushId();
    }

    /**
     * The distribution channel, from the manifest meta-data "CHANNEL"; "" when not set.
     */
    public static String getChannel() {
        try {
            ApplicationInfo ai = sContext.getPackageManager().getApplicationInfo(sContext.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null && ai.metaData.get("CHANNEL") != null) {
                return String.valueOf(ai.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setPushTag(String... tags) {
        Tag[] array = new Tag[tags.length];
        for (int i = 0; i < tags.length; i++) {
            array[i] = new Tag();
            array[i].setName(tags[i]);
        }
        PushManager.getInstance().setTag(sContext, array, "" + System.currentTimeMillis());
    }

    public static void initXgPush(Application app) {
        XGPushManager.registerPush(app);
    }

    public static boolean isAlibcLoggedIn() {
        return AlibcLogin.getInstance().isLogin();
    }

    public static String getAlibcOpenId() {
        return isAlibcLoggedIn() ? AlibcLogin.getInstance().getSession().openId : "";
    }

    public static YSFOptions getQiyuOptions() {
        if (sQiyuOptions == null) {
            sQiyuOptions = new YSFOptions();
            sQiyuOptions.uiCustomization = new UICustomization();
        }
        return sQiyuOptions;
    }
}
