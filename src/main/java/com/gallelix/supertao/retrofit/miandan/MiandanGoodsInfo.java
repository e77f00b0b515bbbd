/*
 * Goods detail model parsed by Gson: the basic goods fields plus a link, a status code with
 * reminder text, recent orders and a nested Order describing the current invitation. Order groups
 * the sponsor, the required participants, the participant count target and the countdown in
 * seconds, and stamps its own creation time from the local clock.
 */
package com.gallelix.supertao.retrofit.miandan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MiandanGoodsInfo extends MiandanGoodsBasic {
    @SerializedName("goodsUrl")
    public String url;
    @SerializedName("goodsStatus")
    public int status;
    @SerializedName("statusReminder")
    public String statusReminder;
    @SerializedName("inviteInfo")
    public Order order;
    @SerializedName("recommend")
    public String remark;
    @SerializedName("recentOrder")
    public List<MiandanRecentItem> recents;
    /**
     * The dash placeholder remains when the JSON has no sales key, since Gson builds the object
     * through the default constructor and keeps initializers.
     */
    public String sales = "--";

    public static class Order {
        @SerializedName("inviteMemberName")
        public String sponsorName;
        @SerializedName("inviteMemberAvatar")
        public String sponsorAvatar;
        @SerializedName("remainSeconds")
        public long countdown;//剩余时间，秒
        /**
         * Starts as an empty list so it is non-null when the key is absent, though an explicit
         * null in the JSON still replaces it.
         */
        public List<MiandanRecentItem> participant = new ArrayList<>();//必须拉取人员，图标顺列显示
        public int needCount; //需要拉取的总人数
        public String orderTime; //拉单时间
        public int orderStatus = 1;  //中奖状态， 1：未中奖，2：未中奖（限量0元），3：已中奖， 4：人气奖， 5：鼓励奖（拉到1-2人）
        @Expose(serialize = false, deserialize = false)
        public long createdAt = System.currentTimeMillis() / 1000;//创建时间戳，秒
        public List<MiandanRecentItem> allInviteOrder = new ArrayList<>();//全部拉单用户
    }
}
