/*
 * Flags from fetching orders: isNew and next.
 */
package com.gallelix.supertao.retrofit.taobao;

/**
 * 获取订单
 */
public class CatchResultData {
    public boolean isNew;
    public boolean next;
}
