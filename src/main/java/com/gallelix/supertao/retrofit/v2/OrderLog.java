package com.gallelix.supertao.retrofit.v2;

/**
 * Flag telling whether a new order arrived.
 */
public class OrderLog {
    public boolean isNew; // 新订单, 弹出显示
}
