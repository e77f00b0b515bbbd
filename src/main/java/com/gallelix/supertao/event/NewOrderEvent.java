package com.gallelix.supertao.event;

/**
 * 新订单
 */

public class NewOrderEvent {

}
