/*
 * Shows a MainHua.ReMenShangJia entry as a nested two-column grid of ImageLinkMP90Holder rows. The
 * constructor sets up the grid, decoration and adapter once, and refresh only pushes item.items
 * into the nested adapter.
 */
package com.gallelix.supertao.ui.main.holder;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemHuaLocalRmsjBinding;
import com.gallelix.supertao.retrofit.main.MainHua;
import com.gallelix.supertao.util.NoScrollGridLayoutManager;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_hua_local_rmsj)
@ItemClass(MainHua.ReMenShangJia.class)
public class HuaLocalRmsjHolder extends BindingHolder<MainHua.ReMenShangJia, ItemHuaLocalRmsjBinding> {
    ItemAdapter adapter = new ItemAdapter<>(ImageLinkMP90Holder.class);

    public HuaLocalRmsjHolder(View view) {
        super(view);
        // Auto-measure lets the inner grid size itself to its children, and the initial prefetch
        // count of 4 matches two rows of two.
        GridLayoutManager layoutManager = new NoScrollGridLayoutManager(view.getContext(), 2);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setItemPrefetchEnabled(true);
        layoutManager.setInitialPrefetchItemCount(4);
        binding.list.setLayoutManager(layoutManager);

        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Background is picked by layout position modulo 4, giving a checkerboard across two
            // columns. Positions 0 and 3 are f9f9f9 and 1 and 2 are white, so row one reads
            // grey-white and row two white-grey.
            int[] colors = {0xfff9f9f9, 0xffffffff, 0xffffffff, 0xfff9f9f9};
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                view.setBackgroundColor(colors[parent.getChildLayoutPosition(view) % 4]);
            }
        });
        binding.list.setAdapter(adapter);

    }

    @Override
    public void refresh() {
        adapter.addAll(item.items, true);
    }
}
