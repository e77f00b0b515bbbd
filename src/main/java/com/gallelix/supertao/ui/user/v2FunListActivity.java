/*
 * Shows a paged list of fund records for one of four record types (mType 1 to 4), with a drop-down
 * panel of type tabs above it. onCreate wires the list and pull-to-refresh, fills the tab titles
 * from a cached type list in Prefs, then refreshes that type list and the first page from the API.
 * onRefresh resets paging and loads page 1 plus a summary bound to the layout. Scrolling calls
 * onLoadMore, which loads the next page through onPage. A tab click sets mType first, then closes
 * the panel and refreshes, so every later request uses the new type.
 */
package com.gallelix.supertao.ui.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallelix.supertao.FloatEggNew;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.databinding.ActivityFundRecordListBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.user.FundRecord;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.retrofit.v2.FundRecordListItem;
import com.gallelix.supertao.ui.user.holder.FundRecordHolder;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Param;
import ezy.lite.util.Prefs;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class v2FunListActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {

    protected ActivityFundRecordListBinding binding;
    /**
     * Record rows and the single mLoadMoreInfo footer item share this adapter; the footer is
     * always kept as the last item.
     */
    private ItemTypedAdapter adapter = new ItemTypedAdapter(FundRecordHolder.class, IndexLoadMoreHolder.class);
    private EndlessLoadMore mLoadMore;
    /**
     * 1-based index of the last page requested; reset to 1 by onRefresh and raised by onLoadMore.
     */
    private int page = 1;
    /**
     * Taken from each page result in onPageLoaded and reset to 0 on refresh; nothing in this class
     * sends it back to the server.
     */
    protected int cursor = 0;
    private int mType;
    /**
     * Scene entered in onResume; onDestroy leaves this same scene.
     */
    private int mScene;
    /**
     * One footer object reused across pages: onPage updates its hasMore and moves it to the end
     * after each page.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    private RotateAnimation animUp;
    private RotateAnimation animDown;
    /**
     * True while the type panel is open; the title click uses it to choose between the open and
     * close animations.
     */
    private boolean isShow = false;

    /**
     * Record types from the Prefs cache or the network; while empty, the title click does nothing,
     * so the panel can't open before titles exist.
     */
    List<FundRecordListItem> listItems = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fund_record_list);

        binding.setOnClick(this);

        // The page passed here is ignored; onLoadMore increments the field itself.
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                v2FunListActivity.this.onLoadMore(page);
            }
        };


        binding.refresh.setOnRefreshListener(this);
        // Automatic load-more in the pull-refresh layout is turned off; the EndlessLoadMore scroll
        // listener drives paging instead.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rcList.setLayoutManager(llm);
        binding.rcList.addOnScrollListener(mLoadMore);
        binding.rcList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        binding.rcList.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(binding.rcList, false);
        binding.rcList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);

                // Runs when scrolling becomes idle or settling, so the back-to-top button updates
                // after a fling or release, not on every drag frame.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    refreshBackTop();
                }
            }
        });

        setAnimation();
        // Must run before settitle, getFundRecordTypeList and onRefresh, because it sets mType,
        // which they all read.
        onBodyCreated();

        // An empty title for now; setContent replaces it with the matching type title once the
        // cache or network supplies one.
        settitle("");

        binding.tvTixian.setVisibility(View.GONE);
        getFundRecordTypeList();
        onRefresh();

        //读取缓存
        try {
            // Written by getFundRecordTypeList; any Gson failure on a corrupt value is caught
            // below, so the screen just starts without tab titles.
            String json = Prefs.get("RECORD_TYPE_LIST", "");
            if (!TextUtils.isEmpty(json)) {
                listItems.addAll(new Gson().fromJson(json, new TypeToken<List<FundRecordListItem>>() {
                }.getType()));
                if (!listItems.isEmpty())
                    setContent(listItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //监听网络变化
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(networkStateEvent -> {
            if (networkStateEvent.type == 1) {
                getFundRecordTypeList();
                onRefresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // mType 4 enters scene 4 and every other type enters scene 3.
        mScene = mType == 4 ? 4 : 3;
        FloatEggNew.enterScene(mScene);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The scene left is the one entered in onResume, even if a tab click has changed mType
        // since.
        FloatEggNew.leaveScene(mScene);
    }

    protected void onBodyCreated() {
        binding.rcList.setBackgroundResource(android.R.color.white);
        binding.loading.emptyLayout(R.layout._widget_empty)
                .emptyImage(R.mipmap.img_no_data);
        // Param.get is called with 2 as its second argument.
        mType = Param.get(this, 2);

        // The retry button on the error view reloads from page 1.
        binding.loading.errorButton(v -> onRefresh());
    }


    public <Item> void onPageLoaded(Page<Item> result) {
        // A null result or payload is ignored, so the loading view keeps its current state.
        if (result == null || result.data == null) return;
        binding.topDesc.setVisibility(View.VISIBLE);
        adapter.addAll(result.data.items, page < 2);
        // Only total decides content versus empty, not the number of items on this page.
        if (result.data.total != 0) {
            binding.loading.showContent();
        } else {
            binding.loading.showEmpty();
        }

        cursor = result.data.cursor;
        LogUtil.e("result.data.size * page:=" + result.data.size * page + "result.data.total:" + result.data.total);
        // More data exists while size times page is at least total: with size 20, page 2 and total
        // 35, 40 exceeds 35, so this sets false and the branch below finishes the refresh.
        binding.refresh.setHasMoreData(result.data.total < result.data.size * page ? false : true);
        if (result.data.size * page >= result.data.total) {
            binding.refresh.finish();
        }
    }

    @Override
    public <T extends Response> Observable.Transformer<T, T> transform() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> {
                    throwable.printStackTrace();
                    binding.loading.showError();
                    binding.txtAmount.setText("--");
                    return Observable.empty();
                }).doAfterTerminate(() -> binding.refresh.finish());
    }

    /**
     * Loads one page of records for the current mType: page 1 replaces the list, and later pages
     * are added just before the footer.
     */
    protected void onPage(int page) {
        // On a failed request the pull-refresh is marked failed; a failed first page shows the
        // error view, a failed later page steps the page back and turns load-more on again.
        API.Transformer<Page<FundRecord>> tf = new API.Transformer<>(this).error((context, throwable) -> {
            binding.refresh.failure();
            if (page < 2) {
                binding.loading.showError();
            } else {
                this.page--;
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
            }
        });
        API.user().fundList(mType, page).compose(tf).subscribe(result -> {
            // A null payload counts as empty, not as an error; on a later page it steps the page
            // back and turns load-more on again.
            if (result.data == null) {
                binding.refresh.finish();
                if (page < 2) {
                    binding.loading.showEmpty();
                } else {
                    this.page--;
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                }
                return;
            } else {
                binding.refresh.finish();
                binding.loading.showContent();
            }
            if (adapter == null) return;
            binding.topDesc.setVisibility(View.VISIBLE);
            if (page < 2) {
                adapter.clear();
                adapter.addAll(result.data.items);
                // With size 20, page 1 and total 45, 20 is less than 45, so the footer reports
                // more to load.
                mLoadMoreInfo.hasMore = result.data.size * page < result.data.total;
                adapter.add(mLoadMoreInfo);
                if (result.data.items.isEmpty()) {
                    binding.loading.showEmpty();
                    // layEmptyHeight is shown only while the first page is empty and hidden again
                    // once it has items.
                    binding.layEmptyHeight.setVisibility(View.VISIBLE);
                } else {
                    binding.layEmptyHeight.setVisibility(View.GONE);
                }

            } else {
                mLoadMoreInfo.hasMore = result.data.size * page < result.data.total;
                // The footer is removed first so the size read next counts only record rows. With
                // 20 rows plus footer, removal leaves 20, the new items fill positions 20 to 39,
                // and the footer is re-added at 40.
                adapter.remove(mLoadMoreInfo);
                int size = adapter.getItemCount();
                // Automatic notification is off during the bulk insert so one ranged insert
                // notification is sent; it is turned back on before the footer is re-added.
                adapter.setNotifyOnChange(false);
                adapter.addAll(size, result.data.items);
                adapter.notifyItemRangeInserted(size, result.data.items.size());
                adapter.setNotifyOnChange(true);
                adapter.add(mLoadMoreInfo);
            }
            // Re-enables or stops scroll paging according to this response; onLoadMore cleared the
            // flag while the request was in flight.
            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
        });
    }


    /**
     * Sets the screen title and highlights the tab that matches mType. The other three tab labels
     * and backgrounds are greyed; tvTixian is shown only for type 1.
     */
    private void settitle(String title) {
        binding.tvTixian.setVisibility(View.GONE);
        setTitle(title);
        if (mType == 4) {
            setTvColor(binding.tvWithdrawal, binding.tvDeposit, binding.tvBalance, binding.tvEarnings);
            setImgView(binding.btnWithdrawal, binding.btnDeposit, binding.btnBalance, binding.btnEarnings);
        } else if (mType == 2) {
            setTvColor(binding.tvEarnings, binding.tvWithdrawal, binding.tvBalance, binding.tvDeposit);
            setImgView(binding.btnEarnings, binding.btnWithdrawal, binding.btnBalance, binding.btnDeposit);
        } else if (mType == 3) {
            setTvColor(binding.tvDeposit, binding.tvWithdrawal, binding.tvBalance, binding.tvEarnings);
            setImgView(binding.btnDeposit, binding.btnWithdrawal, binding.btnBalance, binding.btnEarnings);
        } else if (mType == 1) {
            binding.tvTixian.setVisibility(View.VISIBLE);
            setTvColor(binding.tvBalance, binding.tvWithdrawal, binding.tvEarnings, binding.tvDeposit);
            setImgView(binding.btnBalance, binding.btnWithdrawal, binding.btnDeposit, binding.btnEarnings);
        }
        // The lytWay children must be in type order, since child mType - 1 is activated;
        // getChildAt returns null for an index out of range, which this check skips.
        if (binding.lytWay.getChildAt(mType - 1) != null) {
            binding.lytWay.getChildAt(mType - 1).setActivated(true);
        }
    }

    /**
     * Handles a tab choice: marks only v as active, plays the same close animation as the panel's
     * close branch, then refreshes. Callers must set mType before calling it.
     */
    private void onWay(View v) {
        for (int i = 0; i < binding.lytWay.getChildCount(); i++) {
            binding.lytWay.getChildAt(i).setActivated(false);
        }
        v.setActivated(true);
        binding.topContent.setVisibility(View.VISIBLE);
        // isShow is reset along with the arrow rotating back, so the next title click opens the
        // panel again.
        binding.chooes.startAnimation(animDown);
        isShow = false;
        // Slides lytWay up by 390 pixels over 300 ms while topContent fades from 1 to 0.
        ObjectAnimator txtLlOA = ObjectAnimator.ofFloat(binding.lytWay, "translationY", 0, -390);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(txtLlOA);
        animatorSet.setDuration(300);
        animatorSet.start();

        ObjectAnimator txtOA = ObjectAnimator.ofFloat(binding.topContent, "alpha", 1.0f, 0.0f);
        txtOA.setDuration(300);
        txtOA.start();
        txtLlOA.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // topContent is hidden only when the slide ends, so the fade stays visible for the
                // full animation.
                binding.topContent.setVisibility(View.GONE);
            }
        });
        onRefresh();
    }

    //滚动至顶部按钮
    void refreshBackTop() {
        // The button is only possible after at least one load-more (page 2 or later); it shows
        // once the first visible position is 3 or more.
        if (page >= 2) {
            if (binding.rcList.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) binding.rcList.getLayoutManager();
                int first = manager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(first >= 3 ? View.VISIBLE : View.GONE);
            } else if (binding.rcList.getLayoutManager() instanceof GridLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) binding.rcList.getLayoutManager();
                int first = manager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(first >= 3 ? View.VISIBLE : View.GONE);
            }
        } else {
            binding.btnBackTop.setVisibility(View.GONE);
        }
    }

    private void setAnimation() {
        // animUp turns the arrow from 0 to 180 degrees about its centre and animDown turns it
        // back. setFillAfter keeps the final angle after each run ends.
        animUp = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animUp.setDuration(300);
        animUp.setFillAfter(true);

        animDown = new RotateAnimation(180, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animDown.setDuration(300);
        animDown.setFillAfter(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tixian:
                ContextUtil.startActivity(this, CashApplyActivity.class);
                break;
            case R.id.ll_title:
                if (listItems.isEmpty()) return;
                // Opening makes topContent visible before its fade-in starts from alpha 0, and
                // slides lytWay from -390 back to 0.
                if (!isShow) {
                    binding.chooes.startAnimation(animUp);
                    binding.topContent.setVisibility(View.VISIBLE);
                    isShow = true;
                    ObjectAnimator txtLlOA = ObjectAnimator.ofFloat(binding.lytWay, "translationY", -390, 0);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(txtLlOA);
                    animatorSet.setDuration(300);
                    animatorSet.start();

                    ObjectAnimator txtOA = ObjectAnimator.ofFloat(binding.topContent, "alpha", 0.0f, 1.0f);
                    txtOA.setDuration(300);
                    txtOA.start();
                } else {
                    binding.chooes.startAnimation(animDown);
                    binding.topContent.setVisibility(View.VISIBLE);
                    isShow = false;
                    ObjectAnimator txtLlOA = ObjectAnimator.ofFloat(binding.lytWay, "translationY", 0, -390);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(txtLlOA);
                    animatorSet.setDuration(300);
                    animatorSet.start();
                    ObjectAnimator txtOA = ObjectAnimator.ofFloat(binding.topContent, "alpha", 1.0f, 0.0f);
                    txtOA.setDuration(300);
                    txtOA.start();
                    txtLlOA.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            binding.topContent.setVisibility(View.GONE);
                        }
                    });
                }
                break;
            // A tap on the overlay closes the panel with the same slide, fade and arrow steps as
            // the title toggle.
            case R.id.top_content:
                binding.topContent.setVisibility(View.VISIBLE);
                isShow = false;
                binding.chooes.startAnimation(animDown);
                ObjectAnimator txtLlOA = ObjectAnimator.ofFloat(binding.lytWay, "translationY", 0, -390);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(txtLlOA);
                animatorSet.setDuration(300);
                animatorSet.start();
                ObjectAnimator txtOA = ObjectAnimator.ofFloat(binding.topContent, "alpha", 1.0f, 0.0f);
                txtOA.setDuration(300);
                txtOA.start();
                txtLlOA.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.topContent.setVisibility(View.GONE);
                    }
                });
                break;

            case R.id.btn_balance:
                StatService.trackCustomEvent(v.getContext(), "detailed_available", "CLICK");
                // mType is set before onWay because onWay calls onRefresh, which requests data for
                // the current mType.
                mType = 1;
                onWay(v);
                binding.rcList.smoothScrollToPosition(0);
                // The title is taken from the tab label's current text, which setContent filled
                // from the type list.
                settitle("" + binding.tvBalance.getText().toString());
                setTvColor(binding.tvBalance, binding.tvWithdrawal, binding.tvEarnings, binding.tvDeposit);
                setImgView(binding.btnBalance, binding.btnWithdrawal, binding.btnDeposit, binding.btnEarnings);
                break;
            case R.id.btn_earnings:
                StatService.trackCustomEvent(v.getContext(), "detailed_income", "CLICK");
                mType = 2;
                onWay(v);
                binding.rcList.smoothScrollToPosition(0);
                settitle("" + binding.tvEarnings.getText().toString());
                setTvColor(binding.tvEarnings, binding.tvWithdrawal, binding.tvBalance, binding.tvDeposit);
                setImgView(binding.btnEarnings, binding.btnWithdrawal, binding.btnBalance, binding.btnDeposit);
                break;
            case R.id.btn_deposit:
                StatService.trackCustomEvent(v.getContext(), "detailed_totalconsumption", "CLICK");
                mType = 3;
                onWay(v);
                binding.rcList.smoothScrollToPosition(0);
                settitle("" + binding.tvDeposit.getText().toString());
                setTvColor(binding.tvDeposit, binding.tvWithdrawal, binding.tvBalance, binding.tvEarnings);
                setImgView(binding.btnDeposit, binding.btnWithdrawal, binding.btnBalance, binding.btnEarnings);
                break;
            case R.id.btn_withdrawal:
                StatService.trackCustomEvent(v.getContext(), "detailed_withdrawals", "CLICK");
                mType = 4;
                onWay(v);
                binding.rcList.smoothScrollToPosition(0);
                settitle("" + binding.tvWithdrawal.getText().toString());
                setTvColor(binding.tvWithdrawal, binding.tvDeposit, binding.tvBalance, binding.tvEarnings);
                setImgView(binding.btnWithdrawal, binding.btnDeposit, binding.btnBalance, binding.btnEarnings);
                break;
            case R.id.btn_back_top:
                binding.btnBackTop.setVisibility(View.GONE);
                // Jumps without animation, unlike the smooth scroll used after a tab change.
                binding.rcList.scrollToPosition(0);
                break;

            default:
                break;
        }
    }

    /**
     * The first view is drawn in the highlight colour and the other three in grey, so callers pass
     * the selected tab first.
     */
    private void setTvColor(TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        textView1.setTextColor(Color.parseColor("#FF6742"));
        textView2.setTextColor(Color.parseColor("#999999"));
        textView3.setTextColor(Color.parseColor("#999999"));
        textView4.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Same ordering rule as setTvColor: only the first frame gets the selected background.
     */
    private void setImgView(FrameLayout v1, FrameLayout v2, FrameLayout v3, FrameLayout v4) {
        v1.setBackgroundResource(R.drawable.btn_screen_submit);
        v2.setBackgroundResource(R.drawable.btn_screen_subit_grey);
        v3.setBackgroundResource(R.drawable.btn_screen_subit_grey);
        v4.setBackgroundResource(R.drawable.btn_screen_subit_grey);
    }

    @Override
    public void onRefresh() {
        // Resetting page before onPage makes it take the page-1 path, which clears the adapter.
        page = 1;
        cursor = 0;
        onPage(page);
        // The summary for the current type is fetched separately and bound to the layout; its
        // errors go through transform.
        API.user().fund(mType).compose(transform()).subscribe(result -> {
            binding.setItem(result.data);
        });
    }

    @Override
    public void onLoadMore(int index) {
        // page is advanced before the request, so onPage takes the append path.
        page++;
        onPage(page);
        // Cleared right after the request is sent, so the flag stays false until onPage's response
        // sets it from the footer's hasMore.
        mLoadMore.setHasMore(false);
    }

    //获取资金类型
    void getFundRecordTypeList() {
        API.v2().fundRecordList().compose(transform()).subscribe(result -> {
            // A null or empty list leaves both the cache and the current titles unchanged.
            if (result.data == null || result.data.isEmpty()) return;
            // When titles were already loaded from the cache, the fresh list is only stored; the
            // on-screen titles change on the next creation, when onCreate reads the updated cache.
            if (!listItems.isEmpty()) {
                Prefs.apply("RECORD_TYPE_LIST", new Gson().toJson(result.data));
            } else {
                Prefs.apply("RECORD_TYPE_LIST", new Gson().toJson(result.data));
                listItems.clear();
                listItems.addAll(result.data);
                if (!listItems.isEmpty())
                    setContent(listItems);
            }

        });
    }

    //设置内容
    void setContent(List<FundRecordListItem> items) {
        // The arrow becomes visible only once titles exist, which matches the click guard on
        // listItems.
        binding.chooes.setVisibility(View.VISIBLE);
        for (FundRecordListItem item : items) {
            LogUtil.e(mType + "----" + item.type + "==========" + item.title);
            // The item whose type equals mType sets the screen title; type numbers 1 to 4 map to
            // balance, earnings, deposit and withdrawal, the same mapping the tab clicks use.
            if (mType == item.type) {
                settitle(item.title);
            }
            if (item.type == 4) {
                binding.tvWithdrawal.setText(item.title);
            } else if (item.type == 2) {
                binding.tvEarnings.setText(item.title);
            } else if (item.type == 3) {
                binding.tvDeposit.setText(item.title);
            } else if (item.type == 1) {
                binding.tvBalance.setText(item.title);
            }
        }
    }
}
