/*
 * Holds the state for the load-more footer row; only hasMore is set here, and the other fields
 * start as false and null.
 */
package com.gallelix.supertao.ui.tthb.holder;

public class PacketLoadMore {

    public boolean hasMore;
    public boolean showLoading;
    public String loadMoreTxt;

    public PacketLoadMore(boolean hasMore) {
        this.hasMore = hasMore;

    }

}
