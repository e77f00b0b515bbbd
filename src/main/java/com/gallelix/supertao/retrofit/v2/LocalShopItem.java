/*
 * Shop row with id, title, logo, detail logo and end time.
 */
package com.gallelix.supertao.retrofit.v2;

public class LocalShopItem {
    public int id;
    public String title;
    public String logo;
    public String detailLogo;
    public String endTime;
}
