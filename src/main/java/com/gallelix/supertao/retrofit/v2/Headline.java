/*
 * Serializable headline item; avatar and nick bind to snake_case JSON keys, the other fields use
 * their own names.
 */
package com.gallelix.supertao.retrofit.v2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Headline implements Serializable {
    @SerializedName("member_avatar")
    public String memberAvatar;
    @SerializedName("member_nick")
    public String memberNick;
    public int type;
    public String value;
    public int timeOut;
}
