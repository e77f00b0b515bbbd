package com.gallelix.supertao.ui.yhb.event;

/**
 *刷新摇一摇
 */
public class ShakeRefreshEvent {
}
