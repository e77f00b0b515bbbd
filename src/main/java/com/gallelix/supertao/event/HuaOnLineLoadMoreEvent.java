/*
 * Carries a page number and the isNeedLoadMore flag, both set by the constructor into public,
 * mutable fields.
 */
package com.gallelix.supertao.event;

public class HuaOnLineLoadMoreEvent {
    public int page;
    public boolean isNeedLoadMore;

    public HuaOnLineLoadMoreEvent(int page, boolean isNeedLoadMore) {
        this.page = page;
        this.isNeedLoadMore = isNeedLoadMore;
    }
}
