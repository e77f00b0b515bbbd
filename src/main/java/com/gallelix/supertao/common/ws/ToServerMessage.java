/*
 * Outgoing frame shape: api name and payload serialized by WS.
 */
package com.gallelix.supertao.common.ws;

/**
 * 客户端到服务端的消息格式
 */

public class ToServerMessage<Type> {
    public String api;
    public Type data;
}
