package com.gallelix.supertao.event;

/**
 * 显示上面的小鸡摇
 */

public class NewShakeShowChickenEvent {
}
