package com.gallelix.supertao.event;

/**
 * Description:重置小票倒计时
 */
public class ReceiptCountDownEvent {
}
