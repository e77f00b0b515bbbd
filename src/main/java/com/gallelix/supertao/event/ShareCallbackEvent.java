package com.gallelix.supertao.event;

/**
 * 分享回调
 */

public class ShareCallbackEvent {
}
