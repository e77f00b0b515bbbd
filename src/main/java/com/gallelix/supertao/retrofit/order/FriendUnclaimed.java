/*
 * Pairs a total count with a list of Unclaimed items.
 */
package com.gallelix.supertao.retrofit.order;

import java.util.List;

public class FriendUnclaimed {
    public int total;
    public List<Unclaimed> items; //条目信息
}
