/*
 * Coupon check result: a flag and the click URL to open.
 */
package com.gallelix.supertao.retrofit.main;

public class CheckCoupon {
    public boolean hasConpou;
    public String clickUrl;
}
