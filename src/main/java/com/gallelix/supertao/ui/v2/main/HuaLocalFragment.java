/*
 * Shows a local-life page built from one MainHua.LocalData: a four-column grid of channel links, a
 * vertical list of mixed-type cards and a vertical list of shops. Data can arrive before or after
 * the view exists. setData stores it and binds it only if the binding is present, and
 * onViewCreated runs fillData again so the lists are filled either way. The binding's item is set
 * again on resume and when the page becomes visible to the user. A throttled camera button leads
 * to login, to the receipts screen or to a network-error toast.
 */
package com.gallelix.supertao.ui.v2.main;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.V2FragmentMainHuaLocalBinding;
import com.gallelix.supertao.databinding.V2HuaItemRmsjBinding;
import com.gallelix.supertao.databinding.V2HuaItemShangjiaBinding;
import com.gallelix.supertao.retrofit.v2.CardImage;
import com.gallelix.supertao.retrofit.v2.Link;
import com.gallelix.supertao.retrofit.v2.MainHua;
import com.gallelix.supertao.ui.account.LoginWeiXinActivity;
import com.gallelix.supertao.ui.v2.common.holder.Ad1Holder;
import com.gallelix.supertao.ui.v2.common.holder.EmptyHolder;
import com.gallelix.supertao.ui.v2.common.holder.IconTextHolder;
import com.gallelix.supertao.ui.v2.common.holder.ImageLinkMP90Holder;
import com.gallelix.supertao.ui.v2.common.holder.ImageMP40Holder;
import com.gallelix.supertao.util.NoScrollGridLayoutManager;
import com.gallelix.supertao.util.NoScrollLinearLayoutManager;
import com.gallelix.supertao.ui.xiaopiao.ReceiptsActivity;
import com.gallelix.supertao.widget.scroll.ScrollableHelper;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Network;
import ezy.lite.util.UI;

import java.util.concurrent.TimeUnit;

public class HuaLocalFragment extends BaseFragment implements ScrollableHelper.ScrollableContainer {
    V2FragmentMainHuaLocalBinding binding;
    MainHua.LocalData mData;
    ItemAdapter mAdapterLinks = new ItemAdapter<>(IconTextHolder.class);
    ItemAdapter mAdapterShops = new ItemAdapter<>(ShangJiaHolder.class);
    ItemTypedAdapter mAdapterCards = new ItemTypedAdapter(EmptyHolder.class, Ad1Holder.class
            , ImageMP40Holder.class, RmsjHolder.class, ShangJiaHolder.class);

    @Override
    public View getScrollableView() {
        // Hands the cards list, not the root layout, to the scroll helper as the view whose
        // scrolling it follows.
        return binding.cards;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.v2_fragment_main_hua_local, container, false);
        // setAutoMeasureEnabled lets this grid measure itself to its content, so all channel links
        // show in rows of four.
        GridLayoutManager glm = new NoScrollGridLayoutManager(getContext(), 4);
        glm.setAutoMeasureEnabled(true);
        binding.links.setLayoutManager(glm);
        binding.links.setAdapter(mAdapterLinks);

        binding.cards.setLayoutManager(new NoScrollLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.cards.setAdapter(mAdapterCards);

        binding.shops.setLayoutManager(new NoScrollLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.shops.setAdapter(mAdapterShops);

        // throttleFirst passes only the first click in each two-second window, so a quick double
        // tap opens one screen, not two.
        RxView.clicks(binding.btnCamera)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    StatService.trackCustomEvent(getContext(),"smoney_Local_life_camera","CLICK");
                    // A user who is not logged in goes to login, and the return skips the network
                    // check.
                    if (!Global.session().isLoggedIn()) {
                        ContextUtil.startActivity(getActivity(), LoginWeiXinActivity.class);
                        return;
                    }
                    if (Network.checkNetwork(getContext())) {
                        ContextUtil.startActivity(getActivity(), ReceiptsActivity.class);
                    }else {
                        UI.showToast(getActivity(), "网络异常！");
                    }
                });
        return binding.getRoot();
    }

    public void setData(@NonNull MainHua.LocalData data) {
        // binding is null until onCreateView runs; mData is kept so onResume, setUserVisibleHint
        // and onViewCreated can apply it later.
        if (binding != null) binding.setItem(data);
        mData = data;
        fillData();
    }

    /**
     * Because this runs from both setData and onViewCreated, whichever of the two happens last
     * fills the adapters with the stored data.
     */
    void fillData() {
        // Before the first setData, mData is null and this does nothing.
        if (mData != null) {
            mAdapterLinks.addAll(mData.channels, true);

            mAdapterCards.addAll(mData.cards, true);
            // Added after the data's cards, so the asset image sits below every card from the
            // data.
            mAdapterCards.add(new CardImage("file:///android_asset/v2_hua_title_b1.png"));

            mAdapterShops.addAll(mData.shops, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The item is bound again only while the visible hint is true.
        if (binding != null && getUserVisibleHint()) binding.setItem(mData);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The binding is used here with no null check, so the isResumed test is what keeps this
        // from running before onCreateView.
        if (isVisibleToUser && isResumed()) {
            binding.setItem(mData);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fillData();
    }

    @ItemClass(value = MainHua.ReMenShangJia.class)
    @ItemLayout(R.layout.v2_hua_item_rmsj)
    public static class RmsjHolder extends BindingHolder<MainHua.ReMenShangJia, V2HuaItemRmsjBinding> {
        /**
         * Each holder owns its inner adapter, which is reused each time the holder shows a new
         * item.
         */
        ItemAdapter adapter = new ItemAdapter<>(ImageLinkMP90Holder.class);

        public RmsjHolder(View v) {
            super(v);
            GridLayoutManager glm = new NoScrollGridLayoutManager(v.getContext(), 2);
            glm.setAutoMeasureEnabled(true);
            glm.setItemPrefetchEnabled(true);
            // Prefetches four items, which is two rows of the two-column grid.
            glm.setInitialPrefetchItemCount(4);
            binding.list.setLayoutManager(glm);
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                // checkerboard backgrounds for the two-column grid
                int[] colors = {0xFFF9F9F9, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFF9F9F9};

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Paints each cell by position modulo 4. Positions 0 and 3 are grey and 1 and
                    // 2 are white, so row 0 is grey then white and row 1 is white then grey. The
                    // offsets stay as super left them.
                    view.setBackgroundColor(colors[parent.getChildLayoutPosition(view) % 4]);
                }
            });
            binding.list.setAdapter(adapter);
        }

        @Override
        public void refresh() {
            // Refills the inner grid with the current item's list each time the holder shows an
            // item.
            adapter.addAll(item.items, true);
        }
    }

    @ItemClass(value = Link.class)
    @ItemLayout(R.layout.v2_hua_item_shangjia)
    public static class ShangJiaHolder extends ItemBindingHolder<Link, V2HuaItemShangjiaBinding> {
        static int[] colors = {0xFFFFFFFF, 0xFFF9F9F9};

        public ShangJiaHolder(View v) {
            super(v);
        }

        @Override
        public void refresh() {
            super.refresh();
            // Alternates row colours after super.refresh binds the link. For example, position 3
            // gives 3 % 2 = 1, which is grey.
            binding.getRoot().setBackgroundColor(colors[getLayoutPosition() % 2]);
        }
    }
}
