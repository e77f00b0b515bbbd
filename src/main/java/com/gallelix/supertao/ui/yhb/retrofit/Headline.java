/*
 * Gson maps the snake_case keys member_nick and member_avatar; every other field uses its own
 * name.
 */
package com.gallelix.supertao.ui.yhb.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 *滚动的头条
 */

public class Headline {
    public String value;

    public int type;
    @SerializedName("member_nick")
    public String memberNick;
    @SerializedName("member_avatar")
    public String memberAvatar;
    public int timeOut;
}
