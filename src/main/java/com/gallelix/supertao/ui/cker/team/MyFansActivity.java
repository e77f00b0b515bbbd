/*
 * Three-tab fans screen in which tab 0 uses listPotential, tab 1 uses listOne and tab 2 uses
 * listTwo, each with its own adapter and page counter, all loaded through getMyTeam with the tab
 * index as type. tabCurrent decides which counter getData reads, which list fillData shows, which
 * list getScrollableView hands to the scroll helper, and which counter the shared EndlessLoadMore
 * advances. getData records values shared across tabs (callback link, first model, inactivity
 * text) and then calls fillData while type is still tabCurrent. fillData shows the empty panel or calls the tab's set method,
 * which rebuilds the list on page 1 and otherwise inserts before the footer. Tab 2 loads only when
 * the stored model's isSuperMakers is set; otherwise it shows an upgrade prompt.
 */
package com.gallelix.supertao.ui.cker.team;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.ActivityFansMyBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.common.LoadMore;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.gallelix.supertao.widget.scroll.ScrollableHelper;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

public class MyFansActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener, View.OnClickListener, ScrollableHelper.ScrollableContainer {
    private ActivityFansMyBinding binding;
    /**
     * setPotentialData fills this adapter with a leading latentFansDesc string, then the fan rows,
     * then the shared footer.
     */
    private ItemTypedAdapter potentialAdapter = new ItemTypedAdapter(MyFansPotentialTopHolder.class, MyFansPotentialHolder.class, LoadMoreHolder.class);
    private ItemTypedAdapter oneAdapter = new ItemTypedAdapter(MyFansOneHolder.class, LoadMoreHolder.class);
    private ItemTypedAdapter twoAdapter = new ItemTypedAdapter(MyFansOneHolder.class, LoadMoreHolder.class);
    private EndlessLoadMore mLoadMore;
    /**
     * One footer object shared by all three adapters; each set method overwrites its hasMore and
     * hasMoreText with the latest response for whichever tab loaded.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    /**
     * Page counters start at 1: Q for tab 0, O for tab 1 and T for tab 2. onRefresh and the tab
     * buttons reset them.
     */
    private int mStartQ = 1;
    private int mStartO = 1;
    private int mStartT = 1;
    /**
     * Index of the visible tab, 0 to 2; it is also the type sent to getMyTeam.
     */
    private int tabCurrent = 0;
    private String latentFansDesc = "";
    /**
     * Filled at most once, from a tab-0 first page that has rows, then copied onto every fan row
     * in every tab.
     */
    private String fansCallbackLink = "";
    /**
     * First model received from any tab and never replaced afterwards; its isSuperMakers,
     * indirectFansDesc and link fields drive tab 2 and the prompt button.
     */
    private MyFansModel firstModel;
    /**
     * Captured from tab 1's first page; onRefresh on tab 1 clears it so it can be captured again.
     */
    private String inactivityFansDesc;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fans_my);
        binding.setOnClick(this);
        binding.refresh.setIsRefreshEnabled(true);
        binding.refresh.setIsLoadMoreEnabled(true);
        // Automatic load-more in the refresh layout is off; paging comes from the mLoadMore scroll
        // listener.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setOnRefreshListener(this);
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // Advances only the active tab's counter and then disarms the listener until that
                // tab's set method re-arms it with the server's hasmore, so only one page request
                // is pending at a time.
                if (mLoadMore.hasMore()) {
                    switch (tabCurrent) {
                        case 0:
                            mStartQ += 1;
                            break;
                        case 1:
                            mStartO += 1;
                            break;
                        case 2:
                            mStartT += 1;
                            break;
                    }
                    mLoadMore.setHasMore(false);
                    getData(tabCurrent);
                }

            }
        };
        binding.listPotential.setLayoutManager(new LinearLayoutManager(this));
        // The same listener instance is attached to all three lists; tabCurrent, not the list that
        // scrolled, decides which counter moves.
        binding.listPotential.addOnScrollListener(mLoadMore);
        binding.listPotential.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.listPotential.setAdapter(potentialAdapter);

        binding.listOne.setLayoutManager(new LinearLayoutManager(this));
        binding.listOne.addOnScrollListener(mLoadMore);
        binding.listOne.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.listOne.setAdapter(oneAdapter);

        binding.listTwo.setLayoutManager(new LinearLayoutManager(this));
        binding.listTwo.addOnScrollListener(mLoadMore);
        binding.listTwo.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.listTwo.setAdapter(twoAdapter);
        // The outer scroll container asks this activity, through getScrollableView, which inner
        // list is active.
        binding.scroll.getHelper().setCurrentScrollableContainer(this);

        // A network event of type 1 reloads tab 0 whatever tab is showing.
        RxBus.ofType(NetworkStateEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> {
                    if (event.type == 1) {
                        mStartQ = 1;
                        getData(0);
                    }
                });

        binding.scroll.setOnScrollListener((currentY, oldy) -> {
            LogUtil.e("currentY====" + currentY);
            // The back-to-top button appears once the outer scroll position passes 300 and hides
            // below it.
            if (currentY > 300) {
                binding.btnBackTop.setVisibility(View.VISIBLE);
            } else {
                binding.btnBackTop.setVisibility(View.GONE);
            }

        });

        getData(0);
    }

    /**
     * Shows the response for tab type: it hides the other two lists and the empty panel, then
     * shows the empty panel when the tab's first page has no rows, and otherwise shows the tab's
     * list. Later pages with no rows still go to the set method, which only updates the footer.
     */
    public void fillData(int type, MyFansModel data) {
        if (data == null) return;
        binding.layNoCjck.setVisibility(View.GONE);
        switch (type) {
            case 0:
                binding.listOne.setVisibility(View.GONE);
                binding.listTwo.setVisibility(View.GONE);
                if (mStartQ == 1 && data.list.size() == 0) {
                    // On the empty path setPotentialData is skipped, so the model is bound to the
                    // header here instead.
                    binding.setItem(data);
                    binding.listPotential.setVisibility(View.GONE);
                    setEmptyList();
                } else {
                    binding.listPotential.setVisibility(View.VISIBLE);
                    binding.layFindFans.setVisibility(View.GONE);
                    setPotentialData(data);
                }

                break;
            case 1:
                binding.listPotential.setVisibility(View.GONE);
                binding.listTwo.setVisibility(View.GONE);
                if (mStartO == 1 && data.list.size() == 0) {
                    binding.listOne.setVisibility(View.GONE);
                    setEmptyList();
                } else {
                    binding.listOne.setVisibility(View.VISIBLE);
                    setOneData(data);
                    // Tab 1 shows the find-fans bar with the captured inactivity text; tapping the
                    // bar opens the find route in onClick.
                    if (!TextUtils.isEmpty(inactivityFansDesc)) {
                        binding.layFindFans.setVisibility(View.VISIBLE);
                        binding.tvInactivityFansDesc.setText(inactivityFansDesc);
                    } else {
                        binding.layFindFans.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                binding.listPotential.setVisibility(View.GONE);
                binding.listOne.setVisibility(View.GONE);
                if (mStartT == 1 && data.list.size() == 0) {
                    binding.listTwo.setVisibility(View.GONE);
                    setEmptyList();
                } else {
                    binding.listTwo.setVisibility(View.VISIBLE);
                    binding.layFindFans.setVisibility(View.GONE);
                    setTwoData(data);
                }

                break;
        }

    }

    /**
     * The button label written here is the exact text onClick compares against to choose the
     * callback link over the upgrade link, so the two strings must match.
     */
    private void setEmptyList() {
        binding.layNoCjck.setVisibility(View.VISIBLE);
        binding.btnIndirectFansDes.setText("立即邀请");
        binding.tvIndirectFansDes.setText("暂无粉丝");
        binding.layFindFans.setVisibility(View.GONE);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.taomi, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.btn_taomi:
                Route.go(MyFansActivity.this, "http://app.example//static/agency/team_qa.html");
                return true;
            default:
                break;
        }
        return false;
    }

    public void getData(int type) {
        // A type outside 0 to 2 sends page 0.
        int start = 0;
        switch (type) {
            case 0:
                start = mStartQ;
                break;
            case 1:
                start = mStartO;
                break;
            case 2:
                start = mStartT;
                break;

        }
        final int page = start;
        API.Transformer<Result<MyFansModel>> transformer = new API.Transformer<Result<MyFansModel>>(this).error((context, e) -> {
            binding.refresh.failure();
            if (page > 1) {
                if (type == 0 && mStartQ == page) mStartQ = page - 1;
                else if (type == 1 && mStartO == page) mStartO = page - 1;
                else if (type == 2 && mStartT == page) mStartT = page - 1;
                if (type == tabCurrent) mLoadMore.setHasMore(true);
            } else {
                binding.loading.showError();
            }
        });
        API.main().getMyTeam(start, 10, type)
                .compose(transformer)
                .subscribe(result -> {
                    if (result.data == null) {
                        binding.refresh.finish();
                        binding.loading.showEmpty();
                        return;
                    }
                    binding.refresh.finish();
                    binding.loading.showContent();
                    // The callback link is captured only once, from tab 0's first page when it has
                    // rows.
                    if (TextUtils.isEmpty(fansCallbackLink)) {
                        if (mStartQ == 1 && type == 0) {
                            if (result.data.list.size() > 0) {
                                fansCallbackLink = result.data.fansCallback_link;
                            }
                        }
                    }
                    // Every row is overwritten with fansCallbackLink, so rows get "" if no tab-0
                    // first page with rows has arrived yet.
                    if (result.data.list.size() > 0) {
                        for (int i = 0; i < result.data.list.size(); i++) {
                            result.data.list.get(i).link = fansCallbackLink;
                        }
                    }
                    // Keeps whichever successful response comes first; a pull-to-refresh never
                    // updates it.
                    if (firstModel == null) {
                        firstModel = result.data;
                    }
                    if (type == 1) {
                        if (mStartO == 1) {
                            // Taken only from tab 1's first page and only while empty, so later
                            // pages do not overwrite it.
                            if (TextUtils.isEmpty(inactivityFansDesc)) {
                                inactivityFansDesc = result.data.inactivityFansDesc;
                            }
                        }
                    }

                    if (type != tabCurrent) return;
                    fillData(type, result.data);
                });
    }

    public void setPotentialData(MyFansModel data) {
        if (data == null) return;
        if (potentialAdapter == null)
            return;
        // Captured once and reused as the header of every later first page.
        if (TextUtils.isEmpty(latentFansDesc)) latentFansDesc = data.latentFansDesc;
        binding.layFindFans.setVisibility(View.GONE);
        // On the first page the list is header, rows, then footer; for example, 10 rows give 12
        // items with the footer at 11, and the next page inserts at 11.
        if (mStartQ < 2) {
            // The header binding is updated by the first page of every tab, so it shows whichever
            // tab loaded last.
            binding.setItem(data);
            potentialAdapter.clear();
            potentialAdapter.add(latentFansDesc);
            potentialAdapter.addAll(data.list);
            mLoadMoreInfo.hasMore = data.hasmore;
            mLoadMoreInfo.hasMoreText = data.lastPageDesc;
            potentialAdapter.add(mLoadMoreInfo);

        } else {
            mLoadMoreInfo.hasMore = data.hasmore;
            mLoadMoreInfo.hasMoreText = data.lastPageDesc;
            // Footer index; new rows go in before it and the header stays at 0.
            int start = potentialAdapter.getItemCount() - 1;
            potentialAdapter.setNotifyOnChange(false);
            potentialAdapter.addAll(start, data.list);
            // Automatic notification is off during addAll, so only this range insert is announced
            // before the full refresh below.
            potentialAdapter.notifyItemRangeInserted(start, data.list.size());
            potentialAdapter.setNotifyOnChange(true);
        }
        potentialAdapter.notifyDataSetChanged();
        if (mLoadMore != null) {
            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
        }
    }

    /**
     * Same flow as setPotentialData without the header item: page 1 rebuilds rows plus footer,
     * later pages insert before the footer, and the loader is re-armed with hasmore.
     */
    public void setOneData(MyFansModel data) {
        if (data == null) return;
        if (oneAdapter == null)
            return;
        if (mStartO < 2) {
            binding.setItem(data);
            oneAdapter.clear();
            oneAdapter.addAll(data.list);
            mLoadMoreInfo.hasMore = data.hasmore;
            mLoadMoreInfo.hasMoreText = data.lastPageDesc;
            oneAdapter.add(mLoadMoreInfo);
        } else {
            mLoadMoreInfo.hasMore = data.hasmore;
            mLoadMoreInfo.hasMoreText = data.lastPageDesc;
            int start = oneAdapter.getItemCount() - 1;
            oneAdapter.setNotifyOnChange(false);
            oneAdapter.addAll(start, data.list);
            oneAdapter.notifyItemRangeInserted(start, data.list.size());
            oneAdapter.setNotifyOnChange(true);
        }
        oneAdapter.notifyDataSetChanged();
        if (mLoadMore != null) {
            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
        }
    }

    /**
     * Same flow as setOneData, for tab 2's adapter and the mStartT counter.
     */
    public void setTwoData(MyFansModel data) {
        if (data == null) return;
        if (twoAdapter == null)
            return;
        if (mStartT < 2) {
            binding.setItem(data);
            twoAdapter.clear();
            twoAdapter.addAll(data.list);
            mLoadMoreInfo.hasMore = data.hasmore;
            mLoadMoreInfo.hasMoreText = data.lastPageDesc;
            twoAdapter.add(mLoadMoreInfo);
        } else {
            mLoadMoreInfo.hasMore = data.hasmore;
            mLoadMoreInfo.hasMoreText = data.lastPageDesc;
            int start = twoAdapter.getItemCount() - 1;
            twoAdapter.setNotifyOnChange(false);
            twoAdapter.addAll(start, data.list);
            twoAdapter.notifyItemRangeInserted(start, data.list.size());
            twoAdapter.setNotifyOnChange(true);
        }
        twoAdapter.notifyDataSetChanged();
        if (mLoadMore != null) {
            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
        }
    }

    private void setTabTitleRedColor(TextView title, TextView count) {
        // Colors a tab's title and count together in the accent color, marking the selected tab.
        title.setTextColor(getResources().getColor(R.color.textAccent));
        count.setTextColor(getResources().getColor(R.color.textAccent));
    }

    private void setTabTitleGrayColor(TextView title, TextView count) {
        title.setTextColor(getResources().getColor(R.color.color_9b9b9b));
        count.setTextColor(getResources().getColor(R.color.color_9b9b9b));
    }

    /**
     * Resets only the active tab's counter before reloading. Tab 2 reloads only for isSuperMakers
     * models; for other models onClick disables refresh on that tab.
     */
    @Override
    public void onRefresh() {
        switch (tabCurrent) {
            case 0:
                mStartQ = 1;
                getData(tabCurrent);
                break;
            case 1:
                inactivityFansDesc = "";
                mStartO = 1;
                getData(tabCurrent);
                break;
            case 2:
                if (firstModel.isSuperMakers) {
                    mStartT = 1;
                    getData(tabCurrent);
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_tab1:
                // tabCurrent is set before getData so fillData picks this tab's list and the
                // loader moves this tab's counter; the page counter is reset to the first page.
                tabCurrent = 0;
                mStartQ = 1;
                getData(tabCurrent);
                binding.refresh.setIsRefreshEnabled(true);
                setTabTitleRedColor(binding.title1, binding.account1);
                setTabTitleGrayColor(binding.title2, binding.account2);
                setTabTitleGrayColor(binding.title3, binding.account3);
                break;
            case R.id.lay_find_fans:
                Route.go(this, "cker/find/team");
                break;
            case R.id.btn_tab2:
                tabCurrent = 1;
                mStartO = 1;
                getData(tabCurrent);
                binding.refresh.setIsRefreshEnabled(true);
                setTabTitleRedColor(binding.title2, binding.account2);
                setTabTitleGrayColor(binding.title1, binding.account1);
                setTabTitleGrayColor(binding.title3, binding.account3);
                break;
            case R.id.btn_tab3:
                // If no model has arrived yet, this only hides the bar and recolors the titles; no
                // data is loaded.
                binding.layFindFans.setVisibility(View.GONE);
                if (firstModel != null) {
                    if (firstModel.isSuperMakers) {
                        tabCurrent = 2;
                        binding.refresh.setIsRefreshEnabled(true);
                        mStartT = 1;
                        getData(tabCurrent);
                    } else {
                        tabCurrent = 2;
                        // For models without isSuperMakers, refresh is disabled, every list is
                        // hidden and the panel shows the upgrade label with the model's
                        // indirectFansDesc; tabCurrent is still 2, so back-to-top targets listTwo.
                        binding.refresh.setIsRefreshEnabled(false);
                        binding.listPotential.setVisibility(View.GONE);
                        binding.listOne.setVisibility(View.GONE);
                        binding.listTwo.setVisibility(View.GONE);
                        binding.layNoCjck.setVisibility(View.VISIBLE);
                        binding.btnIndirectFansDes.setText("立即升级");
                        binding.tvIndirectFansDes.setText(firstModel.indirectFansDesc);
                    }
                }

                setTabTitleRedColor(binding.title3, binding.account3);
                setTabTitleGrayColor(binding.title1, binding.account1);
                setTabTitleGrayColor(binding.title2, binding.account2);
                break;
            case R.id.btn_back_top:
                // Both the active inner list and the outer scroll go back to the top before the
                // button hides.
                if (tabCurrent == 0) {
                    binding.listPotential.scrollToPosition(0);
                } else if (tabCurrent == 1) {
                    binding.listOne.scrollToPosition(0);
                } else {
                    binding.listTwo.scrollToPosition(0);
                }

                binding.scroll.scrollTo(0, 0);
                binding.btnBackTop.setVisibility(View.GONE);
                break;
            case R.id.btn_indirectFansDes:
                // The panel's label decides the action: the invite label written by setEmptyList
                // opens the callback link, any other label opens the upgrade link, and an empty
                // link does nothing.
                if (TextUtils.equals(binding.btnIndirectFansDes.getText(), "立即邀请")) {
                    if (!TextUtils.isEmpty(firstModel.fansCallback_link)) {
                        Route.go(this, "http://app.example/" + firstModel.fansCallback_link);
                    }
                } else {
                    if (!TextUtils.isEmpty(firstModel.upgrade_link)) {
                        Route.go(this, "http://app.example/" + firstModel.upgrade_link);
                    }
                }
                break;
        }
    }

    /**
     * Paging is driven by mLoadMore's scroll callback, not by this one.
     */
    @Override
    public void onLoadMore(int page) {

    }

    @Override
    public View getScrollableView() {
        // The list returned matches tabCurrent; any value other than 0 or 1 maps to listTwo.
        if (tabCurrent == 0) {
            return binding.listPotential;
        } else if (tabCurrent == 1) {
            return binding.listOne;
        } else {
            return binding.listTwo;
        }
    }
}
