/*
 * Wraps a list of categories, each one an id and name pair.
 */
package com.gallelix.supertao.retrofit.main;

import java.util.List;

public class Category {
    public List<CategoryItem> items;

    public class CategoryItem {
        public int id;
        public String name;
    }
}
