/*
 * Drives an online shopping tab with a mall icon grid, a secondary grid for a tapped mall's child
 * channels, a clipboard quick-search tip and a vertical card list with paged items. setData stores
 * MainHua.OnlineData and fills the mall grid. setCjhx then builds the card list from that data's
 * cards, followed by the page items and a trailing load-more row, so the first page shows nothing
 * until setData has run. Mall taps track which mall shows its stamp icon and toggle one selection
 * that expands the child grid. The tip text lives in Prefs under "ClipboardContent", which
 * onClick, onCreateView and the TaoCommandEvent subscription all read or clear.
 */
package com.gallelix.supertao.ui.v2.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.V2FragmentMainHuaOnlineBinding;
import com.gallelix.supertao.databinding.V2HuaItemFxhhBinding;
import com.gallelix.supertao.databinding.V2HuaItemHuodongBinding;
import com.gallelix.supertao.databinding.V2HuaItemPhbBinding;
import com.gallelix.supertao.databinding.V2HuaItemRmhdBinding;
import com.gallelix.supertao.databinding.V2ItemIconTextNewBinding;
import com.gallelix.supertao.event.TaoCommandEvent;
import com.gallelix.supertao.retrofit.main.DiscoverList;
import com.gallelix.supertao.retrofit.main.DiscoverTab;
import com.gallelix.supertao.retrofit.main.Filter;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.retrofit.v2.Link;
import com.gallelix.supertao.retrofit.v2.MainHua;
import com.gallelix.supertao.ui.discover.HuaScrollChagedBottomEvent;
import com.gallelix.supertao.ui.discover.holder.CjhxScrollListHolder;
import com.gallelix.supertao.ui.discover.holder.DiscountOrNineListHoder;
import com.gallelix.supertao.ui.holder.LoadMoreHolder;
import com.gallelix.supertao.ui.v2.common.holder.Ad1Holder;
import com.gallelix.supertao.ui.v2.common.holder.CjhxzhHolder;
import com.gallelix.supertao.ui.v2.common.holder.EmptyHolder;
import com.gallelix.supertao.ui.v2.common.holder.IconTextMoreHolder;
import com.gallelix.supertao.ui.v2.common.holder.IconTextNewHolder;
import com.gallelix.supertao.ui.v2.common.holder.ImageLinkMP126Holder;
import com.gallelix.supertao.util.NoScrollGridLayoutManager;
import com.gallelix.supertao.util.NoScrollLinearLayoutManager;
import com.gallelix.supertao.ui.v2.shopping.mall.HuaOnLineLoadMoreEvent;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.widget.DefaultItemAnimator;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.gallelix.supertao.widget.scroll.ScrollableHelper;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.FragmentEvent;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.itemholder.helper.ItemSelectorSingle;
import ezy.lite.util.Prefs;

import java.util.List;

public class HuaOnlineFragment extends BaseFragment implements View.OnClickListener, ScrollableHelper.ScrollableContainer, PullRefreshLayout.OnRefreshListener {
    V2FragmentMainHuaOnlineBinding binding;
    /**
     * Backs the 3-column malls grid; mAdapterChannelsMore backs the 5-column mallsMore grid and is
     * refilled with the child list of whichever mall was tapped.
     */
    ItemAdapter mAdapterChannels = new ItemAdapter<>(IconTextNewHolder.class);
    ItemAdapter mAdapterChannelsMore = new ItemAdapter<>(IconTextMoreHolder.class);
    private EndlessLoadMore mLoadMore;
    /**
     * Page number handed to onLoadMore by the scroll listener; HuaScrollChagedBottomEvent
     * overwrites it.
     */
    private int mPage = 1;
    /**
     * Set to the tapped mall's adapter position on each accepted tap, and back to -1 when a tap
     * collapses the selection; onCreateView reselects it when the view is rebuilt.
     */
    private int holderPosition = -1;
    /**
     * True after a tap collapsed the child grid, so a rebuilt view clears the selection again
     * instead of restoring it.
     */
    private boolean isNotSeclcted;
    /**
     * Adapter position of the mall currently showing its stamp icon, or -1 when none does.
     */
    private int position = -1;
    /**
     * One shared load-more row: setCjhx recomputes its hasMore and re-adds the same instance so it
     * always stays the last card.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);

    ItemTypedAdapter mAdapterCards = new ItemTypedAdapter(new Class[]{
            EmptyHolder.class,
            Ad1Holder.class, //广告图
            FxhhHolder.class, //发现好货
            PhbHolder.class, //排行榜
            RmhdHolder.class, //热门活动
            CjhxScrollListHolder.class,
            CjhxzhHolder.class,
            DiscountOrNineListHoder.class,
            LoadMoreHolder.class
    });

    /**
     * Null until setData runs; the mall tap handler, setStamp and setImage index into its malls
     * list, and setCjhx stops after clearing the cards while it is null.
     */
    private MainHua.OnlineData mData;
    /**
     * Single-selection helper over the malls grid; a selected mall means its child grid and the
     * ivBgMore background are shown.
     */
    private ItemSelectorSingle mDiscountSelector;
    @Override
    public View getScrollableView() {
        // Gives ScrollableHelper the card list as this fragment's scrollable view.
        return binding.list;
    }

    @Override
    public void onClick(View v) {
        // Both search buttons route to the view's tag as a string, so a view without a tag routes
        // to "null".
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        switch (v.getId()) {
            case R.id.btn_search:
                StatService.trackCustomEvent(v.getContext(), "smoney_online_search", "CLICK");
                Route.go(v.getContext(), v.getTag() + "");
                break;
            case R.id.btn_search_txt:
                StatService.trackCustomEvent(v.getContext(), "smoney_online_searchbox", "CLICK");
                Route.go(v.getContext(), v.getTag() + "");
                break;
            case R.id.btn_tip_close:
                // Closing the tip empties both the system clipboard and the stored copy, so the
                // tip stays hidden until new content is stored.
                cm.setText("");
                Prefs.apply("ClipboardContent", "");
                binding.setQuickKeywordVisible(false);
                break;
            //去淘宝
            case R.id.to_taobao:
                cm.setText("");
                StatService.trackCustomEvent(v.getContext(), "jianqieebantsearch_tb", "CLICK");
                // Read after the system clipboard is cleared but before the stored copy is, so the
                // keyword still reaches the route and saveSearch.
                final String tbContent = Prefs.get("ClipboardContent", "");
                Route.go(v.getContext(), "shopping/search/result?mall=taobao&keyword=" + Uri.encode(tbContent));
                // Only a logged-in user has the keyword saved (platform 0 here, 1 for the jd
                // branch) and the tip dismissed; when logged out the tip and stored keyword stay.
                if (Global.session().isLoggedIn()) {
                    saveSearch(tbContent, 0);
                    Prefs.apply("ClipboardContent", "");
                    binding.setQuickKeywordVisible(false);
                }
                break;
            //去京东
            case R.id.to_jingdong:
                cm.setText("");
                StatService.trackCustomEvent(v.getContext(), "jianqieebantsearch_jd", "CLICK");
                final String jdContent = Prefs.get("ClipboardContent", "");
                Route.go(v.getContext(), "shopping/search/result?mall=jd&keyword=" + Uri.encode(jdContent));
                if (Global.session().isLoggedIn()) {
                    saveSearch(jdContent, 1);
                    Prefs.apply("ClipboardContent", "");
                    binding.setQuickKeywordVisible(false);
                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.v2_fragment_main_hua_online, container, false);
        binding.setOnClick(this);
        // Malls sit three per row; the child channels below use five per row.
        GridLayoutManager glm = new GridLayoutManager(getContext(), 3);
        binding.malls.setLayoutManager(glm);
        binding.malls.setAdapter(mAdapterChannels);

        GridLayoutManager glmMore = new GridLayoutManager(getContext(), 5);
        binding.mallsMore.setLayoutManager(glmMore);
        binding.mallsMore.setAdapter(mAdapterChannelsMore);

        LinearLayoutManager llm = new NoScrollLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.list.setLayoutManager(llm);
        binding.list.setAdapter(mAdapterCards);
        binding.refresh.setOnRefreshListener(this);
        binding.list.setTag("hua/online");
        // The quick-search tip is visible only when non-empty text is stored.
        String content = Prefs.get("ClipboardContent", "");
        binding.setQuickKeywordVisible(!TextUtils.isEmpty(content));
        binding.setQuickKeyword(content);
        // Stays false until setData receives a non-null malls list while the view exists.
        binding.setIsHasNetWork(false);
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.setNestedScrollingEnabled(false);
        // The scroll listener calls onLoadMore with whatever mPage holds at that moment.
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                HuaOnlineFragment.this.onLoadMore(HuaOnlineFragment.this.mPage);
            }
        };
        binding.list.addOnScrollListener(mLoadMore);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        mDiscountSelector = new ItemSelectorSingle(binding.malls);
        mDiscountSelector.setIsEnable(true);
        mAdapterChannels.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap within 300 ms of the previous one is dropped entirely; see isFastClick.
                if (isFastClick()) {
                } else {
                    IconTextNewHolder holder = ItemHolder.from(v);
                    holderPosition = holder.position;
                    // Three cases: no mall open, so the tapped one gets its stamp; the same mall
                    // again, so its image returns and it closes; another mall, so it gets its
                    // stamp while the old one gets its image back. Example: with mall 2 open,
                    // tapping 5 stamps 5, restores 2 and leaves position 5. isOpened keeps setData
                    // from refilling the grid and overwriting these icons.
                    if (position == -1) {
                        setStamp(holder.position, holder);
                        position = holder.position;
                        isOpened = true;
                    } else if (position == holder.position) {
                        setImage(holder.position, holder);
                        position = -1;
                        isOpened = false;
                    } else {
                        setStamp(holder.position, holder);
                        // The mall opened earlier gets its normal image back before this one is
                        // marked; this uses the holder found at that adapter position, and is
                        // skipped when that row is not laid out.
                        String image = mData.malls.get(position).image;
                        RecyclerView.ViewHolder previous = HuaOnlineFragment.this.binding.malls.findViewHolderForAdapterPosition(position);
                        if (!TextUtils.isEmpty(image) && previous != null) {
                            V2ItemIconTextNewBinding binding = ((IconTextNewHolder) previous).binding;
                            Glide.with(Global.context())
                                    .load(image)
                                    .into(binding.ivIcon);
                        }
                        position = holder.position;
                        isOpened = true;
                    }
                    // Only malls with a non-empty child list go further; the three named titles
                    // get their own tracking events.
                    if (mData != null && mData.malls.get(holderPosition).child != null && mData.malls.get(holderPosition).child.size() > 0) {
                        String title = mData.malls.get(holderPosition).title;
                        if (!TextUtils.isEmpty(title)) {
                            switch (title) {
                                case "淘宝":
                                    StatService.trackCustomEvent(v.getContext(), "huaqian_taobao", "CLICK");
                                    break;
                                case "天猫":
                                    StatService.trackCustomEvent(v.getContext(), "huaqian_tianmao", "CLICK");
                                    break;
                                case "京东":
                                    StatService.trackCustomEvent(v.getContext(), "huaqian_jingdong", "CLICK");
                                    break;
                            }
                        }
                        String url = mData.malls.get(holderPosition).url;
                        // A mall with a url just navigates and leaves the child grid and selection
                        // as they were.
                        if (!TextUtils.isEmpty(url)) {
                            Route.go(HuaOnlineFragment.this.getContext(), url);
                        } else {
                            if (mData.malls.get(holderPosition).child != null && mData.malls.get(holderPosition).child.size() > 0) {
                                mAdapterChannelsMore.addAll(mData.malls.get(holderPosition).child, true);
                            }
                            // Tapping a selected mall collapses it: the arrow slides down from 0
                            // to 60 dp over 300 ms, the background hides at once, and the
                            // selection is cleared only when the slide ends. Otherwise the mall is
                            // selected and the arrow slides up from 14 dp to 0.
                            if (mDiscountSelector.isSelected(holder.position)) {
                                holderPosition = -1;
                                isNotSeclcted = true;
                                ObjectAnimator txtLlDisappearOA = ObjectAnimator.ofFloat(holder.binding.ivJiantou, "translationY", 0,
                                        UIUtils.dp2px(getContext(), 60));

                                AnimatorSet animatorDisappearSet = new AnimatorSet();
                                animatorDisappearSet.playTogether(txtLlDisappearOA);
                                animatorDisappearSet.setDuration(300);
                                animatorDisappearSet.start();
                                binding.ivBgMore.setVisibility(View.GONE);
                                txtLlDisappearOA.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        mDiscountSelector.clear();
                                    }
                                });
                            } else {
                                mDiscountSelector.select(holder.position);
                                isNotSeclcted = false;
                                ObjectAnimator txtLlDisappearOB = ObjectAnimator.ofFloat(holder.binding.ivJiantou, "translationY", UIUtils.dp2px(getContext(), 14),
                                        0);
                                AnimatorSet animatorDisappearSetOB = new AnimatorSet();
                                animatorDisappearSetOB.playTogether(txtLlDisappearOB);
                                animatorDisappearSetOB.setDuration(300);
                                animatorDisappearSetOB.start();
                                binding.ivBgMore.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });
        // Restores the expanded mall after the view is recreated, posted so it runs on a later
        // main-loop pass instead of inside onCreateView.
        if (holderPosition != -1) {
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDiscountSelector.select(holderPosition);
                    binding.ivBgMore.setVisibility(View.VISIBLE);
                }
            }, 1);
        }
        if (isNotSeclcted) {
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDiscountSelector.clear();
                    binding.ivBgMore.setVisibility(View.GONE);

                }
            }, 1);
        }
        // On this event the endless listener is switched off and the stored page and current
        // hasMore are posted as HuaOnLineLoadMoreEvent instead; the subscription ends when the
        // view is destroyed.
        RxBus.ofType(HuaScrollChagedBottomEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> {
                    HuaOnlineFragment.this.mPage = event.page;
                    mLoadMore.setHasMore(false);
                    RxBus.post(new HuaOnLineLoadMoreEvent(mPage, mLoadMoreInfo.hasMore));
                });
        return binding.getRoot();
    }

    /**
     * Safe to call before onCreateView: the binding is skipped while null, but the data is kept
     * and the mall adapter filled, and onCreateView attaches that adapter. While a mall is open
     * (isOpened) the mall list is not replaced, so its stamp icon survives; onResume resets that
     * flag.
     */
    public void setData(@NonNull final MainHua.OnlineData data) {
        if (binding != null) {
            binding.setItem(data);
        }
        mData = data;
        //渠道icon
        if (data.malls != null) {
            if (binding != null) {
                binding.setIsHasNetWork(true);
            }
            if (!isOpened) {
                mAdapterChannels.addAll(data.malls, true);
            }
        }
    }

    /**
     * A list of zero or one item gets a fixed 600 dp height, otherwise it wraps its content.
     */
    public void setCjhx(int page, int total, @NonNull List<DiscoverList> data, int size, Filter filter, DiscoverTab discoverTab) {
        //当item数量小于2时设置高度
        if (data.size() <= 1) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, UIUtils.dp2px(getContext(), 600));
            binding.list.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            binding.list.setLayoutParams(params);
        }
        // Pages below 2, including 0, rebuild the list: cards from mData, then the optional tab
        // and filter, the items, and the load-more row. Later pages append only.
        if (page < 2) {
            mAdapterCards.clear();
            // Without setData first the cards stay cleared and the method returns before notifying
            // the adapter or updating the endless listener.
            if (mData == null) return;
            if (mData.cards != null) {
                mAdapterCards.addAll(mData.cards, false); //头
            }
            if (discoverTab != null) {
                mAdapterCards.add(discoverTab);
            }
            if (filter != null) {
                mAdapterCards.add(filter);
            }
            mAdapterCards.addAll(data, false);
            // More pages exist while the items shown so far are fewer than total. Example: size
            // 20, total 45: page 2 gives 40 < 45, true; page 3 gives 60 < 45, false.
            mLoadMoreInfo.hasMore = size * page < total;
            mAdapterCards.add(mLoadMoreInfo);
        } else {
            mLoadMoreInfo.hasMore = size * page < total;
            // The row is taken out and re-added after the new items so it stays last; change
            // notices are off meanwhile, and the single notifyDataSetChanged below covers the
            // whole append.
            mAdapterCards.remove(mLoadMoreInfo);
            mAdapterCards.setNotifyOnChange(false);
            mAdapterCards.addAll(data, false);
            mAdapterCards.add(mLoadMoreInfo);
            mAdapterCards.setNotifyOnChange(true);
        }
        mAdapterCards.notifyDataSetChanged();
        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mData != null) {
        }
        // A TaoCommandEvent reloads the tip from the stored text, so new clipboard content shows
        // while the view exists.
        RxBus.ofType(TaoCommandEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(evt -> {
                    String content = Prefs.get("ClipboardContent", "");
                    binding.setQuickKeywordVisible(!TextUtils.isEmpty(content));
                    binding.setQuickKeyword(content);
                });
    }

    /**
     * Loads the mall's stamp image into the given holder's icon; an empty stamp leaves the current
     * icon. Needs mData to be set.
     */
    private void setStamp(int position, IconTextNewHolder holder) {
        String stamp = mData.malls.get(position).stamp;
        if (!TextUtils.isEmpty(stamp)) {
            Glide.with(getContext())
                    .load(stamp)
                    .into(holder.binding.ivIcon);
        }
    }

    /**
     * Counterpart of setStamp that puts back the mall's normal image; an empty image leaves the
     * icon unchanged.
     */
    private void setImage(int position, IconTextNewHolder holder) {
        String image = mData.malls.get(position).image;
        if (!TextUtils.isEmpty(image)) {
            Glide.with(getContext())
                    .load(image)
                    .into(holder.binding.ivIcon);
        }
    }

    /**
     * Static, so the 300 ms window is shared by every instance of this fragment.
     */
    private static long lastClickTime = 0L;

    /**
     * The time is stored even when the tap is rejected, so taps every 200 ms are all rejected:
     * each is within 300 ms of the one before.
     */
    private boolean isFastClick() {
        long time = System.currentTimeMillis();
        int spaceTime = 300;
        boolean isFastClick = time - lastClickTime <= spaceTime;
        lastClickTime = time;
        return isFastClick;
    }

    /**
     * Sends the keyword with its platform code and the source "index"; the result is ignored.
     */
    void saveSearch(String keyword, int platform) {
        API.user().saveSearch(keyword, platform, "index")
                .compose(transform())
                .subscribe(result -> {
                });
    }

    /**
     * True while a mall shows its stamp icon; setData then leaves the mall grid alone.
     */
    private boolean isOpened = false; //是否不刷新icon图片

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the fragment allows the next setData to refill the malls, and the stored
        // data is rebound to the layout.
        if (binding != null && mData != null) {
            isOpened = false;
            binding.setItem(mData);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 首页-热门活动
     */
    @ItemClass(MainHua.ReMenHuoDong.class)
    @ItemLayout(R.layout.v2_hua_item_rmhd)
    public static class RmhdHolder extends BindingHolder<MainHua.ReMenHuoDong, V2HuaItemRmhdBinding> {
        /**
         * Two-column grid whose items are replaced on every refresh.
         */
        ItemAdapter adapter = new ItemAdapter<>(HuodongHolder.class);

        public RmhdHolder(View v) {
            super(v);
            binding.list.setLayoutManager(new NoScrollGridLayoutManager(v.getContext(), 2));
            binding.list.setAdapter(adapter);
        }

        @Override
        public void refresh() {
            // With no items, the list is emptied and the section image hidden, so a recycled
            // holder shows nothing stale.
            if (item.items != null && item.items.size() > 0) {
                adapter.addAll(item.items, true);
                binding.imgRmhd.setVisibility(View.VISIBLE);
            } else {
                adapter.clear();
                binding.imgRmhd.setVisibility(View.GONE);
            }
        }
    }

    @ItemClass(Link.class)
    @ItemLayout(R.layout.v2_hua_item_huodong)
    public static class HuodongHolder extends ItemBindingHolder<Link, V2HuaItemHuodongBinding> {
        /**
         * Indexed by layout position % 4: positions 0 and 3 are white, 1 and 2 light grey, which
         * in the two-column grid gives rows of white-grey then grey-white.
         */
        static int[] colors = new int[]{0xFFFFFFFF, 0xFFF9F9F9, 0xFFF9F9F9, 0xFFFFFFFF};

        public HuodongHolder(View v) {
            super(v);
        }

        @Override
        public void refresh() {
            super.refresh();
            binding.getRoot().setBackgroundColor(colors[getLayoutPosition() % 4]);
        }
    }

    /**
     * 首页-排行榜
     */
    @ItemClass(MainHua.PaiHangBang.class)
    @ItemLayout(R.layout.v2_hua_item_phb)
    public static class PhbHolder extends BindingHolder<MainHua.PaiHangBang, V2HuaItemPhbBinding> {
        ItemAdapter adapter = new ItemAdapter<>(ImageLinkMP126Holder.class);

        public PhbHolder(View v) {
            super(v);
            // Six spans: the first two items take 3 each (two in the first row), and every later
            // item takes 2 (three per row).
            GridLayoutManager glm = new NoScrollGridLayoutManager(v.getContext(), 6);
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position < 2 ? 3 : 2;
                }
            });
            binding.list.setLayoutManager(glm);
            binding.list.setAdapter(adapter);
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                // Colour is picked by layout position % 5 and set during each offset pass:
                // positions 0 and 3 white, 1, 2 and 4 light grey.
                int[] colors = new int[]{0xFFFFFFFF, 0xFFF9F9F9, 0xFFF9F9F9, 0xFFFFFFFF, 0xFFF9F9F9};

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    view.setBackgroundColor(colors[parent.getChildLayoutPosition(view) % 5]);
                }
            });
        }

        @Override
        public void refresh() {
            // With no items, the list is emptied and the header image hidden.
            if (item.items != null && item.items.size() > 0) {
                adapter.addAll(item.items, true);
                binding.imgPhb.setVisibility(View.VISIBLE);
            } else {
                adapter.clear();
                binding.imgPhb.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 首页-发现好货
     */
    @ItemClass(MainHua.FaXianHaoHou.class)
    @ItemLayout(R.layout.v2_hua_item_fxhh)
    public static class FxhhHolder extends BindingHolder<MainHua.FaXianHaoHou, V2HuaItemFxhhBinding> {
        ItemAdapter adapter = new ItemAdapter<>(ImageLinkMP126Holder.class);

        public FxhhHolder(View v) {
            super(v);
            // Three columns with colours alternating by layout position % 6: even positions white,
            // odd light grey, so rows run white-grey-white then grey-white-grey.
            binding.list.setLayoutManager(new NoScrollGridLayoutManager(v.getContext(), 3));
            binding.list.setAdapter(adapter);
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                int[] colors = new int[]{0xFFFFFFFF, 0xFFF9F9F9, 0xFFFFFFFF, 0xFFF9F9F9, 0xFFFFFFFF, 0xFFF9F9F9};

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    view.setBackgroundColor(colors[parent.getChildLayoutPosition(view) % 6]);
                }
            });
            // Tags this inner list the way the main card list is tagged, with its own "hua/haohuo"
            // value.
            binding.list.setTag("hua/haohuo");
        }

        @Override
        public void refresh() {
            // With no items, the list is emptied and the header image hidden.
            if (item.items != null && item.items.size() > 0) {
                adapter.addAll(item.items, true);
                binding.imgFxhh.setVisibility(View.VISIBLE);
            } else {
                adapter.clear();
                binding.imgFxhh.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoadMore(int index) {
    }

    @Override
    public void onRefresh() {
    }
}
