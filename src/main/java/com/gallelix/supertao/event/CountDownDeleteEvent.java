/*
 * Pairs an int type with a BrandList item. The constructor takes type first, then item, and stores
 * both in public fields.
 */
package com.gallelix.supertao.event;

import com.gallelix.supertao.retrofit.main.BrandList;

public class CountDownDeleteEvent {
    public BrandList item;
    public int type;

    public CountDownDeleteEvent(int type, BrandList item) {
        this.type = type;
        this.item = item;
    }
}
