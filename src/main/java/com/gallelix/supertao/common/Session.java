/*
 * Holds the signed-in user's state: a token, a logged-in flag, the current LoginInfo and a session
 * id, plus server info and an identity that are set from outside. The no-argument login restores a
 * session from saved settings and then refreshes the profile from the server, while
 * login(password, info) starts a new session from credentials. Login, refresh and logout all pass
 * the profile through update, which saves the fields to settings and pushes them to crash
 * reporting and the Unicorn customer-service SDK. Logout also signs out of the Alibc and Kepler
 * trade SDKs and clears WebView cookies, and both login and logout post events on RxBus.
 */
package com.gallelix.supertao.common;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.kepler.jd.login.KeplerApiManager;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.event.LoginInfoChangedEvent;
import com.gallelix.supertao.event.LogoutEvent;
import com.gallelix.supertao.retrofit.cker.UserIdentity;
import com.gallelix.supertao.retrofit.main.KVPair;
import com.gallelix.supertao.retrofit.main.YSField;
import com.gallelix.supertao.retrofit.user.LoginInfo;
import com.gallelix.supertao.retrofit.zsjc.ZsjcServer;
import com.gallelix.supertao.util.Convert;
import com.gallelix.supertao.util.RxBus;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.tencent.bugly.crashreport.CrashReport;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.Hash;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Session {
    private String _token = "";
    private boolean _isLoggedIn = false;
    /**
     * Starts as an empty LoginInfo, so getters such as getNickname can be called before any login
     * without dereferencing a null info.
     */
    private LoginInfo _info = new LoginInfo();

    /**
     * Packs the cid into the high 32 bits and the login time in seconds into the low bits; it is
     * recomputed on every login.
     */
    private long mSessionId;
    private ZsjcServer serverInfo;
    private UserIdentity identity;

    public boolean isLoggedIn() {
        return _isLoggedIn;
    }

    public String getToken() {
        return _token;
    }

    public String getNickname() {
        return _info.nickname;
    }

    public String getAccountId() {
        return _info.uid;
    }

    public int getUserId() {
        return _info.cid;
    }

    public long getSessionId() {
        return mSessionId;
    }

    public LoginInfo getInfo() {
        return _info;
    }

    public void login() {
        String hash = Global.setting().getHash();
        int cid = Global.setting().getCid();
        // A session is restored only when both a saved hash and a positive cid exist; the saved
        // profile fields are copied into a fresh LoginInfo.
        if (hash.length() > 0 && cid > 0) {
            _token = Convert.toToken(cid, hash);
            LoginInfo info = new LoginInfo();
            info.cid = cid;
            info.uid = Global.setting().getUid();
            info.nickname = Global.setting().getNickname();
            info.avatar = Global.setting().getAvatar();
            _isLoggedIn = true;
            // Division binds tighter than |, so seconds are computed first: cid 5 at 1000 seconds
            // gives (5 << 32) | 1000 = 21474837480.
            mSessionId = ((long) cid << 32) | System.currentTimeMillis() / 1000;

            LogUtil.e("mSessionId = " + mSessionId);
            update(info);
        }
        // This checks the field rather than the restore branch, so a session that is already
        // logged in is refreshed as well.
        if (_isLoggedIn) {
            // refresh user
            API.user().loginInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(throwable -> Observable.empty())
                    .subscribe(result -> {
                        if (result != null) {
                            // A 401 ends the session, a 0 replaces the profile with the server
                            // copy, and any other code only shows its message when there is one.
                            if (result.code == 401) {
                                logout();
                            } else if (result.code == 0) {
                                update(result.data);
                            } else if (!TextUtils.isEmpty(result.message)) {
                                UI.showToast(Global.context(), result.message);
                            }
                        }
                    });
        }
    }

    public void login(@NonNull String password, @NonNull LoginInfo info) {
        CrashReport.setUserId(info.cid + "");
        // The password is hashed twice with MD5, and that hash is both turned into the token and
        // saved to settings for the next restore.
        String hash = Hash.md5(Hash.md5(password));
        _token = Convert.toToken(info.cid, hash);
        mSessionId = ((long) info.cid << 32) | System.currentTimeMillis() / 1000;

        LogUtil.e("mSessionId = " + mSessionId);
        // The profile is stored before the flag is set, and the flag only turns on when the token
        // came out non-empty.
        update(info);
        if (_token.length() > 0) {
            _isLoggedIn = true;
        }
        Global.setting().setHash(hash);
        RxBus.post(new LoginInfoChangedEvent());
    }

    public void login(@NonNull String password, @NonNull LoginInfo info, boolean isNew) {
        // Marks whether the account is new, then follows the normal credential login.
        info.isNew = isNew;
        login(password, info);
    }

    public void logout() {
        logout(null);
    }

    public void logout(Activity context) {
        // Passing an empty LoginInfo, whose cid is not positive, clears the saved profile and
        // removes the Unicorn user.
        update(new LoginInfo());
        _token = "";
        _isLoggedIn = false;
        Global.setting().setHash("");
        RxBus.post(new LogoutEvent());

        // The Alibc logout result is not awaited; a failure is only logged and the local logout
        // still completes.
        if (Global.isAlibcLoggedIn()) {
            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                @Override
                public void onSuccess(int code) {

                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtil.e("logout code = " + code + ", " + msg);
                }
            });
        }

        if (KeplerApiManager.getWebViewService().isKeplerLogined()) {
            KeplerApiManager.getWebViewService().cancelAuth(Global.context());
        }
        android.webkit.CookieManager.getInstance().removeAllCookie();
        // From Lollipop on the asynchronous removeAllCookies is used and then flushed; older
        // devices sync the removal through CookieSyncManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            android.webkit.CookieManager.getInstance().removeAllCookies(null);
            android.webkit.CookieManager.getInstance().flush();
        } else {
            android.webkit.CookieManager.getInstance().removeAllCookie();
            CookieSyncManager.createInstance(Global.context()).sync();
        }
    }

    public void update(@NonNull LoginInfo info) {
        CrashReport.setUserId(info.cid + "");
        _info = info;
        // Saves cid, uid, avatar and nickname so that the no-argument login can restore them
        // later, while the password hash is saved separately by login and logout.
        Global.setting().setCid(_info.cid).setUid(_info.uid)
                .setAvatar(_info.avatar).setNickname(_info.nickname);

        YSFOptions options = Global.getQiyuOptions();
        options.uiCustomization.rightAvatar = _info.avatar;

        // Only a positive cid counts as a real user; the user data is sent to Unicorn as a JSON
        // array of key/value fields.
        if (_info.cid > 0) {
            YSFUserInfo userInfo = new YSFUserInfo();
            userInfo.userId = _info.uid;
            userInfo.data = new Gson().toJson(new Object[]{new KVPair("real_name", _info.nickname),
                    new KVPair("mobile_phone", _info.mobile),
                    new YSField("uid", _info.uid),
                    new YSField("cid", _info.cid + ""),
                    new YSField("version", Global.getChannel() + "/1.10.40"),
                    new YSField("rom", RomUtil.getName() + "/" + RomUtil.getVersion()),
                    new YSField("version", "1.10.40"),
                    new YSField("model", Build.MODEL)
            });
            Unicorn.setUserInfo(userInfo);
        } else {
            Unicorn.setUserInfo(null);
        }
        // Runs in both branches, so the avatar change in the options always reaches the SDK.
        Unicorn.updateOptions(options);
    }

    public String getPushId() {
        return PushManager.getInstance().getClientid(Global.context());
    }

    public ZsjcServer getServerInfo() {
        return serverInfo;
    }

    public void setServerInfo(ZsjcServer serverInfo) {
        this.serverInfo = serverInfo;
    }

    public UserIdentity getIdentity() {
        return identity;
    }

    public void setIdentity(UserIdentity identity) {
        this.identity = identity;
    }

    // refresh the user's identity
    public void getUserIdentity() {
        // Errors are swallowed and only a code of 0 replaces the stored identity, so on failure
        // the previous value stays.
        API.main().userIdentity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(result -> {
                    if (result != null && result.code == 0) {
                        setIdentity(result.data);
                    }
                });
    }
}
