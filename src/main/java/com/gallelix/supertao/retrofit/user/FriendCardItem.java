/*
 * A friend's card slot, holding the friend's avatar and name, its position, and the prize details.
 */
package com.gallelix.supertao.retrofit.user;

public class FriendCardItem {


    public String friendAvatar;
    public String friendName;
    public int position;
    public String prizeId;
    public String prizeImg;
    public int prizeState;
    public int prizeType;
    public String prizeName;

}
