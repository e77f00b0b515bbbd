package com.gallelix.supertao.event;

/**
 * 更新消息总数
 */

public class ReceiveMsgEvent {

}
