/*
 * Empty RxBus event that makes the settings screen check its Taobao switch.
 */
package com.gallelix.supertao.ui.v2.setting;

/**
 * 选中淘宝授权开关的事件
 */
public class TbQuxiaoSelect {
    public TbQuxiaoSelect() {
    }
}
