/*
 * Plain public-field holder of an int id and four string fields.
 */
package com.gallelix.supertao.retrofit.xiaopiao;

public class LocalShopItem {
    public int id;
    public String logo, detailLogo, title, endTime;
}
