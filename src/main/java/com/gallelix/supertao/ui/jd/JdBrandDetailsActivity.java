/*
 * Shows one brand's goods in a two-column grid under a header with a countdown, and loads pages
 * from API.main().businessGoods. Pull-to-refresh resets mPage to 1; reaching the bottom of the
 * scroll view, or the list's endless-scroll listener, moves mPage forward. getGoods updates the
 * shared state after each response: the adapter, the trailing mLoadMoreInfo footer, and
 * mLoadMore's hasMore flag. The scroll position also fades the top bar and status bar from
 * transparent to white and toggles a back-to-top button.
 */
package com.gallelix.supertao.ui.jd;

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
import com.gallelix.supertao.databinding.ActivityJdBrandDetatilsBinding;
import com.gallelix.supertao.retrofit.main.BrandGoodsList;
import com.gallelix.supertao.retrofit.main.BrandList;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.ui.widget.BackTopScrollView;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;

public class JdBrandDetailsActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {
    private ActivityJdBrandDetatilsBinding binding;        //布局
    BrandList mItem;
    private EndlessLoadMore mLoadMore;
    private int mPage = 1;
    private ItemTypedAdapter mBrandAdapter = new ItemTypedAdapter(JdBrandGoodsHolder.class, IndexLoadMoreHolder.class);
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    int defY = 60;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent must carry extras holding a BrandList under "branditem"; if there are no
        // extras, this line throws.
        mItem = (BrandList) getIntent().getExtras().getSerializable("branditem");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jd_brand_detatils);
        // The status bar is made transparent so the header image draws behind it.
        StatusBarUtil.setTranslucentForImageView(this,0,binding.hideView);
        binding.setOnClick(this);
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.setOnRefreshListener(this);
        binding.setBrandItem(mItem);

        binding.btnBackTop.setOnClickListener(view -> {
            binding.btScrollView.smoothScrollTo(0, 0);
            binding.btnBackTop.setVisibility(View.GONE);
        });
        Log.e("---------", "getStatusBarHeight=========" + Utils.getStatusBarHeight(this));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because content now draws under the status bar, the header is pushed down by the status
        // bar height.
        params.setMargins(0, Utils.getStatusBarHeight(this), 0, 0);
        binding.headerLayout.setLayoutParams(params);

        binding.btScrollView.setOnScrollListener(new BackTopScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldxX, int oldY) {
                // This reads the view's own getScrollY instead of the y passed to the callback.
                // Negative values are clamped below.
                int sy = binding.btScrollView.getScrollY();
                if (sy > 1000) {
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.btnBackTop.setVisibility(View.GONE);
                }
                sy = Math.max(0, sy);
                // The rate grows linearly over the first defY pixels. With defY 60, sy 30 gives
                // 0.5, which becomes alpha 127; any sy of 60 or more gives 1.0, alpha 255.
                float rate = Math.min(defY, sy) / (defY * 1.0f);
                StatusBarUtil.setColor(JdBrandDetailsActivity.this, getResources().getColor(R.color.textWhite), (int) (255 * rate * 1.0f));

                binding.rlTopLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                // The back icon changes only above 0.9 and at exactly 0. Rates in between keep
                // whatever icon was last set.
                if (rate > 0.9) {

                    binding.imgBack.setImageResource(R.mipmap.btn_back_black);

                } else if (rate == 0) {
                    binding.imgBack.setImageResource(R.mipmap.ic_top_back);
                    StatusBarUtil.setTranslucentForImageView(JdBrandDetailsActivity.this, 0, binding.hideView);
                }
                binding.tvTitle.setAlpha(rate);
                binding.rlTopLayout.getBackground().setAlpha((int) (rate * 255 * 1.0f));
            }
        });

        binding.btScrollView.setOnScrollStateLisener(new BackTopScrollView.OnScrollStateLisener() {
            @Override
            public void onScrollState(BackTopScrollView.State state) {
                // Bottom-of-scroll paging is gated on the hasMore flag that getGoods last pushed
                // into mLoadMore.
                if (state == BackTopScrollView.State.BOTTOM && mLoadMore.hasMore()) {
                    onLoadMore(mPage);
                }
            }
        });
        //时间
        binding.itemCountdown.setLeftTime(Utils.getCurrentLeftTime(Long.parseLong(mItem.endTime) * 1000));
        binding.itemCountdown.start();
        binding.itemCountdown.setCountDownTimerListener(() -> {
        });
        //适配器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Once a page has loaded, the last adapter position holds the mLoadMoreInfo footer that
        // getGoods appends.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 把loadMore铺满，否则只占满一列
                return mBrandAdapter.getItemCount() - 1 == position ? 2 : 1;
            }
        });
        binding.tbjdBrandList.setLayoutManager(layoutManager);
        binding.tbjdBrandList.setAdapter(mBrandAdapter);
        // onLoadMore ignores the index it receives and advances mPage itself.
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                JdBrandDetailsActivity.this.onLoadMore(mPage);
            }
        };
        binding.tbjdBrandList.addOnScrollListener(mLoadMore);
        // The first request always asks for page 1, which replaces the adapter contents.
        getGoods(mPage, mItem.id);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Failures only mark the refresh layout as failed. On success, page 1 replaces the list, and
     * later pages are appended in front of the footer.
     */
    private void getGoods(int page, int id) {
        API.Transformer<Page<BrandGoodsList>> tf = new API.Transformer<>(this)
                .error((context, e) -> {
                    binding.refresh.failure();
                    if (page > 1 && mPage == page) {
                        mPage--;
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }
                });
        API.main()
                .businessGoods(page, id)
                .compose(tf)
                .subscribe(result -> {

                    if (result.data != null && result.data.items!=null && !result.data.items.isEmpty()) {
                        binding.refresh.finish();
                        // For example, size 20, page 1 and total 45 give 20 < 45, so there are
                        // more pages. Page 3 gives 60 ≥ 45, which ends paging.
                        if (page < 2) {

                            mBrandAdapter.clear();
                            mBrandAdapter.addAll(result.data.items);
                            mLoadMoreInfo.hasMore = result.data.size * page >= result.data.total ? false : true;
                            mBrandAdapter.add(mLoadMoreInfo);
                        } else {
                            Log.e("---------", result.data.size + " * " + page + " = " + result.data.total);
                            if (result.data.size * page < result.data.total) {
                                mLoadMoreInfo.hasMore = true;
                            } else {
                                mLoadMoreInfo.hasMore = false;
                            }
                            // The footer is taken out so the new items land before it, then added
                            // back as the last item.
                            mBrandAdapter.remove(mLoadMoreInfo);
                            int size = mBrandAdapter.getItemCount();
                            // Automatic notification is turned off so the explicit
                            // notifyItemRangeInserted reports exactly the appended range.
                            mBrandAdapter.setNotifyOnChange(false);
                            mBrandAdapter.addAll(size, result.data.items);
                            mBrandAdapter.notifyItemRangeInserted(size, result.data.items.size());
                            mBrandAdapter.setNotifyOnChange(true);
                            mBrandAdapter.add(mLoadMoreInfo);
                        }
                        // mLoadMore's flag is kept in step with the footer's flag so both paging
                        // triggers stop together.
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }else {
                        // An empty first page only stops the refresh indicator and leaves the
                        // current list as it is.
                        if (page < 2) {
                            binding.refresh.finish();
                        } else {
                            // When data is null, hasMore becomes false.
                            binding.refresh.finish();
                            mLoadMoreInfo.hasMore = result.data != null && result.data.size * page < result.data.total;
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                        }
                    }

                });

    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1, so the later paging triggers count on from there.
        mPage = 1;
        getGoods(mPage, mItem.id);
    }

    @Override
    public void onLoadMore(int index) {
        mLoadMore.setHasMore(false);
        mPage++;
        getGoods(mPage, mItem.id);
    }
}
