/*
 * Groups a CardStats list, one OneselfCard and a list of FriendCardItem entries.
 */
package com.gallelix.supertao.retrofit.order;

import java.util.List;

public class FriendCards {
    public List<CardStats> cardStat;
    public OneselfCard oneselfCard;
    public List<FriendCardItem> friendList;

}
