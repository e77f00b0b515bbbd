package com.gallelix.supertao.retrofit.miandan;

/**
 * Here goodsId is an int.
 */
public class MiandanWord {
    public String orderId;
    public int goodsId; //goods id 拉零中的商品id（原商品id）
}
