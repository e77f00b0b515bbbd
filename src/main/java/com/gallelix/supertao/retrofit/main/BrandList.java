/*
 * Serializable brand entry with logo, title, background images, coupon text, end time and earnings
 * multiple.
 */
package com.gallelix.supertao.retrofit.main;

import java.io.Serializable;

public class BrandList implements Serializable{
    public int id;
    public String logo;
    public String title;
    public String bgImage;
    public String couponInfo;
    public String endTime;
    public String multiple;
    public String detailBgImage;
}
