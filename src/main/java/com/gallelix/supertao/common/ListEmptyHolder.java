/*
 * Binds the item_list_empty layout to a ListEmptyData marker item in an item-holder adapter;
 * neither class keeps any state, so refresh has nothing to redraw.
 */
package com.gallelix.supertao.common;

import android.view.View;

import com.gallelix.supertao.R;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(ListEmptyHolder.ListEmptyData.class)
@ItemLayout(R.layout.item_list_empty)
public class ListEmptyHolder extends ItemHolder<ListEmptyHolder.ListEmptyData> {
    public ListEmptyHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void refresh() {

    }

    public static class ListEmptyData {

    }
}
