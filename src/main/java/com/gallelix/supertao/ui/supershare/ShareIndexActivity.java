/*
 * Shows a paged list of shareable articles next to the user's sharing stats and an optional
 * banner. onCreate wires the pull-to-refresh layout, the endless-scroll listener and the adapter,
 * then requests page 1 and the stats. onRefresh resets mPage to 1 and onLoadMore advances it, and
 * both feed getArticleList. The adapter list always ends with the one mLoadMoreInfo footer, whose
 * hasMore flag is recomputed per page and copied into mLoadMore. A bus event marks one article as
 * shared and reloads the stats.
 */
package com.gallelix.supertao.ui.supershare;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityShareIndexBinding;
import com.gallelix.supertao.event.ShareRefreshEvent;
import com.gallelix.supertao.retrofit.main.ArticleList;
import com.gallelix.supertao.retrofit.main.ShareUserInfo;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.ui.supershare.holder.ArticleHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.ContextUtil;
import rx.functions.Action1;

public class ShareIndexActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {
    private int mPage = 1;
    /**
     * Holds article rows followed by a single trailing load-more footer row.
     */
    private ItemTypedAdapter mArticleAdapter = new ItemTypedAdapter(ArticleHolder.class, IndexLoadMoreHolder.class);
    private EndlessLoadMore mLoadMore;
    /**
     * The same footer instance is removed and re-appended on each page, so the list never holds
     * two. It starts as false, so no paging happens before the first response.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    /**
     * Null until the stats request returns data; the personal page receives it only once it is
     * set.
     */
    private ShareUserInfo userInfo;
    private ActivityShareIndexBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_index);
        binding.setOnClick(this);

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(this).load(Global.info().avatar).apply(options).into(binding.userPhotoIv);

        binding.scrollable.getHelper().setCurrentScrollableContainer(binding.articleList);
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // mPage is passed in, but the handler ignores the argument and increments mPage
                // itself.
                ShareIndexActivity.this.onLoadMore(mPage);
            }
        };

        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
        binding.refresh.setOnRefreshListener(this);
        // The layout's own load-more is switched off, so paging comes only from the scroll
        // listener added to the list.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.articleList.setLayoutManager(llm);
        binding.articleList.addOnScrollListener(mLoadMore);
        binding.articleList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.articleList.setAdapter(mArticleAdapter);
        // The outer scrollable container handles scrolling, with this list registered as its
        // current container.
        ViewCompat.setNestedScrollingEnabled(binding.articleList, false);
        getArticleList(mPage);
        getShareUserInfo();
        onBodyCreated();

        //个人赚钱页面
        binding.mineShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatService.trackCustomEvent(v.getContext(), "supershare_personalinfo", "CLICK");
                if (userInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("user_info", userInfo);
                    ContextUtil.startActivity(v.getContext(), MineShareActivity.class, bundle);
                } else {
                    ContextUtil.startActivity(v.getContext(), MineShareActivity.class);
                }
            }
        });

        RxBus.ofType(ShareRefreshEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    // The row at the event's position is flagged as shared and only that row is
                    // rebound. The stats are refetched in every case so the counters catch up.
                    if (mArticleAdapter.getItem(event.position) != null) {
                        ((ArticleList.ArticleItem) mArticleAdapter.getItem(event.position)).shared = 1;
                        mArticleAdapter.notifyItemChanged(event.position);
                    }
                    getShareUserInfo();
                });
    }

    protected void onBodyCreated() {
        // Retrying after an error reloads from page 1 through onRefresh.
        binding.loading.errorButton(v -> onRefresh());
    }

    private void getArticleList(final int page) {
        API.Transformer<Result<ArticleList>> tf = new API.Transformer<>(this)
                .error((context, throwable) -> {
                    // On failure the pull indicator switches to its error state; a failed first
                    // page shows the error view, a failed append steps back and re-arms paging.
                    binding.refresh.failure();
                    if (page < 2) {
                        binding.loading.showError();
                    } else {
                        mPage--;
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }
                });
        API.main().getArtitcleList(page).compose(tf).subscribe(new Action1<Result<ArticleList>>() {
            @Override
            public void call(Result<ArticleList> result) {
                // A null payload ends the refresh, leaving the current rows untouched; a first page
                // shows the empty state, an append steps back and re-arms paging.
                if (result.data == null) {
                    binding.refresh.finish();
                    if (page < 2) {
                        binding.loading.showEmpty();
                    } else {
                        mPage--;
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }
                    return;
                }

                binding.refresh.finish();
                binding.loading.showContent();

                // Page 1 replaces the whole list, which includes a pull-to-refresh reset.
                if (page < 2) {
                    mArticleAdapter.clear();
                    mArticleAdapter.addAll(result.data.items);
                    // More pages remain while size × page is less than total. With size 10 and
                    // total 25, page 1 gives 10 < 25 (true) and page 3 gives 30 < 25 (false).
                    mLoadMoreInfo.hasMore = (result.data.size * page < result.data.total);
                    mArticleAdapter.add(mLoadMoreInfo);

                    if (result.data.items.isEmpty()) {
                        binding.loading.showEmpty();
                    }
                } else {
                    mLoadMoreInfo.hasMore = (result.data.size * page < result.data.total);
                    // The footer is removed first so getItemCount is the end of the article rows
                    // and new items land before the re-added footer.
                    mArticleAdapter.remove(mLoadMoreInfo);
                    int size = mArticleAdapter.getItemCount();
                    // Automatic notifications are paused so one range-insert notice covers the
                    // whole batch. They resume after the footer is back.
                    mArticleAdapter.setNotifyOnChange(false);
                    mArticleAdapter.addAll(size, result.data.items);
                    mArticleAdapter.notifyItemRangeInserted(size, result.data.items.size());
                    mArticleAdapter.add(mLoadMoreInfo);
                    mArticleAdapter.notifyItemInserted(mArticleAdapter.getItemCount() - 1);
                    mArticleAdapter.setNotifyOnChange(true);
                }
                // This re-arms endless scrolling, which onLoadMore disabled while the request was
                // in flight.
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);

                // A single banner is shown as one image bound as banner1, whose url the click
                // handler opens. Several banners go to the carousel. An empty or missing list
                // leaves both views as they were.
                if(result.data.banner!=null && result.data.banner.size() > 0){
                    if(result.data.banner.size() == 1){
                        binding.banner.setVisibility(View.GONE);
                        binding.imgBanner.setVisibility(View.VISIBLE);
                        binding.setBanner1(result.data.banner.get(0));
                    }else{
                        binding.banner.setVisibility(View.VISIBLE);
                        binding.imgBanner.setVisibility(View.GONE);
                        binding.setPromo(result.data.banner);
                    }
                }

            }
        });
    }


    private void getShareUserInfo() {
        API.main().getShareUserInfo().compose(transform()).subscribe(result -> {
            if (result.data != null) {
                userInfo = result.data;
                // Concatenating with an empty string turns the numeric fields into text for
                // setText.
                binding.todayRateTv.setText("" + result.data.today_rate);
                binding.readedCountTv.setText("" + result.data.readed_count);
                binding.sharedCountTv.setText("" + result.data.shared);
            }
        });
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        getArticleList(mPage);
        getShareUserInfo();
    }

    @Override
    public void onLoadMore(int index) {
        // The page advances before the request. hasMore is then cleared so further scrolling can't
        // request another page until the response sets it again.
        mPage++;
        getArticleList(mPage);
        mLoadMore.setHasMore(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_red_packet_entrance:
                // A custom click event is recorded before routing to the rules page.
                StatService.trackCustomEvent(v.getContext(), "supershare_rules", "CLICK");
                Route.go(v.getContext(), "http://www.app.example/?act=m_supershare&op=rule");
                break;
            case R.id.img_banner:
                // banner1 is set only by a single-banner response, which is also the only case
                // where this image is made visible.
                Route.go(v.getContext(), binding.getBanner1().url);
                break;
        }
    }
}
