/*
 * Shows one brand's details and its goods in a two-column grid inside a scroll view that also
 * fades the top bar in. onCreate reads the brand id from the "id" extra, wires the views and
 * listeners, then requests the brand detail and page 1 of goods. getGoods replaces the list for
 * page 1 and appends for later pages, keeping one LoadMore marker as the adapter's last item and
 * copying its hasMore flag into mLoadMore. mPage is the shared page counter: reaching the scroll
 * view's bottom and the grid's EndlessLoadMore both advance it before requesting, and
 * pull-to-refresh resets it to 1.
 */
package com.gallelix.supertao.ui.v2.shopping.mall;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.databinding.V2ActivityBrandDetatilsBinding;
import com.gallelix.supertao.retrofit.main.BrandGoodsList;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.ui.tb.TbBrandGoodsHolder;
import com.gallelix.supertao.ui.widget.BackTopScrollView;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;

public class ShoppingBrandDetailActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {
    private V2ActivityBrandDetatilsBinding binding;
    private EndlessLoadMore mLoadMore;
    private int platform=0;
    /**
     * Page number of the most recent goods request; it is incremented before each further request,
     * not after a reply.
     */
    private int mPage = 1;
    /**
     * Two item types: goods rows, plus the LoadMore marker that always sits at the end.
     */
    private ItemTypedAdapter mBrandAdapter = new ItemTypedAdapter(new Class[]{TbBrandGoodsHolder.class, IndexLoadMoreHolder.class});
    /**
     * The same marker object is removed and re-added on every later page, so the list never holds
     * it twice.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    /**
     * Scroll distance in pixels over which the top bar fades in; onCreate replaces the 350
     * default.
     */
    int defY = 350;
    private String brandId = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        brandId = getIntent().getStringExtra("id");
        // Every request parses this id with Integer.parseInt, so an empty id closes the activity
        // before any view is built.
        if (TextUtils.isEmpty(brandId)) {
            finish();
            return;
        }
        // 200dp minus 75dp, i.e. 125dp converted to pixels.
        defY = UIUtils.dp2px(this,200) - UIUtils.dp2px(this,75);
        binding = DataBindingUtil.setContentView(this, R.layout.v2_activity_brand_detatils);
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.hideView);
        binding.setOnClick(this);
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.setOnRefreshListener(this);

        // Jumps back to the top and hides the button at once, without waiting for the scroll
        // listener to do it.
        binding.btnBackTop.setOnClickListener(view -> {
            binding.btScrollView.smoothScrollTo(0, 0);
            binding.btnBackTop.setVisibility(View.GONE);
        });


        Log.e("---------", "getStatusBarHeight=========" + Utils.getStatusBarHeight(this));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Pushes the header down by the status bar height, because the status bar is translucent
        // over the content.
        params.setMargins(0, Utils.getStatusBarHeight(this), 0, 0);
        binding.headerLayout.setLayoutParams(params);
        // Fade in the top bar as the header scrolls out of view
        binding.btScrollView.setOnScrollListener(new BackTopScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // Reads the scroll view's own scroll position rather than the callback arguments.
                int sy = binding.btScrollView.getScrollY();
                if (sy > 1000) {
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.btnBackTop.setVisibility(View.GONE);
                }
                sy = Math.max(0, sy);
                // Fraction of the fade distance scrolled, clamped to 0..1; e.g. with defY 300 and
                // sy 150, rate is 0.5 and the alpha is (int) 127.5 = 127, while any sy of 300 or
                // more gives 255.
                float rate = Math.min(defY, sy) / (1f * defY);
                StatusBarUtil.setColor(ShoppingBrandDetailActivity.this, getResources().getColor(R.color.textWhite), (int) (rate * 255f * 1f));
                // Resets an opaque white background on every scroll so the alpha set at the end of
                // this method has a background drawable to act on.
                binding.detailTopLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                // The dark back icon appears only past 90%, and the light icon and translucent
                // status bar return only at exactly zero scroll; in between the icon is left as it
                // was.
                if (rate > 0.9) {
                    binding.imgBack.setImageResource(R.mipmap.btn_back_black);
                } else if (rate == 0) {
                    binding.imgBack.setImageResource(R.mipmap.ic_top_back);
                    StatusBarUtil.setTranslucentForImageView(ShoppingBrandDetailActivity.this, 0, binding.hideView);
                }
                binding.tvTitle.setAlpha(rate);
                binding.detailTopLayout.getBackground().setAlpha((int) (rate * 255f * 1f));
            }
        });
        binding.btScrollView.setOnScrollStateLisener(new BackTopScrollView.OnScrollStateLisener() {
            @Override
            public void onScrollState(BackTopScrollView.State state) {
                // Requests the next page only while the last reply reported more items.
                if (state == BackTopScrollView.State.BOTTOM && mLoadMore.hasMore()) {
                    onLoadMore(mPage);
                }
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The last position, the load-more marker, spans both columns; goods take one
                // column each.
                return mBrandAdapter.getItemCount() - 1 == position ? 2 : 1;
            }
        });
        binding.tbjdBrandList.setLayoutManager(layoutManager);
        binding.tbjdBrandList.setAdapter(mBrandAdapter);
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // Delegates to onLoadMore(int), which advances mPage before requesting.
                ShoppingBrandDetailActivity.this.onLoadMore(mPage);
            }
        };
        binding.tbjdBrandList.addOnScrollListener(mLoadMore);

        getBrandDetail(Integer.parseInt(brandId));
        getGoods(mPage, Integer.parseInt(brandId));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }
    private void getGoods(int page,int id){
        API.Transformer<Page<BrandGoodsList>> tf = new API.Transformer<>(this)
                .error((context, throwable) -> {
                    binding.refresh.failure();
                    if (page > 1 && mPage == page) {
                        mPage--;
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }
                });
                API.main().businessGoods(page,id)
                .compose(tf)
                .subscribe(result->{
                    // Only a non-empty page changes the list; an empty or missing page falls to
                    // the else branch.
                    if(result.data != null&&result.data.items!=null&&!result.data.items.isEmpty()){
                        binding.refresh.finish();
                        // Page 1, from startup or refresh, replaces the whole list.
                        if (page < 2) {
                            mBrandAdapter.clear();
                            mBrandAdapter.addAll(result.data.items);
                            // More pages remain while size times page is below total; e.g. size
                            // 20, total 45: page 1 gives 20 < 45, so true, and page 3 gives 60 ≥
                            // 45, so false.
                            mLoadMoreInfo.hasMore = result.data.size * page >= result.data.total ? false : true;
                            mBrandAdapter.add(mLoadMoreInfo);
                        } else {
                            Log.e("---------", result.data.size + " * " + page + " = " + result.data.total);
                            if (result.data.size * page < result.data.total) {
                                mLoadMoreInfo.hasMore = true;
                            }else{
                                mLoadMoreInfo.hasMore = false;
                            }
                            // Takes the marker out so new goods go after the existing goods and
                            // the marker can be re-added last.
                            mBrandAdapter.remove(mLoadMoreInfo);
                            int size = mBrandAdapter.getItemCount();
                            // Automatic notification is off during the batch, and the insertion is
                            // reported as one range starting at the old end.
                            mBrandAdapter.setNotifyOnChange(false);
                            mBrandAdapter.addAll(size, result.data.items);
                            mBrandAdapter.notifyItemRangeInserted(size, result.data.items.size());
                            mBrandAdapter.setNotifyOnChange(true);
                            mBrandAdapter.add(mLoadMoreInfo);
                        }
                        // Keeps the grid's scroll listener in step with the marker's flag.
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }else{
                        // An empty first page only stops the refresh indicator; an empty later
                        // page just recomputes hasMore with the same formula.
                        if(page<2){
                            binding.refresh.finish();
                        }else {
                            mLoadMoreInfo.hasMore = result.data != null && result.data.size * page < result.data.total;
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                        }
                    }
                });
    }
    void getBrandDetail(int bId){
        // Loads the brand header once at startup; refresh only reloads goods.
        API.main().businessDetail(bId)
                .compose(transform())
                .subscribe(result -> {
                    if(result.data!=null){
                        binding.setBrandItem(result.data);
                       // endTime is parsed as seconds and multiplied by 1000 to give milliseconds.
                       binding.itemCountdown.setLeftTime(Utils.getCurrentLeftTime(Long.parseLong(result.data.endTime)*1000));
                       binding.itemCountdown.start();
                       binding.itemCountdown.setCountDownTimerListener(() -> {

                       });
                    }
                });
    }
    @Override
    public void onRefresh() {
        // Resets to page 1, so getGoods clears the list and rebuilds it.
        mPage = 1;
        getGoods(mPage,Integer.parseInt(brandId));
    }
    @Override
    public void onLoadMore(int index) {
        // The index argument is ignored; the page always comes from mPage. Further load-more
        // triggers are blocked until the reply or error restores the flag.
        mLoadMore.setHasMore(false);
        mPage += 1;
        getGoods(mPage,Integer.parseInt(brandId));
    }
}
