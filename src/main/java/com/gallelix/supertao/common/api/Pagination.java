package com.gallelix.supertao.common.api;

import java.util.List;

/**
 * One page of a list: items of this page, size per page, count on this page, total on the server,
 * the page number and the cursor to pass for the next page.
 */
public class Pagination<T> {
    public List<T> items;
    public int size;
    public int count;
    public int total;
    public int page;
    public int cursor;
    public boolean hasMore;
}
