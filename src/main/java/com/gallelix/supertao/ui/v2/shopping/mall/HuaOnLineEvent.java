/*
 * Holds one Filter, passed in at construction, in a public field.
 */
package com.gallelix.supertao.ui.v2.shopping.mall;

import com.gallelix.supertao.retrofit.main.Filter;

public class HuaOnLineEvent {
    public Filter filter;
    public HuaOnLineEvent(Filter filter){
        this.filter=filter;
    }
}
