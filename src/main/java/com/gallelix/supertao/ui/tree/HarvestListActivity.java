/*
 * Shows a paged list of the user's harvest records for one of three kinds (cash, coins or red
 * packets), with a header bound to the latest response. Pull-to-refresh, the error button and
 * switching kind all go through refresh(), which resets to page 1. Scrolling near the end goes
 * through onLoadMore(), which advances mPage. Both then call onPage, which either replaces the
 * adapter contents or appends to them. The kind is chosen by mType, which comes from the launching
 * intent and changes when a button in the dropdown is tapped.
 */
package com.gallelix.supertao.ui.tree;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityHarvestListBinding;
import com.gallelix.supertao.retrofit.user.Harvest;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.ui.tree.holder.HarvestListHolder;
import com.gallelix.supertao.ui.user.CashApplyActivity;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.ContextUtil;

public class HarvestListActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {
    private ActivityHarvestListBinding binding;
    /**
     * Current page, starting at 1: refresh() sets it back to 1, and onLoadMore() increments it
     * before each request.
     */
    private int mPage = 1;

    private EndlessLoadMore mLoadMore;
    /**
     * Rows are harvest items followed by one trailing LoadMore row, which IndexLoadMoreHolder
     * renders as the footer.
     */
    private ItemTypedAdapter mAdapter = new ItemTypedAdapter(HarvestListHolder.class, IndexLoadMoreHolder.class);
    /**
     * A single marker instance is reused; it is removed and appended again on every page so it
     * always stays the last row.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    /**
     * Selects the list kind: 3 is cash, 2 is coins and 1 is red packets. It is sent with every
     * request and read by setTitle.
     */
    private int mType;

    /**
     * Passes the kind under "HARVEST_TYPE", the key onCreate reads back.
     */
    public static void start(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("HARVEST_TYPE", type);
        ContextUtil.startActivity(context, HarvestListActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_harvest_list);
        binding.setOnClick(this);

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(mAdapter);
        binding.refresh.setIsRefreshEnabled(true);
        // The pull layout's own load-more is off; paging comes only from the EndlessLoadMore
        // scroll listener added below.
        binding.refresh.setIsLoadMoreEnabled(false);
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setOnRefreshListener(this);

        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                HarvestListActivity.this.onLoadMore(mPage);
            }
        };
        binding.list.addOnScrollListener(mLoadMore);
        binding.loading.errorButton(view -> onRefresh());
        binding.loading.emptyText("暂无数据~");
        // Falls back to 1 (red packets) when the extra is absent.
        mType = getIntent().getExtras().getInt("HARVEST_TYPE", 1);
        // Binds an empty Harvest so the header has an item before the first response arrives.
        binding.setItem(new Harvest());
        refresh();
    }

    /**
     * A page below 2 replaces the list; any later page is appended after the existing rows. A
     * failed later page steps mPage back and turns load-more on again.
     */
    private void onPage(final int page) {
        API.Transformer<Result<Harvest>> tf = new API.Transformer<Result<Harvest>>(this).error(new API.OnErrorListener() {
            @Override
            public void onError(Context context, Throwable throwable) {
                binding.refresh.failure();
                if (page < 2) {
                    binding.loading.showError();
                } else {
                    mPage--;
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                }
            }
        });
        API.user().myHarvest(mPage, mType).compose(tf).subscribe(result -> {
            if (result.data != null) {
                binding.setItem(result.data);
                if (result.data.items != null && result.data.items.size() > 0) {
                    if (page < 2) {
                        mAdapter.clear();
                        mAdapter.addAll(result.data.items);
                        // With size 10 and total 25, page 2 gives 20 < 25, so more remains; page 3
                        // gives 30 < 25, so the list is complete.
                        mLoadMoreInfo.hasMore = result.data.size * page < result.data.total;
                        mAdapter.add(mLoadMoreInfo);
                        binding.list.scrollToPosition(0);
                    } else {
                        mLoadMoreInfo.hasMore = result.data.size * page < result.data.total;
                        // Taking the marker out first makes the new items go after the old ones
                        // rather than after the footer.
                        mAdapter.remove(mLoadMoreInfo);
                        int size = mAdapter.getItemCount();
                        // Notifications are paused so the insert is reported once as a single
                        // range, then resumed before the marker is added back.
                        mAdapter.setNotifyOnChange(false);
                        mAdapter.addAll(size, result.data.items);
                        mAdapter.notifyItemRangeInserted(size, result.data.items.size());
                        mAdapter.setNotifyOnChange(true);
                        mAdapter.add(mLoadMoreInfo);
                    }
                    binding.refresh.finish();
                    binding.loading.showContent();
                    // Scroll-triggered loading is re-enabled only when more pages remain.
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                } else if (page < 2) {
                    binding.refresh.finish();
                    binding.loading.showEmpty();
                }
            }
        });
    }

    public void refresh() {
        setTitle();
        // Always restarts from the first page, which makes onPage replace the list.
        this.mPage = 1;
        onPage(mPage);
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore(int index) {
        this.mPage++;
        onPage(mPage);
        // Turns the scroll trigger off while a request is pending, so one scroll cannot fire
        // repeated requests; a successful page or a failed one turns it back on.
        mLoadMore.setHasMore(false);
    }

    /**
     * This only marks the button for the current kind as active; onWay clears the others first.
     */
    private void setTitle() {
        if (mType == 3) {
            setTitle("我的现金");
            binding.tvTotalName.setText("累计现金(元)");
            binding.lytWay.getChildAt(0).setActivated(true);
        } else if (mType == 2) {
            setTitle("我的金币");
            binding.tvTotalName.setText("可用金币(个)");
            binding.lytWay.getChildAt(1).setActivated(true);
        } else if (mType == 1) {
            setTitle("我的红包");
            binding.tvTotalName.setText("累计红包数(个)");
            binding.lytWay.getChildAt(2).setActivated(true);
        }
    }

    /**
     * Marks only the tapped button active, closes the dropdown and reloads from page 1 for the new
     * mType.
     */
    private void onWay(View v) {
        for (int i = 0; i < binding.lytWay.getChildCount(); i++) {
            binding.lytWay.getChildAt(i).setActivated(false);
        }
        v.setActivated(true);
        binding.topContent.setVisibility(View.GONE);
        binding.chooes.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
        // Clears the old kind's rows so they do not stay visible while the new request is loading.
        mAdapter.clear();
        onRefresh();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_title:
                // Tapping the title toggles the dropdown and swaps the arrow icon to match.
                if (binding.topContent.getVisibility() == View.GONE) {
                    binding.chooes.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up));
                    binding.topContent.setVisibility(View.VISIBLE);
                } else {
                    binding.chooes.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                    binding.topContent.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_tixian:
                ContextUtil.startActivity(HarvestListActivity.this, CashApplyActivity.class);
                break;
            // Tapping the dropdown's backdrop closes it.
            case R.id.top_content:
                binding.topContent.setVisibility(View.GONE);
                binding.chooes.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down));
                break;
            // mType must be set before onWay, because the refresh it triggers reads mType for both
            // the title and the request.
            case R.id.btn_my_cash:
                mType = 3;
                onWay(v);
                break;
            case R.id.btn_my_coins:
                mType = 2;
                onWay(v);
                break;
            case R.id.btn_my_red_packet:
                mType = 1;
                onWay(v);
                break;
            default:
                break;
        }
    }
}
