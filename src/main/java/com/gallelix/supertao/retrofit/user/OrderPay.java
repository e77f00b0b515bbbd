/*
 * Payment data with a useBank flag, a data string and an id.
 */
package com.gallelix.supertao.retrofit.user;

/**
 * 支付订单
 */
public class OrderPay {

    public boolean useBank;
    public String data;
    public String id;
}
