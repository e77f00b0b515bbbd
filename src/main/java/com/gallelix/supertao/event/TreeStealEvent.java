/*
 * Carries one TreeCollected item, taken as given from the constructor argument bag.
 */
package com.gallelix.supertao.event;

import com.gallelix.supertao.retrofit.main.TreeCollected;

public class TreeStealEvent {
    public TreeCollected item;

    public TreeStealEvent(TreeCollected bag) {
        item = bag;
    }
}
