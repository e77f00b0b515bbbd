/*
 * Lists discover tabs, each one an id and display name.
 */
package com.gallelix.supertao.retrofit.main;

import java.util.List;

public class DiscoverTab {

    public List<TabItems> items;

    public class TabItems {
        public int id;
        public String name;
    }
}
