/*
 * Incoming frame shape: api name plus data typed by its handler.
 */
package com.gallelix.supertao.common.ws;

/**
 * 服务端到客户端的消息格式
 */

public class ToClientMessage<Type> {
    public String api;
    public Type data;
}
