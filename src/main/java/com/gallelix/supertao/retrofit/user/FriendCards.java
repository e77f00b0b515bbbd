/*
 * Card page data: the user's own card, prize statistics and friends' cards.
 */
package com.gallelix.supertao.retrofit.user;

import java.util.List;

public class FriendCards {

    public OneselfCard oneselfCard;
    public List<CardStats> cardStat;
    public List<FriendCardItem> friendList;

}
