/*
 * Loads the user's free-order orders one page at a time for the status filter stored in its
 * arguments. Each MiandanOrderItem is drawn by OrderHolder, and the typed adapter also has holders
 * for the empty state and the load-more row. Besides the refresh MineFragment triggers on tab
 * selection, the list also reloads whenever a MiandanOrderRefreshEvent is posted on RxBus.
 */
package com.gallelix.supertao.ui.miandan.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.ListEmptyHolder;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.common.fragment.SimpleListFragment;
import com.gallelix.supertao.databinding.MdItemOrderBinding;
import com.gallelix.supertao.retrofit.miandan.MiandanOrderItem;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.ui.miandan.MiandanOrderRefreshEvent;
import com.gallelix.supertao.util.RxBus;
import com.trello.rxlifecycle.android.FragmentEvent;

import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/**
 * Paged order list filtered by the tab in the arguments, 0 to 3, as set by MineFragment.
 */
public class OrderFragment extends SimpleListFragment {
    /**
     * The key is shared by with and onPageLoad; if they ever differ, Bundle.getInt returns 0 and
     * every page is requested with filter 0.
     */
    private static final String EXTRA_TAB = "tab";

    @Override
    protected BaseAdapter onCreateAdapter() {
        return new ItemTypedAdapter(OrderHolder.class, ListEmptyHolder.class, IndexLoadMoreHolder.class);
    }

    /**
     * Stores the filter in the arguments Bundle, which the framework keeps when the fragment is
     * recreated. Call it before the fragment is added, since onPageLoad reads getArguments() and
     * would get null without it.
     */
    public OrderFragment with(int tab) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_TAB, tab);
        setArguments(args);
        return this;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBackTopHeight(22);
        binding.loading.showContent();

        // Any MiandanOrderRefreshEvent reloads this list; the subscription ends when the fragment's
        // view is destroyed, so every open tab refreshes together.
        RxBus.ofType(MiandanOrderRefreshEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> onRefresh());
    }

    @Override
    protected void onPageLoad(boolean isRefresh, String next) {
        // Sends the filter and the paging value next, and passes isRefresh on unchanged so
        // onPageLoaded knows which kind of load produced result.data.
        API.main().miandanOrderList(getArguments().getInt(EXTRA_TAB), next).compose(transform()).subscribe(result -> onPageLoaded(isRefresh, result.data));
    }

    /**
     * The annotations tie MiandanOrderItem rows to the md_item_order layout, which is how the
     * typed adapter picks this holder.
     */
    @ItemClass(MiandanOrderItem.class)
    @ItemLayout(R.layout.md_item_order)
    public static class OrderHolder extends ItemBindingHolder<MiandanOrderItem, MdItemOrderBinding> {
        public OrderHolder(View v) {
            super(v);
            // Paint.setFlags replaces every flag with strike-through alone and so drops
            // anti-aliasing, which the next line turns back on; the goods price is drawn crossed
            // out.
            binding.tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvGoodsPrice.getPaint().setAntiAlias(true);
        }
    }
}
