/*
 * Holds prize fields plus a large image, a large name and a background image; prizeType is a
 * String here, unlike the int prizeType in CardStats.
 */
package com.gallelix.supertao.retrofit.order;

public class OrderCard {
    public String prizeImg;
    public String prizeName;
    public int prizeState;
    public String prizeType;

    public String prizeImgBig;
    public String prizeNameBig;
    public int prizeId;
    public int position;
    public String bgImg;
}
