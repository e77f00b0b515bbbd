package com.gallelix.supertao.event;

import com.gallelix.supertao.retrofit.main.BrandList;

/**
 * Despite its name, the position field holds a BrandList item, not an index.
 */
public class CountDownDeleteEvent {
    public BrandList position;
    public int type;

    public CountDownDeleteEvent(int type, BrandList item) {
        this.type = type;
        position = item;
    }
}
