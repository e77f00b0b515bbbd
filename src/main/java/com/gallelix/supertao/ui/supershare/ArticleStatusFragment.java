/*
 * Lists the user's shared articles one page at a time in a RecyclerView, with a type argument
 * choosing the item holder: 1 for ongoing articles, anything else for ended ones. onAttach reads
 * the type and builds the adapter before onCreateView attaches it, then loads page 1.
 * Pull-to-refresh reloads page 1 and replaces the list. Scrolling near the end loads the next
 * page, appends it, and keeps one LoadMore marker at the end. Whether more pages exist comes from
 * size times page compared with total.
 */
package com.gallelix.supertao.ui.supershare;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.common.api.Pagination;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.FragmentArticleStatusBinding;
import com.gallelix.supertao.retrofit.main.MyShareInfo;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.ui.supershare.holder.MyShareEndHolder;
import com.gallelix.supertao.ui.supershare.holder.MyShareOngoingHolder;
import com.gallelix.supertao.widget.DefaultItemAnimator;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;

public class ArticleStatusFragment extends BaseFragment implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {
    private static final String EXTRA_STATE_TYPE = "extra_sate_type";
    protected FragmentArticleStatusBinding binding;
    private int mType = 0; // 1 进行中，其他为过期文章
    private ItemTypedAdapter mArticleAdapter;
    private EndlessLoadMore mLoadMore;
    /**
     * Holder class for article rows, set by setType from the type argument.
     */
    private Class mHolderClass;
    private int mPage = 1;
    /**
     * One marker instance, so remove(mLoadMoreInfo) finds the marker added on the earlier page.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);

    private void setType(int type) {
        this.mType = type;
        if (type == 1) {
            mHolderClass = MyShareOngoingHolder.class;
        } else {
            mHolderClass = MyShareEndHolder.class;
        }
        // The adapter is rebuilt on every attach and only attached to the list later in
        // onCreateView.
        mArticleAdapter = new ItemTypedAdapter(new Class[]{mHolderClass, IndexLoadMoreHolder.class});
    }

    public static ArticleStatusFragment newInstance(int stateType) {
        Bundle args = new Bundle();
        ArticleStatusFragment fragment = new ArticleStatusFragment();
        args.putInt(EXTRA_STATE_TYPE, stateType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read with no null check, so the fragment must be created through
        // newInstance.
        int type = getArguments().getInt(EXTRA_STATE_TYPE);
        setType(type);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_article_status, null, false);
        // Loading more through the refresh layout is off; paging runs only through the
        // EndlessLoadMore scroll listener.
        binding.refresh.setIsLoadMoreEnabled(false);
        binding.refresh.setOnRefreshListener(this);
        binding.articleList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.articleList.setNestedScrollingEnabled(false);
        binding.articleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.articleList.setAdapter(mArticleAdapter);
        binding.articleList.setItemAnimator(new DefaultItemAnimator());
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                ArticleStatusFragment.this.onLoadMore(mPage);
            }
        };
        // Scroll loading stays off until a first-page response reports more items.
        mLoadMore.setHasMore(false);
        binding.articleList.addOnScrollListener(mLoadMore);
        refresh();
        // The retry button on the error view reloads from page 1.
        binding.loading.errorButton(v -> this.onRefresh());


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {

        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {

        }
    }

    private void onPage(final int page) {
        API.Transformer<Page<MyShareInfo>> tf = new API.Transformer<>(this).error(new API.OnErrorListener() {
            @Override
            public void onError(Context context, Throwable t) {
                // A failed request ends the refresh animation; a failed first page shows the
                // error view, a failed later page steps mPage back and re-arms scroll loading.
                binding.refresh.failure();
                if (page < 2) {
                    binding.loading.showError();
                } else {
                    mPage--;
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                }
            }
        });
        API.main().getMyShareInfo(mType, page)
                .compose(tf)
                .subscribe(result -> {
                    // A null body, null items or an empty page all count as empty.
                    if (result.data != null && result.data.items != null && result.data.items.size() > 0) {
                        if (page < 2) {
                            if (mArticleAdapter != null) {
                                mArticleAdapter.clear();
                                mArticleAdapter.addAll(result.data.items);
                                // Example: size 10, page 1, total 25 gives 10 < 25, so hasMore is
                                // true; at page 3, 30 < 25 is false.
                                mLoadMoreInfo.hasMore = result.data.size * page < result.data.total;
                                mArticleAdapter.add(mLoadMoreInfo);
                            }

                        } else {
                            mLoadMoreInfo.hasMore = result.data.size * page < result.data.total;
                            // Remove the marker, insert the new items at the old end as one range,
                            // then re-append the marker so it stays last.
                            mArticleAdapter.remove(mLoadMoreInfo);
                            int size = mArticleAdapter.getItemCount();
                            if (mArticleAdapter != null) {
                                mArticleAdapter.setNotifyOnChange(false);
                                mArticleAdapter.addAll(size, result.data.items);
                                mArticleAdapter.notifyItemRangeInserted(size,
                                        result.data.items.size());
                                mArticleAdapter.add(mLoadMoreInfo);
                                mArticleAdapter.notifyItemInserted(mArticleAdapter.getItemCount() - 1);
                                mArticleAdapter.setNotifyOnChange(true);
                            }
                        }
                        binding.refresh.finish();
                        binding.loading.showContent();
                        // Re-enables scroll loading only when the server reports more, which stops
                        // paging on the last page.
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);

                    } else {
                        // 空页面。。。
                        if (page < 2) {
                            // An empty later page changes nothing, and scroll loading stays off
                            // because onLoadMore already disabled it.
                            binding.refresh.finish();
                            binding.loading.showEmpty();
                        }
                    }
                });
    }

    public void refresh() {
        // Resets the page counter so later scroll loads continue from page 2.
        mPage = 1;
        onPage(mPage);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore(int page) {
        // The page counter advances before the request; scroll loading is turned off until the
        // response or the error handler turns it back on, so one request runs at a time.
        mPage++;
        onPage(mPage);
        mLoadMore.setHasMore(false);
    }
}
