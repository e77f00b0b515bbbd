/*
 * The logged-in user's ids, profile and cash-account details, plus an isNew flag.
 */
package com.gallelix.supertao.retrofit.user;

public class LoginInfo {

    public String uid;
    public int cid;
    public String nickname;
    public String avatar;
    public String mobile;
    public String cashAccount;
    public String cashAccountText;
    public String cashRealName;
    public String cashIdCard;
    public boolean isNew;
}
