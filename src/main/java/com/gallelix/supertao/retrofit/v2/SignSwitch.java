package com.gallelix.supertao.retrofit.v2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 签到开关
 */
public class SignSwitch implements Serializable {

    /**
     * switch : 0
     */
    @SerializedName("switch")
    public int signSwitch;
}
