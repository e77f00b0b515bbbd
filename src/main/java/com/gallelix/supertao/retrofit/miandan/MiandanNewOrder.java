/*
 * One recent order entry, mapping member name, avatar and a preformatted time text from JSON.
 */
package com.gallelix.supertao.retrofit.miandan;

import com.google.gson.annotations.SerializedName;

public class MiandanNewOrder {
    public int id;
    @SerializedName("memberName")
    public String name;
    @SerializedName("memberAvatar")
    public String avatar;
    @SerializedName("timeText")
    public String timeText;
}
