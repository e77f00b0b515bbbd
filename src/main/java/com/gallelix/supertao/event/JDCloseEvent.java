package com.gallelix.supertao.event;

/**
 * 京东授权弹窗关闭
 */

public class JDCloseEvent {
}
