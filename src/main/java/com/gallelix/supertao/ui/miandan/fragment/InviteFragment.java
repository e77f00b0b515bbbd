package com.gallelix.supertao.ui.miandan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.ListEmptyHolder;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.common.fragment.SimpleListFragment;
import com.gallelix.supertao.databinding.MdItemInviteBinding;
import com.gallelix.supertao.retrofit.miandan.MiandanInviteItem;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;

import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/**
 * Paged invite list; the tab in the arguments picks which list the server returns, 1 or 2 as set
 * by FriendFragment.
 */
public class InviteFragment extends SimpleListFragment {

    private static final String EXTRA_TAB = "tab";

    /**
     * Must be called before the fragment loads a page, since the tab is sent with every request;
     * it is kept in the arguments so a recreated fragment keeps it, and this is returned for
     * chaining.
     */
    public InviteFragment with(int tab) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_TAB, tab);
        setArguments(args);
        return this;
    }

    @Override
    protected BaseAdapter onCreateAdapter() {
        return new ItemTypedAdapter(InviteHolder.class, ListEmptyHolder.class, IndexLoadMoreHolder.class);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBackTopHeight(22);
        // Shows the content state right away so the list, not the loading view, stays visible
        // while pages arrive.
        binding.loading.showContent();
    }

    @Override
    protected void onPageLoad(final boolean isRefresh, String next) {
        // next is the page cursor passed through from SimpleListFragment; isRefresh tells
        // onPageLoaded whether to replace or append.
        API.main().miandanInviteList(getArguments().getInt(EXTRA_TAB), next)
            .compose(transform())
            .subscribe(result -> onPageLoaded(isRefresh, result.data));
    }

    @ItemClass(MiandanInviteItem.class)
    @ItemLayout(R.layout.md_item_invite)
    public static class InviteHolder extends ItemBindingHolder<MiandanInviteItem, MdItemInviteBinding> {

        public InviteHolder(View v) {
            super(v);
        }

    }
}
