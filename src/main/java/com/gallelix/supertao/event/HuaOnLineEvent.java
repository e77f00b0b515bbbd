/*
 * Carries one Filter reference; the constructor stores the reference it is given without copying
 * the object.
 */
package com.gallelix.supertao.event;

import com.gallelix.supertao.retrofit.main.Filter;

public class HuaOnLineEvent {
    public Filter filter;

    public HuaOnLineEvent(Filter filter) {
        this.filter = filter;
    }
}
