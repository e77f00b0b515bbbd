/*
 * Draws the static item_entry_divider layout. The String item is never read, and refresh does
 * nothing.
 */
package com.gallelix.supertao.ui.main.holder;

import android.view.View;

import com.gallelix.supertao.R;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_entry_divider)
public class EntryDividerHolder extends ItemHolder<String> {

    public EntryDividerHolder(View view) {
        super(view);
    }

    @Override
    public void refresh() {

    }
}
