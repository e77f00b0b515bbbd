/*
 * Row holder that shows a fixed empty-list layout for a ListEmptyData item.
 */
package com.gallelix.supertao.common.holder;

import android.view.View;

import com.gallelix.supertao.R;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/**
 * Registers ListEmptyData as the item type for this holder and item_list_empty as its layout.
 */
@ItemClass(ListEmptyHolder.ListEmptyData.class)
@ItemLayout(R.layout.item_list_empty)
public class ListEmptyHolder extends ItemHolder<ListEmptyHolder.ListEmptyData> {

    public ListEmptyHolder(View itemView) {
        super(itemView);
    }

    /**
     * Nothing to bind: the layout is static and ListEmptyData carries no fields.
     */
    @Override
    public void refresh() {
    }


    public static class ListEmptyData {
        public ListEmptyData() {
        }
    }
}
