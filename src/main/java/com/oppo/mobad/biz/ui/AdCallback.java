package com.oppo.mobad.biz.ui;

/**
 * 广告回调接口
 */
public interface AdCallback {

}
