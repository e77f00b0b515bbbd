/*
 * Shows the local tab: a four-column grid of link entries, a list of typed cards and a list of
 * shops, plus a camera button. Data arrives through setData, often before the view exists, so it
 * is kept in mData and applied by fillData on view creation and on every later call. The cards
 * list is exposed through getScrollableView. The camera button sends the user to login when signed
 * out, to the receipts screen when online, and otherwise shows a toast.
 */
package com.gallelix.supertao.ui.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.FragmentMainHuaLocalBinding;
import com.gallelix.supertao.retrofit.main.CardImage;
import com.gallelix.supertao.retrofit.main.MainHua;
import com.gallelix.supertao.ui.main.holder.EmptyHolder;
import com.gallelix.supertao.ui.main.holder.HuaAdHolder;
import com.gallelix.supertao.ui.main.holder.HuaLocalIconTextHolder;
import com.gallelix.supertao.ui.main.holder.HuaLocalRmsjHolder;
import com.gallelix.supertao.ui.main.holder.HuaLocalShangJiaHolder;
import com.gallelix.supertao.ui.main.holder.ImageMP40Holder;
import com.gallelix.supertao.ui.account.LoginWeiXinActivity;
import com.gallelix.supertao.ui.xiaopiao.ReceiptsActivity;
import com.gallelix.supertao.util.NoScrollGridLayoutManager;
import com.gallelix.supertao.util.NoScrollLinearLayoutManager;
import com.gallelix.supertao.widget.scroll.ScrollableHelper;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Network;
import ezy.lite.util.UI;

import java.util.concurrent.TimeUnit;

public class HuaLocalFragment extends BaseFragment implements ScrollableHelper.ScrollableContainer {
    FragmentMainHuaLocalBinding binding;
    ItemAdapter mAdapterLinks = new ItemAdapter<>(HuaLocalIconTextHolder.class);
    ItemAdapter mAdapterShops = new ItemAdapter<>(HuaLocalShangJiaHolder.class);
    /**
     * One adapter renders all card types through the listed holder classes, including the extra
     * image card fillData appends.
     */
    ItemTypedAdapter mAdapterCards = new ItemTypedAdapter(new Class[]{EmptyHolder.class, HuaAdHolder.class, ImageMP40Holder.class,
            HuaLocalRmsjHolder.class, HuaLocalShangJiaHolder.class});
    /**
     * Kept so data received before the view exists can be bound later, and rebound when the
     * fragment becomes visible.
     */
    MainHua.LocalData mData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_hua_local, container, false);

        // Four columns, so eight links fill two rows.
        GridLayoutManager manager = new NoScrollGridLayoutManager(getContext(), 4);
        manager.setAutoMeasureEnabled(true);
        binding.links.setLayoutManager(manager);
        binding.links.setAdapter(mAdapterLinks);

        binding.cards.setLayoutManager(new NoScrollLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.cards.setAdapter(mAdapterCards);
        binding.shops.setLayoutManager(new NoScrollLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.shops.setAdapter(mAdapterShops);

        // After a tap, further taps within 2 seconds are dropped, so a quick double tap opens one
        // screen.
        RxView.clicks(binding.btnCamera)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    //统计拍小票点击事件
                    StatService.trackCustomEvent(getContext(),"smoney_Local_life_camera","CLICK");
                    if (!Global.session().isLoggedIn()) {
                        ContextUtil.startActivity(getActivity(), LoginWeiXinActivity.class);
                    } else {
                        if (Network.checkNetwork(getContext())) {
                            ContextUtil.startActivity(getActivity(), ReceiptsActivity.class);
                        } else {
                            UI.showToast(getActivity(), "网络异常！");
                        }
                    }
                });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies any data that setData stored before the view existed.
        fillData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the stored data only when the view exists and the fragment is user-visible.
        if (binding != null && getUserVisibleHint()) {
            binding.setItem(mData);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Rebinds only once the fragment is also resumed and its view exists.
        if (isVisibleToUser) {
            if (isResumed() && binding != null) {
                binding.setItem(mData);
            }
        }
    }

    @Override
    public View getScrollableView() {
        // The cards list is the view reported as this container's scrollable view.
        return binding.cards;
    }

    /**
     * Safe to call before onCreateView: the binding is skipped while null, and fillData fills the
     * adapters anyway.
     */
    public void setData(@NonNull MainHua.LocalData data) {
        if (binding != null)
            binding.setItem(data);
        mData = data;
        fillData();
    }

    void fillData() {
        // Nothing is filled until setData has supplied data.
        if (mData == null)
            return;
        mAdapterLinks.addAll(mData.channels, true);
        mAdapterCards.addAll(mData.cards, true);
        //下方拍小票标题添加
        mAdapterCards.add(new CardImage("file:///android_asset/hua_local_title_b1.png"));
        mAdapterShops.addAll(mData.shops, true);
    }

}
