/*
 * Holds one prize card's id, type, state, name, image and position, plus an avatar.
 */
package com.gallelix.supertao.retrofit.order;

public class OneselfCard {
    public String prizeId;
    public int prizeType;
    public int prizeState;
    public String prizeName;
    public String avatar;

    public String prizeImg;
    public int position;

}
