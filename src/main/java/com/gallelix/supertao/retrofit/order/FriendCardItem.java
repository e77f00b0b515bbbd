/*
 * Holds a friend's avatar and name with one prize's id, type, state, name, image and position.
 */
package com.gallelix.supertao.retrofit.order;

public class FriendCardItem {
    public String friendAvatar;
    public String friendName;
    public String prizeId;
    public int prizeType;
    public int prizeState;
    public String prizeName;
    public int position;

    public String prizeImg;
}
