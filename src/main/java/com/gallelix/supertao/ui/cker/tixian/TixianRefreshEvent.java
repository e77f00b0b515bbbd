package com.gallelix.supertao.ui.cker.tixian;

/**
 * 通知提现页面刷新事件
 */
public class TixianRefreshEvent {
}
