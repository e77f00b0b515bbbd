/*
 * Goods list item with a local countdown. tick(now) turns the server's remainSeconds into remainMs
 * measured from the moment the object was built, and remainTime formats that stored value. So tick
 * must run before remainTime, or remainTime sees the initial 0 and returns an empty string.
 */
package com.gallelix.supertao.retrofit.miandan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ezy.lite.util.DateTime;

import java.util.TimeZone;

public class MiandanGoodsItem {
    public String goodsId;
    public String goodsName;
    public String goodsPrice;
    public String goodsUrl;
    public String goodsImage;
    public int remainSeconds;
    @SerializedName("recommend")
    public String remark;
    @SerializedName("attribute")
    public String[] attrs;//属性，1-月销，2-58包邮，3-大牌, 4-旗舰店，5-天猫店
    public boolean isChoice;
    @SerializedName("hotDegree")
    public int hots;
    public int sales;//销量, 仅在拉零中有效
    @Expose(serialize = false, deserialize = false)
    public long tickAt = System.currentTimeMillis();
    public long remainMs = 0;

    /**
     * False for a null array, an index past the end, or a null entry; otherwise true.
     */
    public boolean attr(int index) {
        return attrs != null && attrs.length > index && attrs[index] != null;
    }

    /**
     * Example: remainSeconds 60 with 15000 ms since tickAt gives 45000. The value goes negative
     * once the time is past.
     */
    public long tick(long now) {
        remainMs = remainSeconds * 1000L - (now - tickAt);
        return remainMs;
    }

    /**
     * Above one day, hours come from integer division and can exceed 24: 90000000 ms gives 25
     * followed by :00:00. GMT+0 is passed so the duration is not offset by the device time zone.
     */
    public String remainTime() {
        if (remainMs < 1)
            return "";
        else if (remainMs > 86400000)
            return remainMs / 3600000 + DateTime.format(":mm:ss", remainMs, TimeZone.getTimeZone("GMT+0"));
        else
            return DateTime.format("HH:mm:ss", remainMs, TimeZone.getTimeZone("GMT+0"));
    }

    public String toUrl() {
        return "miandan/goods/detail?goodsId=" + goodsId;
    }
}
