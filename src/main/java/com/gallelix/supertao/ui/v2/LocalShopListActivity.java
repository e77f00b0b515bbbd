/*
 * Lists the local shops of one category, taken from the "type" intent extra, in a RecyclerView
 * nested inside a scrolling view with a header that fades in. getShops serves both a refresh,
 * which replaces the list from page 1, and load-more, which appends the next page. mPage is shared
 * between them and is rolled back when a request fails. After each successful load the adapter
 * ends with a single load-more footer item, whose hasMore flag comes from size × page < total.
 * Scroll position drives the header and status-bar opacity and the back-to-top button. A
 * CountDownEvent on the bus reloads page 1 until the activity is destroyed.
 */
package com.gallelix.supertao.ui.v2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityLocalShopListBinding;
import com.gallelix.supertao.databinding.ItemLocalShopBinding;
import com.gallelix.supertao.event.CountDownEvent;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.retrofit.v2.LocalShopList;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.ui.v2.common.holder.LocalShopHolder;
import com.gallelix.supertao.ui.widget.BackTopScrollView;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.DefaultItemAnimator;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;

import rx.functions.Action1;

public class LocalShopListActivity extends BaseActivity implements View.OnClickListener,PullRefreshLayout.OnRefreshListener {
    private ActivityLocalShopListBinding binding;
    /**
     * Holds shop rows plus the one mLoadMoreInfo footer. getShops keeps the footer as the last
     * item.
     */
    private ItemTypedAdapter mBrandAdapter = new ItemTypedAdapter(LocalShopHolder.class,IndexLoadMoreHolder.class);
    /**
     * This one footer instance is removed and re-added on every append, so equality-based remove
     * finds it.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    private EndlessLoadMore mLoadMore;
    /**
     * The page last requested. It is incremented before a load-more request and restored on
     * failure.
     */
    private int mPage = 1;
    /**
     * The scroll distance, in pixels, over which the header fades from transparent to opaque.
     * onCreate replaces 350 with 200dp − 75dp = 125dp, which is 250 px at density 2.
     */
    int defY = 350;
    private String mType="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_shop_list);
        StatusBarUtil.setTranslucentForImageView(this, 0,binding.hideView);
        mType = getIntent().getStringExtra("type");
        defY = UIUtils.dp2px(this,200)-UIUtils.dp2px(this,75);
        binding.tvTitle.setText(""+mType);
        binding.tvType.setText(""+mType);
        binding.setOnClick(this);
        binding.refresh.setIsLoadMoreEnabled(true);
        // Pull-to-refresh calls onRefresh, and the layout's load-more is enabled alongside it.
        binding.refresh.setOnRefreshListener(this);

        binding.btnBackTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Scrolls the outer view back to the top and hides the button at once, without
                // waiting for the scroll to finish.
                binding.btScrollView.smoothScrollTo(0, 0);
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });

        Log.e("---------","getStatusBarHeight========="+ Utils.getStatusBarHeight(this));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Pushes the header down by the status-bar height, since the status bar is translucent and
        // drawn over the content.
        lp.setMargins(0,Utils.getStatusBarHeight(this),0,0);
        binding.headerLayout.setLayoutParams(lp);

        binding.btScrollView.setOnScrollListener(new BackTopScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int dx, int dy, int oldx, int oldy) {
                int y = binding.btScrollView.getScrollY();
                // The button appears only after more than 3800 px of scroll.
                if (y > 3800) {
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.btnBackTop.setVisibility(View.GONE);
                }
                y = Math.max(0, y);
                // Maps the scroll to a value from 0 to 1. With defY 250, y = 100 gives 0.4, which
                // means status-bar alpha (int)(255×0.4) = 102 and title alpha 0.4. Any y of 250 or
                // more gives 1.
                float progress = Math.min(defY, y) / (defY * 1.0f);
                StatusBarUtil.setColor(LocalShopListActivity.this,getResources().getColor(R.color.textWhite),(int)(255*progress*1));
                // Resets the bar to white on every scroll event; its alpha is then set from
                // progress below.
                binding.rlTopLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                // Above 0.9 the back icon turns black for the light background. At exactly 0 the
                // light icon and the translucent status bar return. In between, the icon is left
                // as it was.
                if(progress > 0.9){
                    binding.imgBack.setImageResource(R.mipmap.btn_back_black);
                }else if(progress == 0){
                    binding.imgBack.setImageResource(R.mipmap.ic_top_back);
                    StatusBarUtil.setTranslucentForImageView(LocalShopListActivity.this, 0,binding.hideView);

                }
                binding.tvTitle.setAlpha(progress);
                binding.rlTopLayout.getBackground().setAlpha((int)(255*progress*1));

            }
        });
        binding.btScrollView.setOnScrollStateLisener(new BackTopScrollView.OnScrollStateLisener(){
            @Override
            public void onScrollState(BackTopScrollView.State state) {
                if (state == BackTopScrollView.State.BOTTOM) {
                    if(mLoadMore.hasMore()){
                    }
                }
            }
        });

        //禁止滑动显示不全
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With nested scrolling off, the outer BackTopScrollView does all the scrolling.
        binding.list.setNestedScrollingEnabled(false);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(mBrandAdapter);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        // The subscription ends at DESTROY. Each CountDownEvent resets to page 1 and reloads the
        // list.
        RxBus.ofType(CountDownEvent.class)
                .compose(this.<CountDownEvent>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<CountDownEvent>() {
                    @Override
                    public void call(CountDownEvent event) {
                        mPage=1;
                        getShops(1,mType);
                    }
                });

        // Passes the current mPage to onLoadMore, which increments it before requesting.
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                LocalShopListActivity.this.onLoadMore(mPage);
            }
        };

        // The first page is requested once listeners and adapter are in place.
        binding.list.addOnScrollListener(mLoadMore);
        getShops(mPage,mType);

        onBodyCreated();
    }

    /**
     * The error view's button retries by running a full refresh from page 1.
     */
    protected void onBodyCreated() {
        binding.loading.errorButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }
    @Override
    public void onRefresh() {
        // Always restarts from page 1, so getShops clears the adapter instead of appending.
        mPage=1;
        getShops(mPage,mType);
    }

    @Override
    public void onLoadMore(int index) {
        mPage ++;
        getShops(mPage,mType);
    }

    /**
     * page is final because the error and success callbacks use the page requested, not the
     * current mPage.
     */
    void getShops(final int page, String type){
        API.Transformer<Result<LocalShopList>> tf = new API.Transformer<Result<LocalShopList>>(LocalShopListActivity.this).error(new API.OnErrorListener() {
            @Override
            public void onError(Context context, Throwable e) {
                binding.refresh.failure();
                binding.loading.showError();
                // Undoes the increment from onLoadMore: a failed page 3 sets mPage back to 2. A
                // failed page 1 leaves it unchanged.
                if (page > 1) {
                    mPage = page - 1;
                }
            }
        });

        API.main()
                .receiptsBrand(page,type)
                .compose(tf)
                .subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {
                        // Null data stops the refresh indicator. The empty state is shown only for
                        // the first page, so an empty later page keeps the rows already loaded.
                        if(result.data == null){
                            binding.refresh.finish();
                            if (page < 2) {
                                binding.loading.showEmpty();
                            }
                        }else {
                            binding.refresh.finish();
                            binding.setBrandItem((LocalShopList) result.data);
                            binding.loading.showContent();
                            if(page<2) {
                                // First page: replaces all rows, computes hasMore, then appends
                                // the footer last.
                                mBrandAdapter.clear();
                                mBrandAdapter.addAll(((LocalShopList) result.data).items);

                                // With size 10 and total 25: page 1 gives 10 < 25, so there is
                                // more; page 3 gives 30 < 25, so there is none. When total is an
                                // exact multiple, for example 20 at page 2, 20 < 20 is false and
                                // paging stops.
                                mLoadMoreInfo.hasMore = ((LocalShopList) result.data).size * page < ((LocalShopList) result.data).total;
                                mBrandAdapter.add(mLoadMoreInfo);
                                if (((LocalShopList) result.data).items.isEmpty()) {
                                    binding.loading.showEmpty();
                                }
                            }else {
                                Log.e("---------",((LocalShopList) result.data).size+" * "+page+" = "+((LocalShopList) result.data).total);
                                if(((LocalShopList) result.data).size * page < ((LocalShopList) result.data).total){
                                    mLoadMoreInfo.hasMore = true;
                                }
                                else {
                                    mLoadMoreInfo.hasMore = false;
                                }
                                // The footer is removed first so the new rows go before it.
                                // fromIndex is then the count without the footer.
                                mBrandAdapter.remove(mLoadMoreInfo);
                                int fromIndex = mBrandAdapter.getItemCount();
                                // Notifications are turned off so addAll does not trigger a full
                                // refresh. One range-insert notice follows instead, and they are
                                // turned back on before the footer is re-added with normal
                                // notification.
                                mBrandAdapter.setNotifyOnChange(false);
                                mBrandAdapter.addAll(fromIndex, ((LocalShopList) result.data).items);
                                mBrandAdapter.notifyItemRangeInserted(fromIndex, ((LocalShopList) result.data).items.size());
                                mBrandAdapter.setNotifyOnChange(true);
                                mBrandAdapter.add(mLoadMoreInfo);

                            }
                            // Keeps the scroll listener's flag in step with the footer, so
                            // load-more stops when there are no more pages.
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);

                            // The 100 ms delay gives the RecyclerView time to lay out the new rows
                            // before their holders are looked up.
                            binding.getRoot().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideBottomDivider();
                                }
                            }, 100);

                        }
                    }
                });
    }
    /**
     * Hides the divider of the last shop row, at position count − 2 because the footer is last. It
     * needs at least two items, and nothing happens if that row has no laid-out holder.
     */
    void hideBottomDivider() {
        if (mBrandAdapter.getItemCount() > 1) {
            LocalShopHolder holder = (LocalShopHolder)binding.list.findViewHolderForAdapterPosition(mBrandAdapter.getItemCount() - 2);
            if (holder != null) {
                ((ItemLocalShopBinding) holder.binding).dividerView.setVisibility(View.GONE);
            }
        }
    }

}
