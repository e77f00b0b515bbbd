/*
 * Pairs a page number with a load-more flag, both in public fields.
 */
package com.gallelix.supertao.ui.v2.shopping.mall;

public class HuaOnLineLoadMoreEvent {
    public int page;
    public boolean isNeedLoadMore;

    public HuaOnLineLoadMoreEvent(int page, boolean isNeedLoadMore) {
        this.page = page;
        this.isNeedLoadMore = isNeedLoadMore;
    }
}
