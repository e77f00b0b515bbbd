package com.gallelix.supertao.event;

/**
 * 正在删除动画
 */

public class TBRemoveAnimEvent {
}
