/*
 * Marks a list footer state: whether more items follow, plus an optional text.
 */
package com.gallelix.supertao.retrofit.common;

public class LoadMore {
    public boolean hasMore;
    public String hasMoreText;

    public LoadMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
