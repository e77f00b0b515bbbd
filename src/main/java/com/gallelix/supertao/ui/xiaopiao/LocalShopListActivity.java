/*
 * Lists receipt brands for one industry, given by the "type" extra, by paging through
 * receiptsBrand. The page counter mPage is shared state: refresh and CountDownEvent reset it to 1,
 * endless load-more increments it, and a failed later page rolls it back. A first page replaces
 * the adapter contents, while later pages are inserted before a single trailing LoadMore footer
 * whose hasMore flag also drives EndlessLoadMore. Scrolling the outer scroll view fades in the
 * title bar, toggles the back-to-top button and triggers load-more at the bottom.
 */
package com.gallelix.supertao.ui.xiaopiao;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.ActivityLocalShopListBinding;
import com.gallelix.supertao.databinding.ItemLocalShopBinding;
import com.gallelix.supertao.event.CountDownEvent;
import com.gallelix.supertao.retrofit.common.LoadMore;
import com.gallelix.supertao.retrofit.v2.LocalShopList;
import com.gallelix.supertao.ui.xiaopiao.holder.LocalShopHolder;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.widget.BackTopScrollView;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;

public class LocalShopListActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener,
        View.OnClickListener{

    private ActivityLocalShopListBinding binding;
    /**
     * The adapter holds LocalShopHolder rows plus one LoadMore footer item kept in the last
     * position.
     */
    private ItemTypedAdapter mBrandAdapter = new ItemTypedAdapter(LocalShopHolder.class,LoadMoreHolder.class);
    /**
     * One footer instance is reused, being removed and re-added at the end after every appended
     * page.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    private EndlessLoadMore mLoadMore;
    private int mPage = 1;
    /**
     * The 350 default is overwritten in onCreate, and the value is the scroll distance over which
     * the title bar fades in.
     */
    private int defY = 350;
    private String mType = "";

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_shop_list);
        mType = getIntent().getStringExtra("type");
        // defY is 200dp minus 75dp, so at density 3 that is 600 - 225 = 375 px of scroll for a
        // full fade.
        defY = UIUtils.dp2px(this, 200) - UIUtils.dp2px(this, 75);
        binding.tvTitle.setText(""+mType);
        binding.tvType.setText(""+mType);
        binding.setOnClick(this);
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.setOnRefreshListener(this);
        binding.btnBackTop.setOnClickListener(view -> {
            binding.btScrollView.smoothScrollTo(0,0);
            binding.btnBackTop.setVisibility(View.GONE);
        });
        // 沉浸式
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A top margin equal to the status-bar height keeps the header below the translucent
        // status bar.
        params.setMargins(0, KeyboardUtil.getStatusBarHeight(this), 0, 0);
        binding.headerLayout.setLayoutParams(params);
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The list does not scroll itself, because scrolling and load-more detection come from
        // btScrollView's listeners.
        binding.list.setNestedScrollingEnabled(false);

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(mBrandAdapter);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        mLoadMore = new EndlessLoadMore() {

            @Override
            public void onLoadMore() {
                // mPage is passed in, but onLoadMore ignores the argument and increments mPage
                // itself.
                LocalShopListActivity.this.onLoadMore(mPage);
            }
        };
        binding.list.addOnScrollListener(mLoadMore);

        // Any CountDownEvent reloads from page 1, and the subscription ends when the activity is
        // destroyed.
        RxBus.ofType(CountDownEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(countdownEvent -> {
                    mPage = 1;
                    getShops(1,mType);
                });
        // 滑动监听
        setScrollListener();
        getShops(mPage,mType);
        onBodyCreated();
    }

    private void setScrollListener() {
        binding.btScrollView.setOnScrollListener((l,t,oldl,oldt)->{
            int scrollY = binding.btScrollView.getScrollY();
            // The back-to-top button appears only once scrollY passes 3800 px.
            if (scrollY > 3800){
                binding.btnBackTop.setVisibility(View.VISIBLE);
            }else {
                binding.btnBackTop.setVisibility(View.GONE);
            }
            int clampedScrollY = Math.max(0, scrollY);
            // The ratio grows with scroll and caps at 1, so with defY 375 a scrollY of 150 gives
            // 0.4 and alpha (int)(255 * 0.4) = 102, while a scrollY of 375 or more gives alpha
            // 255.
            float ratio = Math.min(defY, clampedScrollY) / (1.0f * defY);
            int white = getResources().getColor(R.color.textWhite);
            int alpha = (int) (255 * ratio);
            alpha *= 1.0f;
            // 修改状态栏颜色
            StatusBarUtil.setColor(this, white, alpha);
            // The background is reset to opaque white on every callback, and its alpha is then set
            // from the scroll ratio below.
            binding.rlTopLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            // Above 0.9 the dark back icon is shown, at exactly 0 the light icon and translucent
            // status bar return, and in between the icon is left as it was.
            if (ratio > 0.9){
                binding.imgBack.setImageResource(R.mipmap.btn_back_black);
            }else if (ratio == 0){
                binding.imgBack.setImageResource(R.mipmap.ic_top_back);
                StatusBarUtil.setTranslucentForImageView(this, 0, binding.hideView);
            }
            // 修改title
            binding.tvTitle.setAlpha(ratio);
            // 修改标题栏背景色
            binding.rlTopLayout.getBackground().setAlpha(alpha);
        });

        // 判断加载更多监听
        binding.btScrollView.setOnScrollStateLisener(state -> {
            if (state == BackTopScrollView.State.BOTTOM){
                // When the scroll view reports reaching the bottom, control passes to
                // EndlessLoadMore.
                mLoadMore.hasMore();
            }
        });
    }

    protected void onBodyCreated() {
        // The error view's button retries by refreshing from page 1.
        binding.loading.errorButton(view -> onRefresh());
    }

    private void getShops(int page, String industry) {
        API.Transformer<Result<LocalShopList>> transformer = new API.Transformer<Result<LocalShopList>>(this).
                error((context, e) -> {
                    binding.refresh.failure();
                    binding.loading.showError();
                    // Rolling mPage back means the next load-more asks for the same page again, so
                    // a failure on page 3 sets mPage to 2 and the next load requests 3.
                    if (page > 1) {
                        mPage = page - 1;
                    }
                });
        API.main().receiptsBrand(page, industry)
                .compose(transformer)
                .subscribe(result -> {
                    // Null data only stops the refresh indicator, and the empty view is shown just
                    // for a first page.
                    if (result.data == null) {
                        binding.refresh.finish();
                        if (page < 2) {
                            binding.loading.showEmpty();
                        }
                        return;
                    }
                    binding.refresh.finish();
                    binding.setBrandItem(result.data);
                    binding.loading.showContent();
                    if (page < 2) {
                        mBrandAdapter.clear();
                        mBrandAdapter.addAll(result.data.items);
                        // More pages exist while size * page is below total, so size 10 and total
                        // 25 give 20 < 25 (true) at page 2 and 30 < 25 (false) at page 3.
                        mLoadMoreInfo.hasMore = (result.data.size) * page < result.data.total;
                        mBrandAdapter.add(mLoadMoreInfo);
                        if (result.data.items.isEmpty()){
                            binding.loading.showEmpty();
                        }
                    } else {
                        Log.e("---------",result.data.size +" * "+page+" = "+result.data.total);
                        mLoadMoreInfo.hasMore = (result.data.size) * page < result.data.total;
                        // The footer is taken out before appending so the new rows land above it,
                        // and it is re-added last.
                        mBrandAdapter.remove(mLoadMoreInfo);
                        int positionStart = mBrandAdapter.getItemCount();
                        // Automatic notifications are suspended so the insert is reported once as
                        // a single item range.
                        mBrandAdapter.setNotifyOnChange(false);
                        mBrandAdapter.addAll(positionStart, result.data.items);
                        mBrandAdapter.notifyItemRangeInserted(positionStart, result.data.items.size());
                        mBrandAdapter.setNotifyOnChange(true);
                        mBrandAdapter.add(mLoadMoreInfo);
                    }
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    // The 100 ms delay gives the list time to lay out the new rows before
                    // hideBottomDivider looks them up.
                    binding.getRoot().postDelayed(this::hideBottomDivider, 100);
                });
    }

    private void hideBottomDivider(){
        // A count above 1 means at least one shop row exists besides the footer.
        if (mBrandAdapter.getItemCount() > 1) {
            LocalShopHolder holder = (LocalShopHolder) binding.list
                    .findViewHolderForAdapterPosition(mBrandAdapter.getItemCount() - 2);
            if (holder != null)
                ((ItemLocalShopBinding) holder.binding).dividerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1, which makes getShops replace the adapter contents
        // rather than append.
        mPage = 1;
        getShops(mPage,mType);
    }

    @Override
    public void onLoadMore(int loaded) {
        mPage++;
        getShops(mPage,mType);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }


}
