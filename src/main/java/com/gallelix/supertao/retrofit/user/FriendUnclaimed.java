/*
 * A list of unclaimed entries together with their total count.
 */
package com.gallelix.supertao.retrofit.user;

import java.util.List;

public class FriendUnclaimed {
    public List<Unclaimed> items;
    public int total;
}
