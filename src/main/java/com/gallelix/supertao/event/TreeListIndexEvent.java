/*
 * Pairs a TreeCollected item with an int array startPosition. The constructor keeps the caller's
 * array reference, so later writes to that array show through here.
 */
package com.gallelix.supertao.event;

import com.gallelix.supertao.retrofit.main.TreeCollected;

public class TreeListIndexEvent {
    public TreeCollected item;
    public int[] startPosition;

    public TreeListIndexEvent(TreeCollected bag, int[] startPosition) {
        item = bag;
        this.startPosition = startPosition;
    }
}
