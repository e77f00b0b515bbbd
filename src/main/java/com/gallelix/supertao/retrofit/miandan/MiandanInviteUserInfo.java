/*
 * Serializable snapshot of an inviter with the related goods and order ids.
 */
package com.gallelix.supertao.retrofit.miandan;

import java.io.Serializable;

public class MiandanInviteUserInfo implements Serializable {
    public int id;
    public String avatar;
    public String name;
    public String goodsId;
    public String orderId;
    public int token;
}
