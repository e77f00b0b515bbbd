/*
 * An invitation received from another member. Gson maps order and member keys to inviter-prefixed
 * fields, while myOrderTime holds the viewer's own order time.
 */
package com.gallelix.supertao.retrofit.miandan;

import com.google.gson.annotations.SerializedName;

public class MiandanInviteItem {
    public String goodsId;
    public String goodsName;
    public String goodsPrice;
    public String goodsImage;
    @SerializedName("orderId")
    public String inviterOrderId; //邀请人拉单号
    @SerializedName("orderTime")
    public String inviterOrderTime; //邀请人拉单时间
    @SerializedName("memberName")
    public String inviterName; //邀请人名字
    @SerializedName("memberAvatar")
    public String inviterAvatar; //邀请人头像
    @SerializedName("inviteStatus")
    public int status; //邀请状态
    @SerializedName("myOrderTime")
    public String selfOrderTime; //我的拉单时间

    /**
     * Builds a relative detail route carrying both ids; a null id becomes the literal text null in
     * the string.
     */
    public String toUrl() {
        return "miandan/goods/detail?goodsId=" + goodsId + "&orderId=" + inviterOrderId;
    }
}
