/*
 * Shows a paged list of fund records filtered by one of four record types, with a summary amount
 * for the selected type above it. The selected type is kept in mType. Each filter tap changes
 * mType, restyles the tabs and title, collapses the filter panel and calls onRefresh, which
 * reloads page 1 of the list and the summary for that type. Tab titles come from a type list
 * cached in Prefs under RECORD_TYPE_LIST, so initData can label the tabs before the network reply
 * arrives. A NetworkStateEvent of type 1 reloads both the type list and the first page.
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
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.common.api.Pagination;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.ActivityFundListBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.common.LoadMore;
import com.gallelix.supertao.retrofit.user.Fund;
import com.gallelix.supertao.retrofit.v2.FundRecordListItem;
import com.gallelix.supertao.ui.user.holder.FundRecordHolder;
import com.gallelix.supertao.util.RiseAnimator;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.RefreshBackTop;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Param;
import ezy.lite.util.Prefs;

import java.util.ArrayList;
import java.util.List;

public class FunListActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {
    private ActivityFundListBinding binding;
    /**
     * Holds two item kinds: fund records and one trailing LoadMore footer (mLoadMoreInfo), which
     * onPage always re-appends after the records.
     */
    private ItemTypedAdapter adapter = new ItemTypedAdapter(FundRecordHolder.class, LoadMoreHolder.class);
    private EndlessLoadMore mLoadMore;
    /**
     * The single footer item shared by every page; its hasMore flag is recomputed on each page
     * reply and copied into mLoadMore.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    /**
     * Tab definitions (type and title), filled from the Prefs cache or from the first non-empty
     * server reply; while it is empty the title click cannot open the filter panel.
     */
    private List<FundRecordListItem> listItems = new ArrayList<>();

    /**
     * 1-based number of the last requested list page; onRefresh resets it to 1 and onLoadMore
     * increments it.
     */
    private int page = 1;
    private RotateAnimation animUp;
    private RotateAnimation animDown;
    /**
     * True while the filter panel lytWay is slid into view; every collapse path sets it back to
     * false.
     */
    private boolean isShow = false;
    /**
     * Selected record type, 1 to 4: it is the filter sent to both fundList and fund, and mType - 1
     * is the index of its tab inside lytWay.
     */
    private int mType = 0;
    private RiseAnimator mAnimatorTxtAmount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fund_list);
        binding.setOnClick(this);
        // init must run first: it reads mType, which funListSetTitle and onRefresh use, and it
        // creates mLoadMore, which the page reply dereferences.
        init();
        setAnimation();
        getFundRecordTypeList();
        // An empty title is shown until setData supplies the title of the matching type from the
        // cached or fetched list.
        funListSetTitle("");
        onRefresh();
        initData();
        // bindUntilEvent ends the subscription at DESTROY, so later events no longer touch the
        // binding.
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event -> {
            if (event.type == 1) {
                getFundRecordTypeList();
                onRefresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreate. Once the tabs are filled, a reply
        // only refreshes the cached list.
        getFundRecordTypeList();

    }

    private void init() {
        // Reaching the end of the list calls the activity's onLoadMore, which advances page itself
        // rather than using the passed value.
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                FunListActivity.this.onLoadMore(page);
            }
        };
        // Counts the amount text up using a pattern with grouping commas and three decimal places.
        mAnimatorTxtAmount = new RiseAnimator(binding.txtAmount, "##,###,###,##0.000", 50, 550);
        binding.refresh.setOnRefreshListener(this);
        // The refresh layout's own load-more is off, so only the EndlessLoadMore scroll listener
        // triggers paging.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rcList.setLayoutManager(manager);
        binding.rcList.addOnScrollListener(mLoadMore);
        binding.rcList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.rcList.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(binding.rcList, false);
        binding.rcList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs when the list goes idle or settling, not while it is being dragged, and
                // decides the back-to-top button from the current page and list position.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    RefreshBackTop.refreshBackTop(page, binding.rcList, binding.btnBackTop);
                }
            }
        });
        binding.rcList.setBackgroundResource(android.R.color.white);
        binding.loading.emptyLayout(R.layout._widget_empty).emptyImage(R.mipmap.img_no_data);
        mType = Param.get(this, 2);
        // The error view's button retries through onRefresh, which reloads both the list and the
        // summary.
        binding.loading.errorButton(v -> onRefresh());
    }

    private void initData() {
        try {
            // The cached JSON is written by getFundRecordTypeList. It is empty on first launch, so
            // the tabs stay hidden until the server reply arrives.
            String json = Prefs.get("RECORD_TYPE_LIST", "");
            if (!TextUtils.isEmpty(json)) {
                listItems.addAll(new Gson().fromJson(json, new TypeToken<List<FundRecordListItem>>() {
                }.getType()));
                if (!listItems.isEmpty()) {
                    setData(listItems);
                }
            }
        } catch (Exception e) {
            // A malformed cache throws inside fromJson before addAll runs. listItems then stays
            // empty and the next server reply fills it.
            e.printStackTrace();
        }
    }

    /**
     * Applies the tab styling for the current mType: highlight colour and background on the
     * selected tab, grey on the other three; only type 1 shows tvTixian. An mType outside 1..4
     * hides tvTixian but leaves the tab styles unchanged.
     */
    private void funListSetTitle(String title) {
        binding.tvTixian.setVisibility(View.GONE);
        setTitle(title);
        switch (mType) {
            case 1:
                //可用余额
                binding.tvTixian.setVisibility(View.VISIBLE);
                setTvColor(binding.tvBalance, binding.tvWithdrawal, binding.tvEarnings, binding.tvDeposit);
                setImgView(binding.btnBalance, binding.btnWithdrawal, binding.btnDeposit, binding.btnEarnings);
                break;
            case 2:
                //累计收益
                setTvColor(binding.tvEarnings, binding.tvWithdrawal, binding.tvBalance, binding.tvDeposit);
                setImgView(binding.btnEarnings, binding.btnWithdrawal, binding.btnBalance, binding.btnDeposit);
                break;
            case 3:
                //累计消费
                setTvColor(binding.tvDeposit, binding.tvWithdrawal, binding.tvBalance, binding.tvEarnings);
                setImgView(binding.btnDeposit, binding.btnWithdrawal, binding.btnBalance, binding.btnEarnings);
                break;
            case 4:
                //已提现
                setTvColor(binding.tvWithdrawal, binding.tvDeposit, binding.tvBalance, binding.tvEarnings);
                setImgView(binding.btnWithdrawal, binding.btnDeposit, binding.btnBalance, binding.btnEarnings);
                break;

        }
        // ViewGroup.getChildAt returns null for an index outside its children, so an mType of 0 or
        // beyond the tab count skips the activation.
        if (binding.lytWay.getChildAt(mType - 1) != null)
            binding.lytWay.getChildAt(mType - 1).setActivated(true);
    }

    /**
     * 筛选列表
     */
    private void getFundRecordTypeList() {
        // Fetches the tab definitions and keeps the Prefs cache current for the next launch.
        API.v2().fundRecordList()
                .compose(transform())
                .subscribe(result -> {
                    // A reply without data leaves both the tabs and the cache untouched, and so
                    // does an empty list below.
                    if (result.data == null) {
                        return;
                    }
                    if (!result.data.isEmpty()) {
                        // The reply replaces the tabs only when none are loaded yet. If the cache
                        // already supplied them, only the cache is rewritten, so changed titles
                        // appear on the next launch.
                        if (listItems.isEmpty()) {
                            Prefs.apply("RECORD_TYPE_LIST", new Gson().toJson(result.data));
                            listItems.clear();
                            listItems.addAll(result.data);
                            setData(listItems);
                        } else {
                            Prefs.apply("RECORD_TYPE_LIST", new Gson().toJson(result.data));
                        }
                    }
                });
    }

    /**
     * Shows the chooes arrow and writes each type's title into its tab label. The entry whose type
     * equals mType also becomes the screen title through funListSetTitle, which reapplies the
     * highlight. Types other than 1–4 get no label.
     */
    private void setData(List<FundRecordListItem> result) {
        binding.chooes.setVisibility(View.VISIBLE);
        for (FundRecordListItem item : result) {
            LogUtil.e(mType + "----" + item.type + "==========" + item.title);
            if (mType == item.type) {
                funListSetTitle(item.title);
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

    @Override
    public void onClick(View view) {
        // All four tab buttons follow the same order: track the click, set mType, call onWay,
        // scroll to the top, then take the title from the tab's current label. onWay must come
        // after mType is set because it triggers the reload.
        switch (view.getId()) {
            //超级小金库
            case R.id.lay_cjqx:
                StatService.trackCustomEvent(view.getContext(), "availabledetailed_supercashbox", "CLICK");
                break;
            //可用余额
            case R.id.btn_balance:
                StatService.trackCustomEvent(view.getContext(), "detailed_available", "CLICK");
                mType = 1;
                onWay(view);
                binding.rcList.smoothScrollToPosition(0);
                funListSetTitle("" + binding.tvBalance.getText().toString());
                setTvColor(binding.tvBalance, binding.tvWithdrawal, binding.tvEarnings, binding.tvDeposit);
                setImgView(binding.btnBalance, binding.btnWithdrawal, binding.btnDeposit, binding.btnEarnings);
                break;
            //累计收益
            case R.id.btn_earnings:
                StatService.trackCustomEvent(view.getContext(), "detailed_income", "CLICK");
                mType = 2;
                onWay(view);
                binding.rcList.smoothScrollToPosition(0);
                funListSetTitle("" + binding.tvEarnings.getText().toString());
                setTvColor(binding.tvEarnings, binding.tvWithdrawal, binding.tvBalance, binding.tvDeposit);
                setImgView(binding.btnEarnings, binding.btnWithdrawal, binding.btnBalance, binding.btnDeposit);
                break;
            //累计消费
            case R.id.btn_deposit:
                StatService.trackCustomEvent(view.getContext(), "detailed_totalconsumption", "CLICK");
                mType = 3;
                onWay(view);
                binding.rcList.smoothScrollToPosition(0);
                funListSetTitle("" + binding.tvDeposit.getText().toString());
                setTvColor(binding.tvDeposit, binding.tvWithdrawal, binding.tvBalance, binding.tvEarnings);
                setImgView(binding.btnDeposit, binding.btnWithdrawal, binding.btnBalance, binding.btnEarnings);
                break;
            //已提现
            case R.id.btn_withdrawal:
                StatService.trackCustomEvent(view.getContext(), "detailed_withdrawals", "CLICK");
                mType = 4;
                onWay(view);
                binding.rcList.smoothScrollToPosition(0);
                funListSetTitle("" + binding.tvWithdrawal.getText().toString());
                setTvColor(binding.tvWithdrawal, binding.tvDeposit, binding.tvBalance, binding.tvEarnings);
                setImgView(binding.btnWithdrawal, binding.btnDeposit, binding.btnBalance, binding.btnEarnings);
                break;
            // Toggles the filter panel. It does nothing until tab definitions exist, so an
            // unlabelled panel is never opened.
            case R.id.ll_title:
                if (listItems.isEmpty()) {
                    return;
                }
                // Hiding: the arrow rotates back, the panel slides up by 390 px over 300 ms, and
                // the overlay fades out. The overlay is set GONE only when the slide ends, so it
                // stays visible during the fade.
                if (isShow) {//隐藏
                    binding.chooes.startAnimation(animDown);
                    binding.topContent.setVisibility(View.VISIBLE);
                    isShow = false;
                    ObjectAnimator animY = ObjectAnimator.ofFloat(binding.lytWay, "translationY", 0F, -390F);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(animY);
                    animatorSet.setDuration(300);
                    animatorSet.start();
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.topContent, "alpha", 1, 0);
                    alpha.setDuration(300);
                    alpha.start();
                    // The listener is added after start(), but it still fires because it is
                    // attached long before the 300 ms slide ends.
                    animY.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            binding.topContent.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // Showing: the overlay is made visible and fades in from 0 while the panel
                    // slides from -390 to its resting position.
                    binding.chooes.startAnimation(animUp);
                    binding.topContent.setVisibility(View.VISIBLE);
                    isShow = true;
                    ObjectAnimator animY = ObjectAnimator.ofFloat(binding.lytWay, "translationY", -390F, 0F);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(animY);
                    animatorSet.setDuration(300);
                    animatorSet.start();
                    ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.topContent, "alpha", 0, 1);
                    alpha.setDuration(300);
                    alpha.start();
                }

                break;
            // Tapping the dimmed overlay always collapses the panel, with the same animations as
            // the hide branch, whatever isShow holds.
            case R.id.top_content:
                binding.topContent.setVisibility(View.VISIBLE);
                isShow = false;
                binding.chooes.startAnimation(animDown);
                ObjectAnimator animY = ObjectAnimator.ofFloat(binding.lytWay, "translationY", 0F, -390F);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animY);
                animatorSet.setDuration(300);
                animatorSet.start();
                ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.topContent, "alpha", 1, 0);
                alpha.setDuration(300);
                alpha.start();
                animY.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.topContent.setVisibility(View.GONE);
                    }
                });
                break;
            // Jumps to the top without smooth scrolling and hides the button at once, without
            // waiting for the scroll listener.
            case R.id.btn_back_top:
                binding.btnBackTop.setVisibility(View.GONE);
                binding.rcList.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and reloads both the list and the summary for the current mType.
        page = 1;
        onPage(page);
        requestFund();
    }

    @Override
    public void onLoadMore(int p) {
        // page is advanced before the request. hasMore is cleared until the page reply sets it
        // again from the result.
        page = page + 1;
        onPage(page);
        mLoadMore.setHasMore(false);
    }

    /**
     * The parameter shadows the page field. The reply lambda captures the parameter, so each reply
     * is handled according to the page it was requested for, not the field's value when it
     * arrives.
     */
    private void onPage(int page) {
        // On a failed request, the refresh indicator ends in its failure state; a failed first
        // page shows the error view, whose button calls onRefresh, a failed later page steps the
        // page back and turns load-more on again.
        API.Transformer<Page> transformer = new API.Transformer<Page>(this).error((context, error) -> {
            binding.refresh.failure();
            if (page < 2) {
                binding.loading.showError();
            } else {
                this.page--;
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
            }
        });
        API.user().fundList(mType, page)
                .compose(transformer)
                .subscribe(result -> {
                    // A first-page reply without data is shown as an empty list; a later one steps
                    // the page back and turns load-more on again.
                    if (result.data == null) {
                        binding.refresh.finish();
                        if (page < 2) {
                            binding.loading.showEmpty();
                        } else {
                            this.page--;
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                        }
                        return;
                    }
                    binding.refresh.finish();
                    binding.loading.showContent();
                    if (adapter == null) {
                        return;
                    }
                    binding.topDesc.setVisibility(View.VISIBLE);
                    Pagination data = (Pagination) result.data;
                    // Page 1 replaces everything in the adapter, including any earlier footer.
                    if (page < 2) {
                        adapter.clear();
                        adapter.addAll(data.items);
                        // hasMore assumes every page has data.size items. For example, with size
                        // 20 and total 45, page 1 gives 20 < 45, so more pages remain; page 3
                        // gives 60 < 45 is false, so paging stops.
                        mLoadMoreInfo.hasMore = (data.size * page < data.total);
                        adapter.add(mLoadMoreInfo);
                        // With no records, the empty view and the layEmptyHeight spacer are shown;
                        // otherwise the spacer is hidden.
                        if (data.items.isEmpty()) {
                            binding.loading.showEmpty();
                            binding.layEmptyHeight.setVisibility(View.VISIBLE);
                        } else {
                            binding.layEmptyHeight.setVisibility(View.GONE);
                        }
                    } else {
                        mLoadMoreInfo.hasMore = (data.size * page < data.total);
                        // The footer is removed first so the new records go before it. For
                        // example, 20 records plus the footer leaves start at 20; 20 new records
                        // fill positions 20–39 and the footer returns at 40.
                        adapter.remove(mLoadMoreInfo);
                        int start = adapter.getItemCount();
                        // Automatic change notification is off here, so the explicit range insert
                        // announces the new records. The footer is re-added while notification is
                        // still off.
                        adapter.setNotifyOnChange(false);
                        adapter.addAll(start, data.items);
                        adapter.notifyItemRangeInserted(start, data.items.size());
                        adapter.add(mLoadMoreInfo);
                        adapter.notifyItemInserted(start + data.items.size());
                        adapter.setNotifyOnChange(true);
                    }
                    // Copies the footer's flag into the scroll listener, which decides whether
                    // reaching the end loads again.
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                });
    }

    //请求接口
    private void requestFund() {
        // Fetches the summary for the current mType, binds it into the layout, shows the raw
        // amount text, then animates the number up from 0.
        API.user().fund(mType)
                .compose(this.<Result<Fund>>transform())
                .subscribe(result -> {
                    if (result.data == null) {
                        return;
                    }
                    binding.setItem(result.data);
                    if (!TextUtils.isEmpty(result.data.amount)) {
                        binding.txtAmount.setText(result.data.amount);
                    }
                    if (result.data.amount == null) {
                        return;
                    }
                    try {
                        // The amount arrives with grouping commas, for example "1,234.5", which is
                        // parsed as 1234.5. Text that does not parse is logged, and the text set
                        // above remains.
                        mAnimatorTxtAmount.rise(0, Float.valueOf(result.data.amount.replace(",", "")));
                    } catch (NumberFormatException e) {
                        LogUtil.e("sql--" + e.getMessage());
                    }
                });
    }

    /**
     * Both animations turn the chooes arrow half a turn about its centre in 300 ms. fillAfter
     * keeps the final angle, so the arrow stays flipped after animUp.
     */
    private void setAnimation() {
        /** RotateAnimation
         * fromDegrees 开始角度
         * toDegrees 结束角度
         * int pivotXType
         * float pivotXValue
         * int pivotYType
         * float pivotYValue
         */
        animUp = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animUp.setDuration(300);
        animUp.setFillAfter(true);
        animDown = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animDown.setDuration(300);
        animDown.setFillAfter(true);
    }

    /**
     * Clears the activation on every lytWay child, activates the tapped one, collapses the panel
     * with the same animations as the hide branch, then reloads through onRefresh. Callers
     * therefore set mType before calling it.
     */
    private void onWay(View view) {
        for (int i = 0; i < binding.lytWay.getChildCount(); i++) {
            binding.lytWay.getChildAt(i).setActivated(false);
        }
        view.setActivated(true);
        //隐藏
        binding.topContent.setVisibility(View.VISIBLE);
        binding.chooes.startAnimation(animDown);
        isShow = false;
        ObjectAnimator animY = ObjectAnimator.ofFloat(binding.lytWay, "translationY", 0F, -390F);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animY);
        animatorSet.setDuration(300);
        animatorSet.start();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.topContent, "alpha", 1, 0);
        alpha.setDuration(300);
        alpha.start();
        animY.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.topContent.setVisibility(View.GONE);
            }
        });
        onRefresh();
    }

    /**
     * The first view gets the highlight colour and the other three get grey; callers pass the
     * selected tab first.
     */
    private void setTvColor(TextView topTv1, TextView topTv2, TextView topTv3, TextView topTv4) {
        topTv1.setTextColor(Color.parseColor("#FF6742"));
        topTv2.setTextColor(Color.parseColor("#999999"));
        topTv3.setTextColor(Color.parseColor("#999999"));
        topTv4.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Same pattern for tab backgrounds: the first view gets the selected drawable and the rest get
     * the grey one.
     */
    private void setImgView(FrameLayout imageView, FrameLayout imgview, FrameLayout imgview2, FrameLayout imgview3) {
        imageView.setBackgroundResource(R.drawable.btn_screen_submit);
        imgview.setBackgroundResource(R.drawable.btn_screen_subit_grey);
        imgview2.setBackgroundResource(R.drawable.btn_screen_subit_grey);
        imgview3.setBackgroundResource(R.drawable.btn_screen_subit_grey);
    }
}
