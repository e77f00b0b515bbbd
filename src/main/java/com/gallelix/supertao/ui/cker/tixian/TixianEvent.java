package com.gallelix.supertao.ui.cker.tixian;

/**
 * 提现
 */
public class TixianEvent {
}
