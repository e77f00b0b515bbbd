/*
 * Marker item that carries whether more data can be loaded.
 */
package com.gallelix.supertao.retrofit.user;

public class LoadMore {

    public LoadMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean hasMore;
}
