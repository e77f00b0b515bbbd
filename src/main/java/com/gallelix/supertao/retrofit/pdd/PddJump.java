/*
 * Link target with a title, web and mobile URLs, and two jump flags; the login jump defaults to
 * true.
 */
package com.gallelix.supertao.retrofit.pdd;

/**
 * 打开拼多多类型
 */
public class PddJump {
    public String title;
    public String url;
    public String mobile_url;
    public String desc;
    public boolean jump_login_page = true;
    public boolean jump_pdd_app;
}
