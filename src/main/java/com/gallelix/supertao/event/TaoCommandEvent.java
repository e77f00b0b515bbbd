package com.gallelix.supertao.event;

/**
 * 自动复制淘口令
 */

public class TaoCommandEvent {
}
