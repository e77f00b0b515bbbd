package com.gallelix.supertao.event;

/**
 * 淘宝授权弹窗关闭
 */

public class TBCloseEvent {
}
