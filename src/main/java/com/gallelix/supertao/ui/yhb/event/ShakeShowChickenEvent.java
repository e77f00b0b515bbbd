package com.gallelix.supertao.ui.yhb.event;

/**
 *摇一摇广告消失，显示鸡
 */

public class ShakeShowChickenEvent {
}
