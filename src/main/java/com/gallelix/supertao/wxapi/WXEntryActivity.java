package com.gallelix.supertao.wxapi;

/**
 * The screen the WeChat SDK answers to (<package>.wxapi.WXEntryActivity); the work is done by
 * RealWXEntryActivity.
 */
public class WXEntryActivity extends RealWXEntryActivity {
}
