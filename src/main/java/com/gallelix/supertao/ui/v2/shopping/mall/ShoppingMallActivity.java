/*
 * Shows a store's landing page as a two-column grid made of a header item, product cards and a
 * trailing load-more footer, filled page by page from API.main().mallIndex. onCreate reads the
 * store type from the "mall" extra, wires pull-to-refresh, the endless-scroll listener and two
 * RxBus subscriptions, then asks for the first page. onPage is the one fetch path for both refresh
 * and load-more, and mStart carries the page cursor between calls, with "1" meaning the list is
 * rebuilt. A successful response also installs the scroll listener that fades the toolbar and
 * status bar in as the user scrolls. A failure instead switches to an opaque toolbar and the error
 * view.
 */
package com.gallelix.supertao.ui.v2.shopping.mall;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.V2ActivityShoppingMallBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.event.TaoCommandEvent;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.retrofit.v2.MallIndex;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;

public class ShoppingMallActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener, View.OnClickListener {

    private V2ActivityShoppingMallBinding binding;
    private String type;
    private GridLayoutManager layoutManager;
    /**
     * Endless-scroll trigger. Its hasMore flag is cleared while a page is in flight and restored
     * from mLoadMoreInfo when the response arrives.
     */
    private EndlessLoadMore mLoadMore;
    /**
     * Footer item kept as a single instance so it can be removed and appended again at the list
     * end. Its hasMore mirrors the server's goods.hasMore.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    /**
     * Holder classes for the header (search), product and footer rows. The adapter picks one by
     * the class of each item.
     */
    private ItemTypedAdapter mAdapter = new ItemTypedAdapter(new Class[]{ShoppingMallSearchHolder.class,ShoppingMallGoodHolder.class, v2IndexLoadMoreHolder.class});
    private API.Transformer tf;
    /**
     * Page cursor sent to mallIndex. "1" requests the first page and makes onPage rebuild the
     * list; later values come from goods.next.
     */
    private String mStart = "1";
    /**
     * Scroll distance in pixels over which the toolbar goes from transparent to opaque.
     */
    private int defY = 0;
    /**
     * Set from NetworkStateEvent and read only by refresh.
     */
    private boolean isNoNetWork;
    /**
     * Toolbar-fade listener installed by setScrollView, kept so it is replaced rather than stacked.
     */
    private RecyclerView.OnScrollListener mScrollListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.v2_activity_shopping_mall);
        // Scroll-end callbacks go through onLoadMore so the in-flight guard there is applied.
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                ShoppingMallActivity.this.onLoadMore(1);
            }
        };
        type = getIntent().getStringExtra("mall");
        // A missing or empty extra falls back to "taobao", so type is never empty after this and
        // the check in onPage always passes.
        if (TextUtils.isEmpty(type)){
            type = "taobao";
        }
        // Equals 125 dp in pixels. For example, at density 3 it is 600 - 225 = 375 px.
        defY = UIUtils.dp2px(this, 200) - UIUtils.dp2px(this, 75);
        binding.refresh.setIsRefreshEnabled(true);
        // Paging is driven by the RecyclerView scroll listener rather than by the refresh layout,
        // so the layout's own load-more is turned off.
        binding.refresh.setIsLoadMoreEnabled(false);
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setOnRefreshListener(this);
        binding.loading.errorButton(v -> onRefresh());
        layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The header at 0 and the footer at the last index span both columns, and products
                // sit two per row. With 1 header, 6 goods and the footer (8 items), positions 1–6
                // form three rows.
                if (position == 0 || ShoppingMallActivity.this.mAdapter.getItemCount() - 1 == position) {
                    return 2;
                }
                return 1;
            }
        });
        binding.rcList.setLayoutManager(layoutManager);
        binding.rcList.addOnScrollListener(mLoadMore);
        binding.rcList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.rcList.setAdapter(mAdapter);
        // The tag carries the store type for holders that read it from their parent RecyclerView.
        binding.rcList.setTag(""+type);
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(networkStateEvent -> {
            // Type 0 marks offline and 1 marks online. Any other value leaves the flag as it was.
            if (networkStateEvent.type == 0) {
                isNoNetWork = true;
            } else if (networkStateEvent.type == 1) {
                isNoNetWork = false;
            }
        });
        RxBus.ofType(TaoCommandEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event -> {
            // Only the header at position 0 is updated, and only while it is laid out.
            // findViewHolderForAdapterPosition returns null otherwise, so an off-screen header is
            // skipped.
            ShoppingMallSearchHolder holder = (ShoppingMallSearchHolder) binding.rcList.findViewHolderForAdapterPosition(0);
            if (holder !=null){
                // An empty stored value hides the quick-keyword row.
                String content = Prefs.get("ClipboardContent", "");
                holder.binding.setQuickKeywordVisible(!TextUtils.isEmpty(content));
                holder.binding.setQuickKeyword(content);
            }
        });
        onPage();
    }

    /**
     * Estimates the offset as if every item above had the first visible item's height. For
     * example, position 3, height 400 px and top -100 give 3*400 + 100 = 1300.
     */
    public int getScollYDistance() {
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    /**
     * Runs after each successful response. It turns off nested scrolling, places the header below
     * the status bar and replaces the toolbar-fade listener.
     */
    private void setScrollView() {
        ViewCompat.setNestedScrollingEnabled(binding.rcList, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Makes the status bar transparent (alpha 0) above hideView so the background image shows
        // through.
        StatusBarUtil.setTranslucentForImageView(this, 0,binding.hideView);
        binding.setOnClick(this);
        params.setMargins(0, Utils.getStatusBarHeight(this), 0, 0);
        binding.headerLayout.setLayoutParams(params);
        binding.rcList.removeOnScrollListener(mScrollListener);
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mLoadMore.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int sy = getScollYDistance();
                // The back-to-top button appears once the estimated offset passes 1000 px.
                if (sy > 1000) {
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.btnBackTop.setVisibility(View.GONE);
                }
                sy = Math.max(0, sy);
                // Clamps the offset to [0, defY] and then normalises it. With defY 375 and sy 150,
                // rate is 0.4 and the alphas below are (int)(0.4*255) = 102; any sy of 375 or more
                // gives rate 1 and alpha 255.
                float rate = Math.min(defY, sy) / (defY * 1.0f);
                StatusBarUtil.setColor(ShoppingMallActivity.this, getResources().getColor(R.color.textWhite), (int) (rate * 255 * 1));
                binding.detailTopLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                // Above 0.9 the toolbar is nearly opaque, so the dark back icon and the title are
                // shown. At exactly 0 the light icon returns and the status bar goes translucent
                // again. Values in between keep whichever icon was set last.
                if (rate > 0.9) {
                    binding.imgBack.setImageResource(R.mipmap.btn_back_black);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                } else if (rate==0){
                    binding.imgBack.setImageResource(R.mipmap.ic_top_back);
                    binding.tvTitle.setVisibility(View.GONE);
                    StatusBarUtil.setTranslucentForImageView(ShoppingMallActivity.this, 0,binding.hideView);
                }
                LogUtil.e("recyclerView----rate==" + rate);
                binding.tvTitle.setAlpha(rate);
                binding.detailTopLayout.getBackground().setAlpha((int) (rate * 255 * 1));
            }
        };
        binding.rcList.addOnScrollListener(mScrollListener);
        ViewCompat.setElevation(binding.btnBackTop, 10 * getResources().getDisplayMetrics().density);
        binding.btnBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LinearLayoutManager) binding.rcList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore(int index) {
        onPage();
        // onPage only subscribes and returns, so this clears hasMore before the response arrives.
        // That stops further scroll triggers until the response or error handler restores the flag.
        mLoadMore.setHasMore(false);
    }

    private void refresh() {
        // Resetting the cursor makes the next response replace the whole list.
        mStart = "1";
        if (isNoNetWork) {
            // INVISIBLE hides the background image but keeps its space in the layout.
            binding.imgBg.setVisibility(View.INVISIBLE);
        }
        onPage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void onPage() {
        // On failure of a later page, the refresh view reports the error and load-more is turned
        // on again. On failure of the first page, the refresh and loading views report the error
        // and the error view is pushed 100 dp down. The toolbar becomes an opaque white bar with a
        // black title and dark back icon, since the background image is hidden.
        API.Transformer<Result<MallIndex>> tf = new API.Transformer<Result<MallIndex>>(this)
                .error(new API.OnErrorListener() {
                    @Override
                    public void onError(Context context, Throwable error) {
                        binding.refresh.failure();
                        if (!mStart.equals("1")) {
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                            return;
                        }
                        binding.loading.showError();
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.loading.getLayoutParams();
                        layoutParams.topMargin = Device.dp2px(100);
                        binding.loading.setLayoutParams(layoutParams);
                        StatusBarUtil.setColor(ShoppingMallActivity.this, getResources().getColor(R.color.ysf_black));
                        binding.detailTopLayout.setVisibility(View.VISIBLE);
                        binding.detailTopLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        binding.tvTitle.setTextColor(Color.parseColor("#000000"));
                        binding.imgBack.setImageResource(R.mipmap.btn_back_black);
                        // For an unknown type the title keeps the text it already had.
                        if (type.equals("taobao")){
                            binding.tvTitle.setText("淘宝");
                        }else if (type.equals("jd")){
                            binding.tvTitle.setText("京东");
                        }else if (type.equals("tmall")){
                            binding.tvTitle.setText("天猫");
                        }
                        binding.imgBg.setVisibility(View.GONE);
                        // The click handler is bound here as well, because setScrollView, which
                        // otherwise binds it, runs only after a successful load.
                        binding.setOnClick(ShoppingMallActivity.this);
                    }
                });
        if (!TextUtils.isEmpty(type)){
            // A response with null data changes nothing, so the loading and refresh views stay in
            // their current state; for a later page load-more is turned on again.
            API.main().mallIndex(type,mStart).compose(tf).subscribe(result -> {
                if (result.data!=null){
                    setScrollView();
                    // The toolbar starts fully transparent over the background image, and the
                    // scroll listener raises its alpha.
                    binding.detailTopLayout.getBackground().setAlpha(0);
                    binding.imgBg.setVisibility(View.VISIBLE);
                    binding.imgBack.setImageResource(R.mipmap.ic_top_back);
                    if (type.equals("taobao")){
                        binding.tvTitle.setText("淘宝");
                        binding.imgBg.setBackground(getResources().getDrawable(R.mipmap.v2_bg_tao));
                    }else if (type.equals("jd")){
                        binding.tvTitle.setText("京东");
                        binding.imgBg.setBackground(getResources().getDrawable(R.mipmap.v2_bg_jd));
                    }else if (type.equals("tmall")){
                        binding.tvTitle.setText("天猫");
                        binding.imgBg.setBackground(getResources().getDrawable(R.mipmap.v2_bg_tmall));
                    }
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.loading.getLayoutParams();
                    // Removes the 100 dp offset that an earlier error may have applied.
                    layoutParams.topMargin = Device.dp2px(0);
                    binding.loading.setLayoutParams(layoutParams);
                    // On the first page the list is cleared, then filled with the header (the
                    // MallIndex tagged with type), the goods and the footer, in that order. This
                    // order lets the span lookup's first and last positions match the header and
                    // footer.
                    if (mStart.equals("1")){
                        mAdapter.clear();
                        result.data.setType(type);
                        mAdapter.add(result.data);
                        mAdapter.addAll(result.data.goods.items);
                        mLoadMoreInfo.hasMore = result.data.goods.hasMore;
                        mAdapter.add(mLoadMoreInfo);
                    }else {
                        // Later pages are appended only if the previous response reported more.
                        // The footer is taken off and the items are inserted before it with
                        // automatic notification paused, so one range insertion is signalled. For
                        // example, with 10 items, the size is 9 after removing the footer, the 6
                        // new items go to 9–14 and the footer goes to 15.
                        if (mLoadMoreInfo.hasMore){
                            mLoadMoreInfo.hasMore = result.data.goods.hasMore;
                            mAdapter.remove(mLoadMoreInfo);
                            int size = mAdapter.getItemCount();
                            mAdapter.setNotifyOnChange(false);
                            mAdapter.addAll(size,result.data.goods.items);
                            mAdapter.notifyItemRangeInserted(size, result.data.goods.items.size());
                            mAdapter.setNotifyOnChange(true);
                            mAdapter.add(mLoadMoreInfo);
                        }
                    }
                    binding.refresh.finish();
                    binding.loading.showContent();
                    // The next cursor comes from the server, and the endless listener's hasMore is
                    // restored here after onLoadMore cleared it.
                    mStart = result.data.goods.next;
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                } else if (!mStart.equals("1")) {
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                }
            });
        }

    }
}
