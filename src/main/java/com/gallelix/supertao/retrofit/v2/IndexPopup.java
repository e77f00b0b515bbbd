/*
 * Popup data: one image address and one jump url.
 */
package com.gallelix.supertao.retrofit.v2;

public class IndexPopup {
    public String popupImg;  // 广告图片地址
    public String jumpUrl; // 广告地址
}
