/*
 * Holds prize fields plus friendName, friendAvatar and position as public fields, with no methods.
 */
package com.gallelix.supertao.retrofit.order;

public class Unclaimed {
    public int prizeId;
    public int prizeType;
    public String prizeImg;
    public String prizeImgBig;
    public String prizeName;
    public String claimText;
    public int prizeState;
    public String friendName;
    public String friendAvatar;
    public int position;

}
