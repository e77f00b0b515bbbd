// Stand-in for the Alibaba Baichuan login: the Taobao sign-in service is absent, so nobody is ever logged in.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    public static final int CODE_UNAVAILABLE = -1;
    private static final AlibcLogin instance = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return false;
    }

    /** No one is logged in, so the session holds no user. */
    public Session getSession() {
        return new Session();
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (callback != null) callback.onFailure(CODE_UNAVAILABLE, "Taobao login service is not available");
    }

    /** Nobody is logged in, so there is nothing to end: logout always succeeds. */
    public void logout(AlibcLoginCallback callback) {
        if (callback != null) callback.onSuccess(0);
    }

    public static class Session {
        public String openId;
    }
}
