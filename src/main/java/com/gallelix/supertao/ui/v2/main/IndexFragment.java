package com.gallelix.supertao.ui.v2.main;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.V2FragmentMainIndexBinding;
import com.gallelix.supertao.databinding.V2IndexItemFengxiangBinding;
import com.gallelix.supertao.databinding.V2IndexItemFooterBinding;
import com.gallelix.supertao.databinding.V2IndexItemFuliBinding;
import com.gallelix.supertao.databinding.V2IndexItemFxzsyBinding;
import com.gallelix.supertao.databinding.V2IndexItemOrderBinding;
import com.gallelix.supertao.databinding.V2IndexItemRmhdBinding;
import com.gallelix.supertao.databinding.V2IndexItemSqbbBinding;
import com.gallelix.supertao.databinding.V2IndexItemWlqdflBinding;
import com.gallelix.supertao.databinding.V2IndexItemWzcjtBinding;
import com.gallelix.supertao.databinding.V2IndexItemZxddBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.event.NewOrderEvent;
import com.gallelix.supertao.event.NewUserMsgEvent;
import com.gallelix.supertao.event.ScrollTopEvent;
import com.gallelix.supertao.event.UserMsgEvent;
import com.gallelix.supertao.retrofit.v2.Card;
import com.gallelix.supertao.retrofit.v2.DataSet;
import com.gallelix.supertao.retrofit.v2.Link;
import com.gallelix.supertao.retrofit.v2.MainIndex;
import com.gallelix.supertao.ui.v2.common.holder.DhcdHolder;
import com.gallelix.supertao.ui.v2.common.holder.EmptyHolder;
import com.gallelix.supertao.ui.v2.common.holder.ImageLinkMP86IndexHolder;
import com.gallelix.supertao.ui.v2.common.holder.ImageLinkMP90Holder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.tencent.bugly.beta.Beta;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.Device;
import ezy.lite.util.IoUtil;
import ezy.lite.util.LogUtil;

public class IndexFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener, UnreadCountChangeListener {

    V2FragmentMainIndexBinding binding;
    /**
     * Top-level row types. OrderHolder, FuliHolder and FengxiangHolder are not listed because they
     * are used only by the nested adapters inside ZxddHolder, WlqdflHolder and ZsyHolder.
     */
    ItemTypedAdapter adapter = new ItemTypedAdapter(EmptyHolder.class, DhcdHolder.class, FooterHolder.class, WzcjtHolder.class, SqbbHolder.class, ZxddHolder.class, RmhdHolder.class, WlqdflHolder.class, ZsyHolder.class);

    Boolean mIsLoggedIn = null;
    int mUserId = 0;
    long mLastUpdateTime = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.v2_fragment_main_index, container, false);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).drawable(R.drawable.divider).build());
        binding.list.setAdapter(adapter);
        binding.refresh.setIsRefreshEnabled(true);
        // The index is a single page, so load-more is disabled and onLoadMore is left empty.
        binding.refresh.setIsLoadMoreEnabled(false);
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts in the logged-in layout. show() later sets the real state.
        binding.setIsLoggedIn(true);

        try {
            // Bundled JSON fills the list before any network result, so the page is not empty on
            // first display. Any read or parse failure is only printed and the list stays empty
            // until load() succeeds.
            String source = IoUtil.readString(getContext().getAssets().open("v2/index.json"));
            Result<DataSet<Card>> result = API.from(source, new TypeToken<Result<DataSet<Card>>>() {
            }.getType());

            adapter.addAll(result.data.items, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy -= dy;

                // totalDy is decremented by each dy, so -totalDy is the net downward scroll in
                // pixels. The back-to-top button appears once it exceeds 1600 px and hides again
                // as the user scrolls back up past that point.
                if (-totalDy > 1600) {
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.btnBackTop.setVisibility(View.GONE);
                }
            }
        });

        binding.btnBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.list.smoothScrollToPosition(0);
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });

        RxBus.ofType(NewOrderEvent.class)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe(event -> {
                LogUtil.e("==============>有新订单啦");
                try {
                    if (binding.list.getChildCount() > 0) {
                        // Assumes the first top-level row is a DhcdHolder and that its first inner
                        // item is an ImageLinkMP86IndexHolder. A wrong type or a null inner holder
                        // throws, and the catch below swallows it, so the red point is simply not
                        // shown.
                        DhcdHolder holder = (DhcdHolder) binding.list.findViewHolderForAdapterPosition(0);
                        if (holder != null && holder.binding.list.getChildCount() > 0) {
                            ImageLinkMP86IndexHolder mp86IndexHolder = (ImageLinkMP86IndexHolder) holder.binding.list.findViewHolderForAdapterPosition(0);
                            mp86IndexHolder.binding.iconRedPoint.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        RxBus.ofType(NetworkStateEvent.class)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe(event -> {
                // Only events with type 1 trigger a reload.
                if (event.type == 1) {
                    load(Global.session().isLoggedIn());
                }
            });

        RxBus.ofType(NewUserMsgEvent.class)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe(event -> {
                load(Global.session().isLoggedIn());
            });

        RxBus.ofType(ScrollTopEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            // Only type 3 scroll-top requests are handled by this page.
            if (event.type == 3) {
                binding.list.smoothScrollToPosition(0);
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });
        //监听有无新消息的情况
        Unicorn.addUnreadCountChangeListener(this, true);
    }

    @Override
    public void onRefresh() {
        // A manual pull uses the endpoint that matches the current session state.
        load(Global.session().isLoggedIn());
        getUnreadMsg();
    }

    @Override
    public void onLoadMore(int offset) {
        //不需要自加载
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing false to the same call unregisters the listener added in onViewCreated with
        // true.
        Unicorn.addUnreadCountChangeListener(this, false);
    }

    /**
     * Chooses the endpoint by login state. Every failure path, whether a transport error or a
     * result with null data, ends in refresh.failure(), so the pull-to-refresh spinner always
     * stops.
     */
    void load(boolean isLoggedIn) {
        LogUtil.e("isLoggedIn = " + isLoggedIn);
        if (isLoggedIn) {
            mLastUpdateTime = System.currentTimeMillis();
            API.v2().index().compose(transform((context, throwable) -> {
                binding.refresh.failure();
            })).subscribe(result -> {
                if (result.data != null) {
                    binding.refresh.finish();
                    // Change notifications are switched off so that clear, addAll and the footer
                    // add produce one notifyDataSetChanged instead of one refresh per step.
                    adapter.setNotifyOnChange(false);

                    adapter.clear();
                    adapter.addAll(result.data.items);
                    // The String item is rendered by FooterHolder through its
                    // @ItemClass(String.class), so it must be added last to stay at the bottom.
                    adapter.add("今天花钱 天天生钱");

                    adapter.setNotifyOnChange(true);
                    adapter.notifyDataSetChanged();

                    if (result.data.isNewOrder) {
                        Global.needShowRP = true;
                        // The event is posted after 600 ms so the freshly rebuilt first row has a
                        // chance to be laid out before the NewOrderEvent handler looks up its view
                        // holders.
                        binding.getRoot().postDelayed(() -> {
                            RxBus.post(new NewOrderEvent());
                        }, 600);
                    }
                } else {
                    binding.refresh.failure();
                }
            });
        } else {
            API.v2().index401().compose(transform((context, throwable) -> {
                binding.refresh.failure();
            })).subscribe(result -> {
                if (result.data != null) {
                    binding.refresh.finish();
                    binding.setData401(result.data);
                } else {
                    binding.refresh.failure();
                }
            });
        }
    }

    void getUnreadMsg() {
        API.main().unreadMessageNum().compose(transform()).subscribe(result -> {
            if (result.data != null) {
                // The unread count is parsed through its string form and truncated to an int. For
                // example, 3.0 becomes 3.
                int msg = (int) Double.parseDouble(result.data.toString());
                RxBus.post(new UserMsgEvent(msg));
            }
        });
    }

    void show() {
        // The flag is static, so the upgrade check runs at most once per process, even across new
        // fragment instances.
        if (!isCheckUpgradeDone) {
            isCheckUpgradeDone = true;
            Beta.checkUpgrade(false, false);
        }
        binding.setIsLoggedIn(Global.session().isLoggedIn());
        // Decides whether to reload when the page becomes visible. The first call (mIsLoggedIn
        // still null) always loads. A login or logout switches between index and index401. A
        // different cid reloads for the new account. Otherwise it reloads only when the last
        // logged-in load is more than 30 s old. The two fields are updated after the decision, so
        // they always describe the previous visit.
        if (mIsLoggedIn == null) {
            load(Global.session().isLoggedIn());
        } else if (mIsLoggedIn && !Global.session().isLoggedIn()) {
            load(false);
        } else if (!mIsLoggedIn && Global.session().isLoggedIn()) {
            load(true);
        } else if (mUserId != Global.info().cid) {
            load(Global.session().isLoggedIn());
        } else {
            long now = System.currentTimeMillis();
            if (now - mLastUpdateTime > 30_000) {
                load(Global.session().isLoggedIn());
            }
        }
        mUserId = Global.info().cid;
        mIsLoggedIn = Global.session().isLoggedIn();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Zeroing the timestamp makes the 30 s check in show() pass on every resume. For example,
        // now - 0 is far above 30_000, so returning to the activity always reloads a logged-in
        // user.
        mLastUpdateTime = 0;
        if (getUserVisibleHint()) {
            show();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            show();
        }
    }

    private static boolean isCheckUpgradeDone = false;

    @Override
    public void onUnreadCountChange(int count) {
        LogUtil.e("==============>有新的客服消息啦");

        // Counts of zero or less leave any red point as it is; this method never hides it.
        if (count > 0) {
            try {
                if (binding.list.getChildCount() > 0) {
                    DhcdHolder holder = (DhcdHolder) binding.list.findViewHolderForAdapterPosition(0);
                    if (holder != null && holder.binding.list.getChildCount() > 0) {
                        // Same lookup as for new orders, but the red point goes on the third inner
                        // item (position 2) of the first row. A cast failure or null holder is
                        // caught below.
                        ImageLinkMP86IndexHolder mp86IndexHolder = (ImageLinkMP86IndexHolder) holder.binding.list.findViewHolderForAdapterPosition(2);
                        mp86IndexHolder.binding.iconRedPoint.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @ItemClass(String.class)
    @ItemLayout(R.layout.v2_index_item_footer)
    public static class FooterHolder extends ItemBindingHolder<String, V2IndexItemFooterBinding> {
        public FooterHolder(View v) {
            super(v);
        }
    }

    @ItemClass(MainIndex.WanZhuanChaoJiTao.class)
    @ItemLayout(R.layout.v2_index_item_wzcjt)
    public static class WzcjtHolder extends ItemBindingHolder<MainIndex.WanZhuanChaoJiTao, V2IndexItemWzcjtBinding> {
        public WzcjtHolder(View v) {
            super(v);
        }
    }

    @ItemClass(MainIndex.ShengQianBaoBiao.class)
    @ItemLayout(R.layout.v2_index_item_sqbb)
    public static class SqbbHolder extends ItemBindingHolder<MainIndex.ShengQianBaoBiao, V2IndexItemSqbbBinding> {
        public SqbbHolder(View v) {
            super(v);
        }
    }


    @ItemClass(MainIndex.OrderLink.class)
    @ItemLayout(R.layout.v2_index_item_order)
    public static class OrderHolder extends ItemBindingHolder<MainIndex.OrderLink, V2IndexItemOrderBinding> implements View.OnClickListener {
        public OrderHolder(View v) {
            super(v);
            binding.setOnClick(this);
        }

        @Override
        public void onClick(View v) {
            StatService.trackCustomEvent(v.getContext(), "my_newestorder_order", "CLICK");

            // Appending "" turns a null url into the text "null" instead of passing null to
            // Route.go.
            Route.go(v.getContext(), item.url + "");
        }
    }


    @ItemClass(MainIndex.ZuiXinDingDan.class)
    @ItemLayout(R.layout.v2_index_item_zxdd)
    public static class ZxddHolder extends BindingHolder<MainIndex.ZuiXinDingDan, V2IndexItemZxddBinding> {
        ItemAdapter adapter = new ItemAdapter<>(OrderHolder.class);

        public ZxddHolder(View v) {
            super(v);
            binding.list.setLayoutManager(new LinearLayoutManager(v.getContext(), LinearLayoutManager.VERTICAL, false));
            // A 1 px light grey divider, inset 15 dp on both sides.
            binding.list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(v.getContext()).color(0xFFEEEEEE).size(1).margin(Device.dp2px(15), 0).build());
            binding.list.setAdapter(adapter);
        }

        @Override
        public void refresh() {
            binding.setItem(item);
            adapter.addAll(item.items, true);
        }
    }

    @ItemClass(MainIndex.ReMenHuoDong.class)
    @ItemLayout(R.layout.v2_index_item_rmhd)
    public static class RmhdHolder extends BindingHolder<MainIndex.ReMenHuoDong, V2IndexItemRmhdBinding> {
        ItemAdapter adapter = new ItemAdapter<>(ImageLinkMP90Holder.class);

        public RmhdHolder(View v) {
            super(v);
            binding.list.setLayoutManager(new LinearLayoutManager(v.getContext(), LinearLayoutManager.VERTICAL, false));
            binding.list.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(v.getContext())
                    .color(Color.TRANSPARENT)    //设置分割线的颜色
                    .size(Device.dp2px(20))       //设置分割线的高度
                    .showLastDivider()   //是否显示最后一个
                    .build());
            binding.list.setAdapter(adapter);
            // Gives every child the rounded background each time its offsets are computed, so
            // recycled views get it too.
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    view.setBackgroundResource(R.drawable.v2_background_round4dp);
                }
            });
            binding.list.setTag("index/");

        }

        @Override
        public void refresh() {
            // An empty or missing item list leaves the previous contents and binding untouched.
            if (item != null && item.items != null && item.items.size() > 0) {
                binding.setItem(item);
                adapter.addAll(item.items, true);
            }
        }
    }

    @ItemClass(MainIndex.WeiLingQuDeFuli.class)
    @ItemLayout(R.layout.v2_index_item_wlqdfl)
    public static class WlqdflHolder extends BindingHolder<MainIndex.WeiLingQuDeFuli, V2IndexItemWlqdflBinding> {
        ItemAdapter adapter = new ItemAdapter<>(FuliHolder.class);

        public WlqdflHolder(View v) {
            super(v);
            binding.list.setLayoutManager(new LinearLayoutManager(v.getContext(), LinearLayoutManager.VERTICAL, false));
            binding.list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(v.getContext()).color(0xFFEEEEEE).size(1).margin(Device.dp2px(15), 0).build());
            binding.list.setAdapter(adapter);
            // FuliHolder reads this tag from its parent list and passes it to its own binding.
            binding.list.setTag("index/fuli/");

        }

        @Override
        public void refresh() {
            binding.setItem(item);
            adapter.addAll(item.items, true);
        }


    }

    @ItemClass(MainIndex.FuliLink.class)
    @ItemLayout(R.layout.v2_index_item_fuli)
    public static class FuliHolder extends ItemBindingHolder<MainIndex.FuliLink, V2IndexItemFuliBinding> {
        public FuliHolder(View v) {
            super(v);
        }

        @Override
        public void refresh() {
            super.refresh();
            // Copies the parent RecyclerView's tag as a string into the binding, for example
            // "index/fuli/" when the item is inside WlqdflHolder.
            if (!TextUtils.isEmpty(getParent().getTag() + "")) {
                binding.setTag(getParent().getTag() + "");
            }
        }
    }

    @ItemClass(MainIndex.ZhangShouYi.class)
    @ItemLayout(R.layout.v2_index_item_fxzsy)
    public static class ZsyHolder extends BindingHolder<MainIndex.ZhangShouYi, V2IndexItemFxzsyBinding> {
        ItemAdapter adapter = new ItemAdapter<>(FengxiangHolder.class);

        public ZsyHolder(View v) {
            super(v);
            // Share entries scroll horizontally, unlike the other nested lists.
            binding.list.setLayoutManager(new LinearLayoutManager(v.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.list.setAdapter(adapter);
        }

        @Override
        public void refresh() {
            binding.setItem(item);
            adapter.addAll(item.items, true);
        }
    }

    @ItemClass(Link.class)
    @ItemLayout(R.layout.v2_index_item_fengxiang)
    public static class FengxiangHolder extends ItemBindingHolder<Link, V2IndexItemFengxiangBinding> implements View.OnClickListener {
        public FengxiangHolder(View v) {
            super(v);
            binding.setOnClick(this);
        }

        @Override
        public void onClick(View v) {

            // Statistics events are keyed by exact title text. Any other title is only routed,
            // without tracking.
            if (item.title.equals("分享超级淘")) {
                StatService.trackCustomEvent(v.getContext(), "my_riseincome_supertao", "CLICK");
            } else if (item.title.equals("分享海报")) {
                StatService.trackCustomEvent(v.getContext(), "my_riseincome_poster", "CLICK");
            } else if (item.title.equals("分享链接")) {
                StatService.trackCustomEvent(v.getContext(), "my_riseincome_link", "CLICK");
            }

            Route.go(v.getContext(), item.url + "");
        }
    }
}
