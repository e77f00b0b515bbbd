/*
 * Holds goods filter and sort state: price, Tmall and coupon flags, discount and commission
 * selections with their list positions, and display switches.
 */
package com.gallelix.supertao.retrofit.main;

public class Filter {
    public String price;
    public int isTmall;
    public int hasCoupon;
    public String discount;
    public String ratio;
    public int discountPosition;
    public int ratioPosition;
    public int type;
    public DiscountItem screenItem;
    public boolean setScreenShow;
    public boolean isSuperGuest;
    public boolean isHasGuangGao;
    public String mSort;

    /**
     * Positions start at -1 for no selection and the sort key starts as "sort". hasCoupon, type
     * and isHasGuangGao keep the Java defaults of 0 and false.
     */
    public Filter() {
        price = "";
        isTmall = 0;
        discount = "";
        ratio = "";
        discountPosition = -1;
        ratioPosition = -1;
        screenItem = new DiscountItem();
        setScreenShow = false;
        isSuperGuest = false;
        mSort = "sort";
    }
}
