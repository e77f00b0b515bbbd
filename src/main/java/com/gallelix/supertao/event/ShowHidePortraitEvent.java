package com.gallelix.supertao.event;

/**
 * Description:显示隐藏头像
 */
public class ShowHidePortraitEvent {
}
