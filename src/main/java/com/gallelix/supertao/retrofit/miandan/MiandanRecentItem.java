/*
 * Member entry used in recent and participant lists. orderStatus defaults to 1 when the JSON omits
 * it, and time maps from timeText.
 */
package com.gallelix.supertao.retrofit.miandan;

import com.google.gson.annotations.SerializedName;

public class MiandanRecentItem {
    @SerializedName("memberId")
    public int id;
    @SerializedName("memberName")
    public String name;
    @SerializedName("memberAvatar")
    public String avatar;
    @SerializedName("timeText")
    public String time;
    public String orderTime;
    public int orderStatus = 1;
}
