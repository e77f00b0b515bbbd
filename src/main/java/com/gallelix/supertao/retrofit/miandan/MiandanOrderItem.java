/*
 * Order list row. isReady checks for at least three participants, part(i) returns the i-th avatar
 * for the icon slots, and setGoodNameColor wraps the goods name in an HTML font tag coloured by
 * status.
 */
package com.gallelix.supertao.retrofit.miandan;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class MiandanOrderItem {
    public String orderId;
    public String goodsId;
    public String goodsName;
    public String goodsPrice;
    public String goodsImage;
    public String orderTime;
    public Participant[] participant;
    public int needCount;
    @SerializedName("orderStatus")
    public int status; //1.拉单中，2、未中奖，3.已中奖(扩展)--，4、好评玩家(扩展--)

    public boolean isReady() {
        return participant != null && participant.length >= 3;
    }

    /**
     * Returns markup, not a colour. An empty name or status 0 gives an empty string, status 4 uses
     * a lighter grey, and every other status uses the darker grey.
     */
    public String setGoodNameColor() {
        String state = "";
        if (!TextUtils.isEmpty(goodsName)) {
            if (status == 0) {
                state = "";
            } else if (status == 4) {
                state = "<font color=" + "#999999" + ">" + goodsName + "</font>";
            } else {
                state = "<font color=" + "#444444" + ">" + goodsName + "</font>";
            }
        }
        return state;
    }

    /**
     * Returns an empty string rather than null when the array is null, the index is past its end,
     * or the entry is null.
     */
    public String part(int index) {
        return participant != null && participant.length > index && participant[index] != null ? participant[index].avatar : "";
    }

    public static class Participant {
        @SerializedName("memberAvatar")
        public String avatar;

    }

    public String toUrl() {
        return "miandan/order/detail?orderId=" + orderId;
    }
}
