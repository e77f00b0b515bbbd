/*
 * Shows a paged four-column grid of red packets, picking one of three list endpoints and a title
 * from the intent extra "type" ("pokedex", "get" or "mine"). Each fetcher loads one page, tags its
 * items with the type and keeps a single PacketLoadMore footer as the adapter's last item. Paging
 * can start from the RecyclerView's EndlessLoadMore or from the outer BackTopScrollView reaching
 * its bottom, and both read mPage, which each non-empty response replaces with the server's next
 * value. Scrolling the outer view fades the title bar and status bar from transparent to white
 * over defY pixels, and RedpacketRemoveEvent posts on RxBus remove items while the activity lives.
 */
package com.gallelix.supertao.ui.tthb;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.TthbActivityListBinding;
import com.gallelix.supertao.event.RedpacketRemoveEvent;
import com.gallelix.supertao.retrofit.tthb.RedpacketInfo;
import com.gallelix.supertao.retrofit.v2.DataSet;
import com.gallelix.supertao.ui.tthb.holder.PacketLoadMore;
import com.gallelix.supertao.ui.tthb.holder.PacketLoadMoreHolder;
import com.gallelix.supertao.ui.tthb.holder.RedpacketHolder;
import com.gallelix.supertao.ui.widget.BackTopScrollView;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

import java.util.List;

/**
 * 红包列表页
 */
public class TthbListActivity extends BaseActivity implements View.OnClickListener,
        PullRefreshLayout.OnRefreshListener {
    TthbActivityListBinding binding;
    /**
     * Holds RedpacketInfo items followed by the one PacketLoadMore footer, each drawn by its own
     * holder class.
     */
    ItemTypedAdapter adapter = new ItemTypedAdapter(RedpacketHolder.class, PacketLoadMoreHolder.class);
    /**
     * Fade distance in pixels for the title bar; onCreate replaces the initial 350 with a
     * density-based value.
     */
    int defY = 350;
    /**
     * Read from the intent and may be null when the extra is absent, which is why every use goes
     * through TextUtils.isEmpty first.
     */
    String type = "";
    /**
     * Next page to request; starts at 1 and is overwritten by result.data.next after every
     * non-empty page.
     */
    private int mPage = 1;
    /**
     * The same footer instance is removed and re-added on each page so it always sits last and
     * spans the full row.
     */
    private PacketLoadMore mLoadMoreInfo = new PacketLoadMore(false);
    /**
     * Assigned in onCreate before the first fetch; both the scroll-state listener and the fetchers
     * call into it.
     */
    private EndlessLoadMore mLoadMore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tthb_activity_list);
        binding.setOnClick(this);
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.setIsRefreshEnabled(false);
        binding.refresh.setOnRefreshListener(this);
        // An unknown or missing type leaves the title unset and the list empty, since no branch
        // below matches.
        type = getIntent().getStringExtra("type");
        // For example, at a density of 3 this gives 600 - 225 = 375 px of scroll before the bar
        // becomes fully opaque.
        defY = UIUtils.dp2px(this, 200) - UIUtils.dp2px(this, 75);
        // Scrolls the outer view back to the top and hides the button at once, without waiting for
        // the scroll listener to drop below its threshold.
        binding.btnBackTop.setOnClickListener(v -> {
            binding.btScrollView.smoothScrollTo(0, 0);
            binding.btnBackTop.setVisibility(View.GONE);
        });
        Log.e("---------", "getStatusBarHeight=========" + Utils.getStatusBarHeight(this));

        //沉浸式状态栏   ImmersionBar
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.transparent) //状态栏颜色
                    .statusBarDarkFont(false) //状态栏字体颜色
                    .init();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, Utils.getStatusBarHeight(this), 0, 0);
            binding.headerLayout.setLayoutParams(params);
        }
        binding.btScrollView.setOnScrollListener(new BackTopScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                //计算滚动的距离
                int sy = binding.btScrollView.getScrollY();
                // The back-to-top button appears only after 3800 px of scroll.
                if(sy > 3800)
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                else
                    binding.btnBackTop.setVisibility(View.GONE);

                // Clamps negative overscroll to 0 so rate never goes below zero.
                sy = Math.max(0,sy);

                //计算比例
                float rate = (Math.min(defY,sy) / (1.0f * defY));

                // 根据滑动的距离计算透明度
                int alpha = (int)(rate * 1.0f * 255);
                // Rebuilds the immersion bar on every scroll change, with dark status-bar text and
                // barAlpha following rate, under the same ROM and SDK check as in onCreate.
                if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ImmersionBar.with(TthbListActivity.this)
                            .statusBarColorTransform(R.color.textWhite)  //状态栏初始化颜色
                            .navigationBarColorTransform(R.color.textWhite) //虚拟按键颜色
                            .statusBarDarkFont(true) //状态栏字体颜色
                            .barAlpha(rate)  //状态栏取值变换系数
                            .init();
                }
                // Resets the bar to opaque white on each change, so its visible opacity comes only
                // from the alpha applied at the end of this method.
                binding.detailTopLayout.setBackgroundColor(Color.parseColor("#ffffff"));

                // Dark back icon and title colors are used only once the bar is more than 90%
                // opaque; between 0 and 0.9 the icons keep whatever was last set.
                if(rate > 0.9){ // >0.90
                    binding.imgBack.setImageResource(R.mipmap.btn_back_black);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.textTitle));
                    binding.tvRules.setTextColor(getResources().getColor(R.color.textTitle));
                }
                else if(rate == 0)  {
                    // rate is 0 only at sy = 0, where the white icons return and the status-bar
                    // text is set back to light, overriding the dark setting made just above.
                    binding.imgBack.setImageResource(R.mipmap.v2_item_back);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.textWhite));
                    binding.tvRules.setTextColor(getResources().getColor(R.color.textWhite));
                    //沉浸式状态栏   ImmersionBar
                    if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ImmersionBar.with(TthbListActivity.this)
                                .statusBarColorTransform(R.color.textWhite)  //状态栏初始化颜色
                                .navigationBarColorTransform(R.color.textWhite) //虚拟按键颜色
                                .statusBarDarkFont(false) //状态栏字体颜色
                                .barAlpha(rate)  //状态栏取值变换系数
                                .init();
                    }
                }
                //根据比例设置标题栏背景透明度
                binding.detailTopLayout.getBackground().setAlpha(alpha);

            }
        });
        //滚动到底部
        binding.btScrollView.setOnScrollStateLisener(new BackTopScrollView.OnScrollStateLisener() {
            // Fires after mLoadMore has been assigned later in onCreate; it loads the next page
            // only while the last response said more pages exist.
            @Override
            public void onScrollState(BackTopScrollView.State state) {
                if (state == BackTopScrollView.State.BOTTOM && mLoadMore.hasMore()) {
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("pokedex")) {
                            getPokdedexData(mPage);
                        } else if (type.equals("get")) {
                            getReceivableData(mPage);
                        } else if (type.equals("mine")) {
                            getMineData(mPage);
                        }
                    }
                }
            }
        });
        // Four columns per row; the span lookup below widens only the final item.
        GridLayoutManager glm = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {      //最后一个表项，占满一排
                // With 9 items, position 8 (the footer) spans all 4 columns and every other
                // position spans 1.
                return adapter.getItemCount() - 1 == position ? 4 : 1;
            }
        });
        binding.list.setLayoutManager(glm);
        binding.list.setAdapter(adapter);
        //添加动画
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Slow 1000 ms add and remove animations make inserted pages and removed packets visible.
        animator.setAddDuration(1000);
        animator.setRemoveDuration(1000);
        binding.list.setItemAnimator(animator);
        //加载更多
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // Forwards mPage, though the activity's onLoadMore reads mPage itself rather than
                // its argument.
                TthbListActivity.this.onLoadMore(mPage);
            }
        };
        binding.list.addOnScrollListener(mLoadMore);

        // Sets the title and requests page 1 for the chosen list.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("pokedex")) {
                binding.tvTitle.setText("红包图鉴");
                getPokdedexData(1);
            } else if (type.equals("get")) {
                binding.tvTitle.setText("待领取红包");
                getReceivableData(1);
            } else if (type.equals("mine")) {
                binding.tvTitle.setText("我的红包");
                getMineData(1);
            }
        }
        // Subscribes only for the activity's lifecycle through bindToLifecycle.
        RxBus.ofType(RedpacketRemoveEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    if (event.redpacketInfo != null) {
                        // Two items or fewer means at most one packet plus the footer, so the
                        // whole list is cleared, footer included.
                        if (adapter.getItemCount() <= 2) {
                            adapter.clear();
                        }else {
                            // Presence is checked by object lookup with indexOf, but the item
                            // removed is the one at event.position as supplied by the event.
                            if (adapter.getList().indexOf(event.redpacketInfo) > -1) {
                                // Automatic notification is paused so the single notifyItemRemoved
                                // call is what tells the list, which lets the remove animation
                                // play.
                                adapter.setNotifyOnChange(false);
                                adapter.remove(event.position);
                                adapter.notifyItemRemoved(event.position);
                                adapter.setNotifyOnChange(true);
                            }
                            // The check only logs a message when the last item is fully visible;
                            // the list is not changed.
                            boolean isVis = isVisBottom(binding.list);
                            if (isVis){
                                LogUtil.e("============================最后一项已经可以看见啦~~~~~~~~~~~");
                            }
                        }

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Back finishes the activity; the collect-all button calls receivableAll and shows the
        // server message without reloading the list.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_get_all:
                API.v2().receivableAll()
                        .compose(transform())
                        .subscribe(response -> {
                            // The "" prefix turns a null message into the text "null" instead of
                            // failing.
                            Toast.makeText(this, "" + response.message, Toast.LENGTH_SHORT).show();
                        });
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the fetcher take its page == 1 branch, which clears the
        // adapter before adding results.
        mPage = 1;
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("pokedex")) {
                getPokdedexData(mPage);
            } else if (type.equals("get")) {
                getReceivableData(mPage);
            } else if (type.equals("mine")) {
                getMineData(mPage);
            }
        }
    }

    @Override
    public void onLoadMore(int index) {
        // The index argument is ignored; the page always comes from mPage.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("pokedex")) {
                getPokdedexData(mPage);
            } else if (type.equals("get")) {
                getReceivableData(mPage);
            } else if (type.equals("mine")) {
                getMineData(mPage);
            }
        }
    }

    //红包图鉴页
    void getPokdedexData(int page) {
        // On a request error the refresh layout is marked failed and mPage is left as it was, so
        // the next trigger asks for the same page again.
        API.Transformer<Result<DataSet<RedpacketInfo>>> tf = new API.Transformer<>(this)
                .error(new API.OnErrorListener() {
                    @Override
                    public void onError(Context context, Throwable throwable) {
                        binding.refresh.failure();
                    }
                });
        // The API takes the page number as a string.
        API.v2().pokedexList(page + "")
                .compose(tf)
                .subscribe(result -> {
                    // An empty page after the first still refreshes hasMore and moves the footer
                    // to the end, and a false hasMore stops further loads; an empty first page
                    // leaves the list as it was.
                    if (result.data == null || result.data.items == null || result.data.items.isEmpty()) {
                        if (page > 1) {
                            mLoadMoreInfo.hasMore = result.data != null && result.data.hasMore;
                            adapter.remove(mLoadMoreInfo);
                            adapter.setNotifyOnChange(false);
                            adapter.add(mLoadMoreInfo);
                            adapter.setNotifyOnChange(true);
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                        }
                        return;
                    }
                    // The first page replaces everything: items first, then the footer with blank
                    // text and the server's hasMore.
                    if (page == 1) {
                        adapter.clear();
                        adapter.addAll(setType(result.data.items, type));
                        mLoadMoreInfo.hasMore = result.data.hasMore;
                        mLoadMoreInfo.loadMoreTxt = "";
                        adapter.add(mLoadMoreInfo);
                    } else {
                        // For example, with 8 packets plus the footer, removing the footer leaves
                        // size 8, the 8 new items go to positions 8 to 15 and are reported as one
                        // range, and the footer is re-added at 16.
                        mLoadMoreInfo.hasMore = result.data.hasMore;
                        adapter.remove(mLoadMoreInfo);
                        int size = adapter.getItemCount();
                        // Notification is paused so the explicit range insert is the only change
                        // reported for the new items.
                        adapter.setNotifyOnChange(false);
                        adapter.addAll(size, setType(result.data.items, type));
                        adapter.notifyItemRangeInserted(size, result.data.items.size());
                        adapter.setNotifyOnChange(true);
                        adapter.add(mLoadMoreInfo);
                    }
                    binding.refresh.finish();
                    // next must be a decimal integer string; Integer.parseInt throws otherwise.
                    mPage = Integer.parseInt(result.data.next);
                    // Keeps EndlessLoadMore in step with the footer so scrolling stops asking for
                    // pages once the server says none remain.
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                });
    }

    //待领取列表页
    void getReceivableData(int page) {
        // Same page, footer and error handling as getPokdedexData, but against the receivable list
        // endpoint.
        API.Transformer<Result<DataSet<RedpacketInfo>>> tf = new API.Transformer<>(this)
                .error(new API.OnErrorListener() {
                    @Override
                    public void onError(Context context, Throwable throwable) {
                        binding.refresh.failure();
                    }
                });
        API.v2().receivableList(page + "")
                .compose(tf)
                .subscribe(result -> {
                    if (result.data == null || result.data.items == null || result.data.items.isEmpty()) {
                        if (page > 1) {
                            mLoadMoreInfo.hasMore = result.data != null && result.data.hasMore;
                            adapter.remove(mLoadMoreInfo);
                            adapter.setNotifyOnChange(false);
                            adapter.add(mLoadMoreInfo);
                            adapter.setNotifyOnChange(true);
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                        }
                        return;
                    }
                    if (page == 1) {
                        adapter.clear();
                        adapter.addAll(setType(result.data.items, type));
                        mLoadMoreInfo.hasMore = result.data.hasMore;
                        mLoadMoreInfo.loadMoreTxt = "";
                        adapter.add(mLoadMoreInfo);
                    } else {
                        mLoadMoreInfo.hasMore = result.data.hasMore;
                        adapter.remove(mLoadMoreInfo);
                        int size = adapter.getItemCount();
                        adapter.setNotifyOnChange(false);
                        adapter.addAll(size, setType(result.data.items, type));
                        adapter.notifyItemRangeInserted(size, result.data.items.size());
                        adapter.setNotifyOnChange(true);
                        adapter.add(mLoadMoreInfo);
                    }
                    binding.refresh.finish();
                    // As in the other fetchers, the next page number comes from the server rather
                    // than from page + 1.
                    mPage = Integer.parseInt(result.data.next);
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                });
    }

    //我的红包列表
    void getMineData(int page) {
        // Same flow as the other two fetchers, against the user's own red packet endpoint.
        API.Transformer<Result<DataSet<RedpacketInfo>>> tf = new API.Transformer<>(this)
                .error(new API.OnErrorListener() {
                    @Override
                    public void onError(Context context, Throwable throwable) {
                        binding.refresh.failure();
                    }
                });
        API.v2().mineRedpacketList(page + "")
                .compose(tf)
                .subscribe(result -> {
                    if (result.data == null || result.data.items == null || result.data.items.isEmpty()) {
                        if (page > 1) {
                            mLoadMoreInfo.hasMore = result.data != null && result.data.hasMore;
                            adapter.remove(mLoadMoreInfo);
                            adapter.setNotifyOnChange(false);
                            adapter.add(mLoadMoreInfo);
                            adapter.setNotifyOnChange(true);
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                        }
                        return;
                    }
                    if (page == 1) {
                        adapter.clear();
                        adapter.addAll(setType(result.data.items, type));
                        mLoadMoreInfo.hasMore = result.data.hasMore;
                        mLoadMoreInfo.loadMoreTxt = "";
                        adapter.add(mLoadMoreInfo);
                    } else {
                        mLoadMoreInfo.hasMore = result.data.hasMore;
                        adapter.remove(mLoadMoreInfo);
                        int size = adapter.getItemCount();
                        adapter.setNotifyOnChange(false);
                        adapter.addAll(size, setType(result.data.items, type));
                        adapter.notifyItemRangeInserted(size, result.data.items.size());
                        adapter.setNotifyOnChange(true);
                        adapter.add(mLoadMoreInfo);
                    }
                    binding.refresh.finish();
                    // mPage only advances here, after a non-empty page has been added.
                    mPage = Integer.parseInt(result.data.next);
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                });
    }

    /**
     * Stamps each item's type with the list it came from, changing the items in place, and returns
     * the same list so it can be passed straight to addAll.
     */
    List<RedpacketInfo> setType(List<RedpacketInfo> data, String type) {
        for (RedpacketInfo info : data) {
            info.type = type;
        }
        return data;
    }

    /**
     * 判断最后一位item是否可以可见
     */
    public static boolean isVisBottom(RecyclerView recyclerView) {
        // The cast assumes the GridLayoutManager installed in onCreate; it returns true only when
        // the last item is fully on screen and scrolling is idle, so with 10 items a last fully
        // visible position of 9 while idle gives true, and a list whose only item is at position 0
        // always gives false.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        //屏幕中最后一个完全可见子项的position
        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        //当前RecyclerView的所有子项个数
        int totalItemCount = layoutManager.getItemCount();
        //RecyclerView的滑动状态
        int state = recyclerView.getScrollState();
        if(lastVisibleItemPosition > 0 && lastVisibleItemPosition == totalItemCount - 1 &&
                state == RecyclerView.SCROLL_STATE_IDLE){
            return true;
        }else{
            return false;
        }
    }
}
