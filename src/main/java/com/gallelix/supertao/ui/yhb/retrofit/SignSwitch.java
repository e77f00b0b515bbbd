/*
 * Gson maps the JSON key "switch", a Java keyword, to signSwitch.
 */
package com.gallelix.supertao.ui.yhb.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * 签到用户开关
 */

public class SignSwitch {
    @SerializedName("switch")
    public int signSwitch;// 1=补卡 2=终极签开关
}
