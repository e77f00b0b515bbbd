/*
 * Order detail model extending the basic goods fields with order status, participants, progress
 * and a countdown. remainTime converts the server's countdown seconds into the milliseconds still
 * left, measured from when this object was constructed.
 */
package com.gallelix.supertao.retrofit.miandan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MiandanOrderInfo extends MiandanGoodsBasic {
    /**
     * Hides the inherited id, which holds goodsId; this field reads the order's own id key.
     */
    public String id;
    public boolean isFailed; //拉单失败标志
    @SerializedName("orderStatus")
    public int status;
    @SerializedName("orderShowStatus")
    public int orderStatus; // 排行榜 1-正在拉单，2-拉单失败，3-拉单成功
    public String freeAmount;
    @SerializedName("statusReminder")
    public String statusReminder;
    @SerializedName("participant")
    public List<MiandanRecentItem> joinTop3; // 前三个订单用户头像
    @SerializedName("allInviteOrder")
    public List<MiandanRecentItem> joiner;  //全部参与人
    @SerializedName("memberName")
    public String name; //团长名称
    @SerializedName("memberAvatar")
    public String avatar; //团长头像
    @SerializedName("remainSeconds")
    public long countdown;
    public String orderTime;
    @Expose(serialize = false, deserialize = false)
    public long createdAt = System.currentTimeMillis();
    public int sales;//已拉数量
    public int needCount;
    public String actionText;
    public int progress; //0-200

    /**
     * Example: countdown 120 with 30000 ms elapsed gives 90000. The clock is read on each call,
     * and the result goes negative after expiry.
     */
    public long remainTime() {
        long now = System.currentTimeMillis();
        return countdown * 1000 - (now - createdAt);
    }
}
