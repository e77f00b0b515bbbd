/*
 * The user's own card, with avatar, position and the prize's id, image, state, type and name.
 */
package com.gallelix.supertao.retrofit.user;

public class OneselfCard {

    public String avatar;
    public String prizeImg;
    public String prizeId;
    public int position;
    public int prizeState;
    public int prizeType;
    public String prizeName;
}
