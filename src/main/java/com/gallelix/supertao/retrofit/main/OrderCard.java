/*
 * Prize card with background, small and large name and image, a state of 0 unused or 1 used, and a
 * position.
 */
package com.gallelix.supertao.retrofit.main;

public class OrderCard {
    public String bgImg;
    public int prizeId;
    public String prizeType;
    public String prizeName;
    public String prizeNameBig;
    public String prizeImg;
    public String prizeImgBig; // 中间大卡冲图片
    public int prizeState; //状态 0=未使用 1=已使用
    public int position; // 位置
}
