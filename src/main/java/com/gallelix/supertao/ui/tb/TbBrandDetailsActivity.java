/*
 * Shows one brand's detail screen. It reads a BrandList from the launching intent's "branditem"
 * extra, binds it to the layout, and fills a two-column grid with that brand's goods, fetched page
 * by page. Paging state lives in mPage and mLoadMoreInfo. Pull-to-refresh, the scroll view's
 * bottom-reached callback and the RecyclerView's endless-scroll listener all share that state and
 * all call getGoods. A single LoadMore footer item is kept at the end of the adapter list, and
 * scrolling fades the header bar and status bar in over the first defY pixels.
 */
package com.gallelix.supertao.ui.tb;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.common.api.Pagination;
import com.gallelix.supertao.databinding.ActivityTbBrandDetatilsBinding;
import com.gallelix.supertao.retrofit.main.BrandGoodsList;
import com.gallelix.supertao.retrofit.main.BrandList;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.ui.widget.BackTopScrollView;
import com.gallelix.supertao.widget.OnCountDownTimerListener;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import rx.functions.Action1;

public class TbBrandDetailsActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {
    private ActivityTbBrandDetatilsBinding binding;
    private int platform = 0;
    /**
     * Page number of the most recent request; it starts at 1 and onRefresh sets it back to 1.
     */
    private int mPage = 1;
    /**
     * Holds the goods rows plus one footer row; the two holder classes supply the view for each
     * item type.
     */
    private ItemTypedAdapter mBrandAdapter = new ItemTypedAdapter(TbBrandGoodsHolder.class, IndexLoadMoreHolder.class);
    /**
     * One footer item is reused for every page; its hasMore flag is changed in place, and it is
     * removed and re-added so it stays last.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    private EndlessLoadMore mLoadMore;
    BrandList mItem;
    /**
     * Scroll distance in pixels over which the header goes from transparent to fully opaque.
     */
    int defY = 60;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws if the intent carries no extras; mItem must be set before binding and before
        // getGoods, which reads mItem.id.
        mItem = (BrandList) getIntent().getExtras().getSerializable("branditem");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tb_brand_detatils);
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.hideView);
        binding.setOnClick(this);
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.setOnRefreshListener(this);
        binding.setBrandItem(mItem);


        binding.btnBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btScrollView.smoothScrollTo(0, 0);
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });

        Log.e("---------", "getStatusBarHeight=========" + Utils.getStatusBarHeight(this));
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pushes the header below the status bar, which is made translucent over the image above
        // it.
        layoutParams.setMargins(0, Utils.getStatusBarHeight(this), 0, 0);
        binding.headerLayout.setLayoutParams(layoutParams);




        binding.btScrollView.setOnScrollListener(new BackTopScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldxX, int oldY) {
                int sy = binding.btScrollView.getScrollY();
                // The back-to-top button appears only after scrolling past 1000 pixels.
                if (sy > 1000) {
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.btnBackTop.setVisibility(View.GONE);
                }
                sy = Math.max(0, sy);
                // rate maps the scroll offset to 0..1, e.g. sy 30 with defY 60 gives 0.5, and any
                // sy of 60 or more gives 1; it is then scaled to an alpha of 0..255, so 0.5
                // becomes 127.
                float rate = Math.min(defY, sy) / (defY * 1.f);
                StatusBarUtil.setColor(TbBrandDetailsActivity.this, getResources().getColor(R.color.textWhite), (int) (rate * 255 * 1.0f));
                binding.detailTopLayout.setBackgroundColor(Color.parseColor("#ffffff"));

                // Above 0.9 the dark back icon is shown so it stays visible on the white bar, and
                // at exactly 0 the light icon and the translucent status bar come back; between
                // these values the icon is left unchanged.
                if (rate > 0.9) {
                    binding.imgBack.setImageResource(R.mipmap.btn_back_black);
                } else if (rate == 0) {
                    binding.imgBack.setImageResource(R.mipmap.ic_top_back);
                    StatusBarUtil.setTranslucentForImageView(TbBrandDetailsActivity.this, 0,binding.hideView);
                }
                binding.tvTitle.setAlpha(rate);
                binding.detailTopLayout.getBackground().setAlpha((int) (rate * 255 * 1.0f));
            }
        });
        binding.btScrollView.setOnScrollStateLisener(new BackTopScrollView.OnScrollStateLisener() {
            @Override
            public void onScrollState(BackTopScrollView.State state) {
                // mLoadMore is assigned further down in onCreate; this callback only fires once
                // the user scrolls, and by then it is set.
                if (state == BackTopScrollView.State.BOTTOM && mLoadMore.hasMore()) {
                    onLoadMore(mPage);
                }
            }
        });




        // endTime is a string of seconds, so it is multiplied by 1000 to get milliseconds before
        // the remaining time is computed; a non-numeric value throws NumberFormatException.
        binding.itemCountdown.setLeftTime(Utils.getCurrentLeftTime(Long.parseLong(mItem.endTime) * 1000L));
        binding.itemCountdown.start();
        binding.itemCountdown.setCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onFinish() {
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The last adapter position is the footer, so it spans both columns and each goods
                // item takes one; e.g. 5 goods plus the footer give a count of 6, and position 5
                // gets span 2.
                return mBrandAdapter.getItemCount() - 1 == position ? 2 : 1;
            }
        });
        binding.tbjdBrandList.setLayoutManager(layoutManager);
        binding.tbjdBrandList.setAdapter(mBrandAdapter);

        // The endless-scroll listener hands off to onLoadMore, which moves mPage forward.
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                TbBrandDetailsActivity.this.onLoadMore(mPage);
            }
        };
        binding.tbjdBrandList.addOnScrollListener(mLoadMore);
        getGoods(mPage, mItem.id);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Fetches one page of the brand's goods and merges it into the adapter: page 1 (page < 2)
     * replaces the list and later pages are appended. On a request error the refresh
     * indicator is marked as failed and a failed later page is requested again next time.
     */
    private void getGoods(final int page, int id) {
        final API.Transformer<Page<BrandGoodsList>> tf = new API.Transformer<Page<BrandGoodsList>>(this)
                .error(new API.OnErrorListener() {
                    @Override
                    public void onError(Context context, Throwable e) {
                        binding.refresh.failure();
                        if (page > 1 && mPage == page) {
                            mPage = page - 1;
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                        }
                    }
                });
        API.main().businessGoods(page, id)
                .compose(tf)
                .subscribe(new Action1<Page<BrandGoodsList>>() {
                    @Override
                    public void call(Page<BrandGoodsList> result) {
                        // For an empty page, page 1 only stops the refresh spinner, and later
                        // pages stop the spinner and recompute hasMore; the adapter is not touched
                        // in either case.
                        if (result.data == null || result.data.items == null || result.data.items.isEmpty()){
                            if (page < 2){
                                binding.refresh.finish();
                            }else {
                                binding.refresh.finish();
                                // More remain while size * page stays below total, e.g. size 20,
                                // page 3, total 70 gives 60 < 70; null data means no more.
                                mLoadMoreInfo.hasMore = result.data != null && result.data.size * page < result.data.total;
                                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                            }

                            return;
                        }
                        binding.refresh.finish();
                        if (page < 2) {
                            mBrandAdapter.clear();
                            mBrandAdapter.addAll(result.data.items);
                            // Same rule as for later pages: with size 20 and total 15, page 1
                            // gives 20 >= 15, so there are no more.
                            mLoadMoreInfo.hasMore = result.data.size * page >= result.data.total ? false : true;
                            mBrandAdapter.add(mLoadMoreInfo);
                        } else {
                            Log.e("---------", result.data.size+" * "+page+" = "+result.data.total);
                            if (result.data.size * page < result.data.total) {
                                // 还有更多
                                mLoadMoreInfo.hasMore = true;
                            } else {
                                // 没有更多
                                mLoadMoreInfo.hasMore = false;
                            }
                            // The footer is taken out first so the new goods land before it, and
                            // it is added back at the end.
                            mBrandAdapter.remove(mLoadMoreInfo);
                            int size = mBrandAdapter.getItemCount();
                            // Automatic notification is switched off so the inserted range is
                            // reported once, e.g. 10 items at size 21 cover positions 21 to 30; it
                            // is switched back on before the footer is re-added.
                            mBrandAdapter.setNotifyOnChange(false);
                            mBrandAdapter.addAll(size, result.data.items);
                            mBrandAdapter.notifyItemRangeInserted(size, result.data.items.size());
                            mBrandAdapter.setNotifyOnChange(true);
                            mBrandAdapter.add(mLoadMoreInfo);
                        }
                        // 设置是否加载更多
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }
                });
    }

    /**
     * Starts again from page 1, which getGoods treats as a full clear and rebuild.
     */
    @Override
    public void onRefresh() {
        mPage = 1;
        getGoods(mPage, mItem.id);
    }

    @Override
    public void onLoadMore(int index) {
        mLoadMore.setHasMore(false);
        ++mPage;
        getGoods(mPage, mItem.id);
    }
}
