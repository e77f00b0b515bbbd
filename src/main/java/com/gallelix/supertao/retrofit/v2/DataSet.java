/*
 * Generic page: items of any type, a hasMore flag, start and next cursors, and noDataDesc text.
 */
package com.gallelix.supertao.retrofit.v2;

import java.util.List;

public class DataSet<ItemType> {
    public boolean hasMore;
    public List<ItemType> items;
    public String start;
    public String next;
    public String noDataDesc;
}
