/*
 * Builds the savings tab. It first fills the screen from a bundled JSON asset, then loads live
 * data from the logged-in or the anonymous endpoint and binds it to the counters, the progress
 * ring, a seven-day line chart and three lists. RxBus subscriptions, each ended when the fragment
 * is destroyed, react to network recovery, new messages, tab reselection, logout and animation
 * cues. The static flags MainActivity.isShowing, isRunning and isShowRedPack decide whether
 * fillData writes final values at once or shows old values. In that second case a timed chain
 * started by ShengAnimEvent counts the numbers up, clears isRunning and reloads.
 */
package com.gallelix.supertao.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.reflect.TypeToken;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.FragmentMainShengBinding;
import com.gallelix.supertao.event.HiddenIndexAnimEvent;
import com.gallelix.supertao.event.LogoutAppEvent;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.event.NewUserMsgEvent;
import com.gallelix.supertao.event.ScrollTopEvent;
import com.gallelix.supertao.event.SelectShengFragment;
import com.gallelix.supertao.event.ShengAnimEvent;
import com.gallelix.supertao.event.ShengTextSwitcherEvent;
import com.gallelix.supertao.event.StartIndexAnimEvent;
import com.gallelix.supertao.retrofit.main.MainSheng;
import com.gallelix.supertao.retrofit.main.ShengDynamicData;
import com.gallelix.supertao.ui.main.holder.ImageLinkWCMPHolder;
import com.gallelix.supertao.ui.main.holder.ShengFuliHolder;
import com.gallelix.supertao.ui.main.holder.ShengGameHolder;
import com.gallelix.supertao.util.NoScrollGridLayoutManager;
import com.gallelix.supertao.util.NoScrollLinearLayoutManager;
import com.gallelix.supertao.util.RiseAnimator;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.FloatEggNew;
import com.gallelix.supertao.widget.MyMarkerView;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.Device;
import ezy.lite.util.IoUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Network;
import ezy.lite.util.Prefs;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShengFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Set in onCreateView, and every other method dereferences it, so none of them may run before
     * the view exists.
     */
    FragmentMainShengBinding binding;
    /**
     * The three adapters are created once and are handed fresh items by fillData on every
     * successful load.
     */
    ItemAdapter mAdapterLianhua = new ItemAdapter(ImageLinkWCMPHolder.class);
    ItemAdapter mAdapterFuli = new ItemAdapter(ShengFuliHolder.class);
    ItemAdapter mAdapterGame = new ItemAdapter(ShengGameHolder.class);
    /**
     * Latest ring percent from the server, compared with the ring's previous percent so the ring
     * is only redrawn when the value changes.
     */
    private float progress;
    /**
     * Accumulates ticker lines across getIncomeDynamic calls; callers that want only fresh lines
     * clear it first.
     */
    private ArrayList<String> reArrayList = new ArrayList<>();
    /**
     * Counting animators; the income one formats to three decimals and the other three to two, all
     * with thousands grouping.
     */
    RiseAnimator mAnimatorIncomeToday;
    RiseAnimator mAnimatorBalance;
    RiseAnimator mAnimatorConsumeAmount;
    RiseAnimator mAnimatorAnnualRate;
    /**
     * Starts non-null so the null checks in onClick pass even before the first load; fillData
     * replaces it only with non-null data.
     */
    private MainSheng shengData = new MainSheng();
    private boolean isNeedResetMakerView = true;//是否重置 针对第一次进行进入，需要默认显示位置到最后一天
    private boolean isLogOutNeedReSet = false;//退出登录 后 重新进入程序，给 percent 赋值  保证ring 显示正确
    /**
     * Gates the ticker refresh on ShengTextSwitcherEvent; true while this tab is visible and
     * resumed, false after onStop or when hidden.
     */
    private boolean isSelectShengFragment = false;
    /**
     * Null means the ticker must be fetched again; onResume checks it, and logout, reselection and
     * network recovery reset it.
     */
    private ShengDynamicData dynamicData;
    /**
     * Both chart helpers are created only in initLineChart, which runs only on API 18+, matching
     * the only branch that calls setChartData.
     */
    private MyMarkerView mv;
    private YAxis leftYAxis;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the returned root is attached by the fragment framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_sheng, container, false);
        binding.setOnClick(this);
        // Horizontal strip with 10 dp transparent gaps, one also after the last item.
        binding.lianhua.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.lianhua.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                .color(Color.TRANSPARENT)
                .size(Device.dp2px(10))
                .showLastDivider().build());

        // Each animator writes into its own text view; the income counter keeps three decimals
        // because daily income is small.
        mAnimatorIncomeToday = new RiseAnimator(binding.txtIncomeToday, "##,###,###,##0.000", 50, 550);
        mAnimatorBalance = new RiseAnimator(binding.tvBalance, "##,###,###,##0.00", 50, 550);
        mAnimatorConsumeAmount = new RiseAnimator(binding.tvConsumeMount, "##,###,###,##0.00", 50, 550);
        mAnimatorAnnualRate = new RiseAnimator(binding.tvAnnualRate, "##,###,###,##0.00", 50, 550);
        binding.lianhua.setAdapter(mAdapterLianhua);
        // Two-column grid that refuses vertical scrolling and auto-measures, so it lays out all
        // rows at full height inside the outer scroll view.
        GridLayoutManager lm_game = new NoScrollGridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Auto-measure lets the RecyclerView wrap its content instead of taking a fixed height.
        lm_game.setAutoMeasureEnabled(true);
        binding.game.setLayoutManager(lm_game);
        binding.game.setAdapter(mAdapterGame);
        binding.game.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(Color.TRANSPARENT)
                .size(Device.dp2px(10))
                .showLastDivider().build());
        // 设置福利分类导航 Adapter
        NoScrollLinearLayoutManager manager = new NoScrollLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Same wrap-content measuring for the vertical list.
        manager.setAutoMeasureEnabled(true);
        binding.fuli.setLayoutManager(manager);
        binding.fuli.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(Color.WHITE)
                .size(1)
                .build());
        binding.fuli.setAdapter(mAdapterFuli);
        // Pull-to-refresh only; load-more is off, which is why onLoadMore is empty.
        binding.refresh.setIsRefreshEnabled(true);
        binding.refresh.setIsLoadMoreEnabled(false);
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setOnRefreshListener(this);
        // With nested scrolling off, the outer NestedScrollView takes every scroll and fling, so
        // the lists never scroll on their own.
        binding.lianhua.setNestedScrollingEnabled(false);
        binding.fuli.setNestedScrollingEnabled(false);
        binding.game.setNestedScrollingEnabled(false);
        // The chart is configured only on API 18 and above; below that the chart section stays
        // hidden, and fillData keeps it hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            initLineChart();
        } else {
            binding.setIsShowChartLine(false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads a cached snapshot from assets so the screen has content before the network
        // answers; any read or parse failure is printed and ignored.
        try {
            String json = IoUtil.readString(getContext().getAssets().open("main/sheng.json"));
            Result<MainSheng> result = API.from(json, new TypeToken<Result<MainSheng>>() {
            }.getType());
            LogUtil.e("预先加载缓存json数据预先加载缓存json数据");
            fillData(result.data);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // On a network event of type 1, and only when no index animation is on screen, this drops
        // the ticker state, asks for a ticker refresh and reloads the page.
        RxBus.ofType(NetworkStateEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(event -> {
                    if (event.type == 1){
                        if (!MainActivity.isShowing){
                            dynamicData = null;
                            RxBus.post(new ShengTextSwitcherEvent());
                            reArrayList.clear();
                            load(Global.session().isLoggedIn());
                        }
                    }
                });
        // The ticker is fetched only while this tab is the selected one, which saves a request
        // when the event comes while another tab is shown.
        RxBus.ofType(ShengTextSwitcherEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(event -> {
                    if (isSelectShengFragment)
                        getIncomeDynamic();
                });
        binding.scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Shows the back-to-top button once the scroll offset passes 1600 pixels; at or
                // below that it is gone.
                if (binding.scroll.getScrollY() > 1600) {
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.btnBackTop.setVisibility(View.GONE);
                }
            }
        });
        //是否有新消息
        RxBus.ofType(NewUserMsgEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            // Reloads so the new-message state is refreshed, unless the index animation is on
            // screen.
            if (!MainActivity.isShowing) {
                load(Global.session().isLoggedIn());
            }
        });
        //mainFragment 双击刷新事件
        RxBus.ofType(ScrollTopEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            // Only type 1 belongs to this tab; it jumps to the top and hides the back-to-top
            // button.
            if (event.type == 1) {
                binding.scroll.scrollTo(0, 0);
                binding.scroll.smoothScrollTo(0, 0);
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });
        //开始textView 动画
        RxBus.ofType(ShengAnimEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            // First step of the animation chain: consume amount counts from old to new, then 600
            // ms later the annual rate step starts.
            mAnimatorConsumeAmount.rise(Global.incomeData.oldConsumeAmount, Global.incomeData.consumeAmount);
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setmAnimatorAnnualRate();
                }
            }, 600);
        });
        //选择到当前界面
        RxBus.ofType(SelectShengFragment.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            // Each tab selection clears the ticker list before refetching, so lines are not
            // appended twice.
            dynamicData = null;
            reArrayList.clear();
            getIncomeDynamic();
        });
        //退出登录
        RxBus.ofType(LogoutAppEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            // On logout the ring drops to zero and the marker flag is raised, so the next chart
            // highlights the default day again.
            binding.speedupRing.setPercent(0);
            isNeedResetMakerView = true;
            binding.setIsLoggedIn(Global.session().isLoggedIn());
            dynamicData = null;
            isLogOutNeedReSet = true;//退出时 动画view 会重新执行，结束要重置ring
            binding.scroll.scrollTo(0, 0);
        });
    }

    /**
     * Later steps of the animation chain, 600 ms apart. Counting from the ShengAnimEvent at 0 ms:
     * annual rate at 600, ring and today's income at 1200, balance at 1800 (at 1200 when
     * incomeType is 2), then isRunning is cleared and the page reloads.
     */
    private void setmAnimatorAnnualRate() {
        try {
            // A blank or non-numeric annualRate skips only this counter; the swallowed exception
            // keeps the later steps scheduled. Example: "3.25" counts from 0 to 3.25.
            if (!TextUtils.isEmpty(Global.incomeData.annualRate.trim())) {
                mAnimatorAnnualRate.rise(0f, Float.valueOf(Global.incomeData.annualRate.trim()));
            }
        } catch (NumberFormatException e) {
        }
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A zero progress leaves the ring as it is and keeps isLogOutNeedReSet raised for
                // the next fillData.
                if (Global.incomeData.progress > 0.0) {
                    binding.speedupRing.setPercent(Global.incomeData.progress);
                    isLogOutNeedReSet = false;
                }
                // When incomeType is 2, today's income is written directly and the balance counts
                // at once; otherwise income counts first, and non-numeric values such as the
                // placeholder texts fall back to plain text.
                if (Global.incomeData.incomeType == 2){//两个都变
                    binding.txtIncomeToday.setTextSize(36);
                    binding.txtIncomeToday.setText(Global.incomeData.incomeToday + "");
                    mAnimatorBalance.rise(Global.incomeData.oldBalance, Global.incomeData.balance);//注意动画结束后刷新界面数据
                    // isRunning is cleared before load(true), so the fillData that follows no
                    // longer takes the branch that restores old values.
                    MainActivity.isRunning = false;
                    load(true);
                }else {
                    binding.txtIncomeToday.setTextSize(36);
                    try {
                        mAnimatorIncomeToday.rise(Float.parseFloat(Global.incomeData.oldIncomeToday), Float.parseFloat(Global.incomeData.incomeToday));
                    } catch (NumberFormatException e) {
                        binding.txtIncomeToday.setText(Global.incomeData.incomeToday + "");
                    }
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAnimatorBalance.rise(Global.incomeData.oldBalance, Global.incomeData.balance);//注意动画结束后刷新界面数据
                            MainActivity.isRunning = false;
                            load(true);
                        }
                    }, 600);
                }

            }
        }, 600);
    }

    /**
     * Null data marks the refresh as failed and leaves the content already on screen.
     */
    @SuppressLint("SetTextI18n")
    private void fillData(MainSheng data) {
        if (data == null) {
            binding.refresh.failure();
            return;
        }

        // Kept for onClick, which reads the raise-income flag and banner URL from the last good
        // load.
        shengData = data;

        binding.refresh.finish();
        binding.setItem(data);
        // Three cases follow: with isRunning and isShowing both false, final values are written
        // directly (old values if a red pack is pending); with both true, old values are kept for
        // the animation; in other combinations only the lists below are refreshed.
        progress = data.progress;
        //MainActivity 是否点击到当前页面，点击到当前页面播放动画
        if (!MainActivity.isRunning && !MainActivity.isShowing) {
            // A pending red pack means the animation still has to play, so the pre-animation
            // values are shown instead.
            if (MainActivity.isShowRedPack) {
                setDataWithNew();
            } else {
                binding.tvAnnualRate.setText(data.annualRate + "");
                binding.tvBalance.setText(data.balance + "");
                binding.tvConsumeMount.setText(data.consumeAmount + "");
                // The two placeholder texts use size 24 so they fit; numbers use 36.
                if (data.incomeToday.equals("正在计算") || data.incomeToday.equals("暂无收益")) {
                    binding.txtIncomeToday.setTextSize(24);
                } else
                    binding.txtIncomeToday.setTextSize(36);
                binding.txtIncomeToday.setText(data.incomeToday + "");

                //数字不变ring不重置
                if (progress != binding.speedupRing.getOldPercent() || isLogOutNeedReSet) {
                    // Only redrawn when the percent changed, so repeated refreshes do not replay
                    // the ring; after logout it is forced once even if unchanged.
                    binding.speedupRing.setPercent(progress);
                    isLogOutNeedReSet = false;
                }
                if (Global.session().isLoggedIn()) {
                    // The chart needs a chart payload and API 18+; otherwise the chart section is
                    // hidden.
                    if (data.incomeCharts != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            binding.setIsShowChartLine(true);
                            setChartData(data.incomeCharts.incomeCharts.size(), data.incomeCharts.incomeCharts);
                        } else {
                            binding.setIsShowChartLine(false);
                        }
                    } else
                        binding.setIsShowChartLine(false);
                    if (data.operationBanners != null && !data.operationBanners.isEmpty()) {
                        // One banner is shown as a single image, and more than one turns on the
                        // carousel instead; none hides both.
                        if (data.operationBanners.size() == 1) {
                            binding.setIsShowBanners(false);
                            binding.ivBannerSingle.setVisibility(View.VISIBLE);
                            // The application context is used so the image load is not tied to
                            // this fragment's context.
                            Glide.with(getContext().getApplicationContext())
                                    .load(data.operationBanners.get(0).image)
                                    .into(binding.ivBannerSingle);
                        } else {
                            binding.setIsShowBanners(true);
                            binding.ivBannerSingle.setVisibility(View.GONE);
                        }
                    } else {
                        binding.setIsShowBanners(false);
                        binding.ivBannerSingle.setVisibility(View.GONE);
                    }
                } else {
                    //没登陆 不执行动画
                    binding.setIsShowChartLine(false);
                    // Signed-out users see neither chart, ticker nor banners.
                    binding.setIsShowTextSwitcher(false);
                    binding.setIsShowBanners(false);
                }
            }
        } else if (MainActivity.isRunning && MainActivity.isShowing) {
            setDataWithNew();
        }

        //初始化联花楼

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // More than three items are left-aligned because the strip then scrolls; three or fewer
        // are centred. Without items the gravity stays at its default.
        if (data.lianhua != null && data.lianhua.items != null) {
            if (data.lianhua.items.size() > 3) {
                params.gravity = Gravity.LEFT;
            } else
                params.gravity = Gravity.CENTER;
        }
        // New params replace the old ones each time, so the 24 dp bottom margin must be set again
        // here.
        params.setMargins(0, 0, 0, Device.dp2px(24));
        binding.llNianhua.setLayoutParams(params);

        if (data.lianhua != null && data.lianhua.items != null)
            mAdapterLianhua.addAll(data.lianhua.items, true);
        // An empty game list hides the section; a null game block leaves its visibility unchanged.
        if (data.game != null) {
            if (data.game.items != null && data.game.items.size() > 0) {
                binding.llGame.setVisibility(View.VISIBLE);
                mAdapterGame.addAll(data.game.items, true);
            } else
                binding.llGame.setVisibility(View.GONE);
        }
        // 初始化福利分类
        if (data.fuli != null && data.fuli.items != null) {
            mAdapterFuli.addAll(data.fuli.items, true);
        }

    }

    long mLastUpdateTime = 0;

    /**
     * Signed-in users hit the full endpoint and others the anonymous one. Either failure marks the
     * refresh failed, and either success goes through fillData.
     */
    private void load(boolean loggedIn) {
        binding.setIsLoggedIn(loggedIn);
        if (loggedIn) {
            // Time of the last signed-in request; onResume resets it to 0.
            mLastUpdateTime = System.currentTimeMillis();
            API.main().sheng()
                    .compose(transform((context, error) -> binding.refresh.failure()))
                    .subscribe(result -> fillData(result.data));
        } else {
            API.main().sheng401()
                    .compose(transform((context, error) -> binding.refresh.failure()))
                    .subscribe(result -> fillData(result.data));
        }
    }

    private void show() {
        load(Global.session().isLoggedIn());
    }

    /**
     * Pull-to-refresh handler; it is also called with the fragment hosted by MainActivity, since
     * it casts the activity to that type.
     */
    @Override
    public void onRefresh() {
        //如果正在执行动画直接默认动图刷新
        if (!MainActivity.isRunning && MainActivity.isShowing) {
            // If the index animation is on screen but idle, it is hidden and isShowing cleared, so
            // the coming fillData writes final values.
            RxBus.post(new HiddenIndexAnimEvent());
            MainActivity.isShowing = false;
        }
        // Reloads, replays the chart's left-to-right animation over 1000 ms and refreshes the
        // unread count.
        load(Global.session().isLoggedIn());
        binding.chart.animateX(1000);
        ((MainActivity) getActivity()).getUnreadMsg();
    }

    /**
     * Taps on the accelerate and annual-rate views are routed only when the last data allows
     * raising income; the speedup image always routes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.speedup_image:
                StatService.trackCustomEvent(v.getContext(), "mmoney_speed", "CLICK");
                // The route is the view's tag as a string; a null tag becomes the text "null".
                Route.go(v.getContext(), v.getTag() + "");
                break;
            case R.id.btn_jiasu_shengqian:
                // Both accelerate targets share the same condition and only differ in the tracked
                // event name.
                if (shengData != null && shengData.isRaiseIncome) {
                    StatService.trackCustomEvent(v.getContext(), "shengqian_accelerate", "CLICK");
                    Route.go(v.getContext(), v.getTag() + "");
                }
                break;
            case R.id.speedup_foreground:
                if (shengData != null && shengData.isRaiseIncome) {
                    StatService.trackCustomEvent(v.getContext(), "shengqian_annualizedrate", "CLICK");
                    Route.go(v.getContext(), v.getTag() + "");
                }
                break;
            case R.id.btn_back_top:

                binding.scroll.smoothScrollTo(0, 0);
                binding.btnBackTop.setVisibility(View.GONE);

                break;
            case R.id.iv_banner_single:
                // The single banner always routes to the first banner's URL; an empty URL does
                // nothing.
                if (shengData != null && shengData.operationBanners != null && !TextUtils.isEmpty(shengData.operationBanners.get(0).url)) {
                    Route.go(v.getContext(), shengData.operationBanners.get(0).url);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onLoadMore(int page) {
    }

    /**
     * On resume with this tab visible, either the index animation path or a direct reload runs,
     * depending on the MainActivity flags.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Cleared so the next signed-in load stamps a fresh time.
        mLastUpdateTime = 0;
        binding.setIsLoggedIn(Global.session().isLoggedIn());

        // Only the visible tab does the work below; hidden tabs in the pager just refresh the
        // signed-in flag.
        if (getUserVisibleHint()) {
            isSelectShengFragment = true;
            if (MainActivity.isShowing && !MainActivity.isRunning){
                binding.scroll.scrollTo(0,0);
                binding.btnBackTop.setVisibility(View.GONE);
                // With a red pack pending, old values are shown and no animation event is posted;
                // otherwise StartIndexAnimEvent is posted after 200 ms.
                if (MainActivity.isShowRedPack) {
                    setDataWithNew();
                }else
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //发动画
                            RxBus.post(new StartIndexAnimEvent());
                        }
                    },200);
            }else if (!MainActivity.isShowing && !MainActivity.isRunning){
                //直接进来
                show();
                // The ticker is refetched on first entry, after it was reset, or when the stored
                // "default_by_hua" preference is true.
                if (isNeedResetMakerView ||
                        dynamicData == null || Prefs.get("default_by_hua", false)) {
                    getIncomeDynamic();
                }
            }
        }
    }

    /**
     * Stopping marks the tab unselected so ticker events are ignored while it is off screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        isSelectShengFragment = false;
    }

    /**
     * Runs when the pager switches tabs; it acts only if the fragment is already resumed, leaving
     * the first visit to onResume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            isSelectShengFragment = true;
            // During an index animation, pre-animation values are shown so the counters can rise
            // from them later.
            if (MainActivity.isShowing || MainActivity.isRunning) {
                 setDataWithNew();//如果正在显示就重置上一次数据
            } else {
                FloatEggNew.enterScene(3);
                show();
            }
        }else{
            isSelectShengFragment = false;
        }
    }

    /**
     * Writes the old values the animation will count up from. Example: oldBalance 1234.5 shows
     * "1,234.50". A non-numeric oldIncomeToday stops after balance and consume are set, skipping
     * the label and annual rate.
     */
    private void setDataWithNew() {
        if(Global.incomeData==null)return;
        try {
            binding.tvBalance.setText(new DecimalFormat("##,###,###,##0.00").format(Global.incomeData.oldBalance) + "");
            binding.tvConsumeMount.setText(new DecimalFormat("##,###,###,##0.00").format(Global.incomeData.oldConsumeAmount) + "");
            // A zero old income shows the placeholder text at the smaller size.
            if (Float.parseFloat(Global.incomeData.oldIncomeToday) == 0) {
                binding.txtIncomeToday.setTextSize(24);
                binding.txtIncomeToday.setText("暂无收益");
            } else {
                binding.txtIncomeToday.setTextSize(36);
                binding.txtIncomeToday.setText(Global.incomeData.oldIncomeToday + "");
            }
            binding.textView19.setText("今日生钱");

            // Annual rate is reset to zero because its counter always rises from 0.
            binding.tvAnnualRate.setText("0.00");
        } catch (NumberFormatException e) {
        }
    }

    /**
     * One-time chart setup: all axes hidden, no zoom, touch kept so the marker can follow taps,
     * extra side padding, and a legend whose form size is 0.
     */
    private void initLineChart() {
        mv = new MyMarkerView(getContext(), R.layout.layout_markerview, 9);
        leftYAxis = binding.chart.getAxisLeft();
        leftYAxis.setEnabled(false);
        leftYAxis.setStartAtZero(false); // 折线不以 0 为起点
        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.getXAxis().setEnabled(false);
        Description description = new Description();
        description.setText("");
        binding.chart.setDescription(description);//图表描述
        //缩放功能
        binding.chart.setScaleEnabled(false);
        binding.chart.setTouchEnabled(true);


        // Side padding keeps the end circles and the marker from being clipped.
        binding.chart.setExtraLeftOffset(30);
        binding.chart.setExtraRightOffset(30);
        Legend l = binding.chart.getLegend();
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        l.setTextSize(8f);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(0f);
        l.setWordWrapEnabled(false);

    }

    /**
     * Each row is [date, value, flag]; row i becomes point (i, value). Dates are read from rows 0
     * to 6, so seven rows are expected, and every value string must parse as a float.
     */
    private void setChartData(int size, List<List<String>> incomeCharts) {
        ArrayList<Entry> xVals = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            xVals.add(new Entry(i, Float.valueOf(incomeCharts.get(i).get(1))));
        }
        // The seven date labels sit under the chart as separate text views, in row order.
        binding.dateTv1.setText(incomeCharts.get(0).get(0));
        binding.dateTv2.setText(incomeCharts.get(1).get(0));
        binding.dateTv3.setText(incomeCharts.get(2).get(0));
        binding.dateTv4.setText(incomeCharts.get(3).get(0));
        binding.dateTv5.setText(incomeCharts.get(4).get(0));
        binding.dateTv6.setText(incomeCharts.get(5).get(0));
        binding.dateTv7.setText(incomeCharts.get(6).get(0));
        binding.chart.setMarkerView(mv);
        int index = 0;
        // The last row flagged "1" becomes the index; with no flag it stays 0.
        for (int i = 0; i < size; i++) {
            if (incomeCharts.get(i).get(2).equals("1")) {
                index = i;
            }
        }
        ArrayList<Float> chartsAverage = new ArrayList<Float>();
        for (int i = 0; i < size; i++) {
            chartsAverage.add(i, Float.valueOf(incomeCharts.get(i).get(1)));
        }
        // Padding above is 30% of the range and below is 20%. Example: values 1, 2 and 4 give
        // range 3, so the axis spans 0.4 to 4.9.
        float space = 0.3f;
        float max = Collections.max(chartsAverage);
        float min = Collections.min(chartsAverage);
        // Equal values have zero range, so a fixed 0.1 margin and larger offsets keep the flat
        // line centred. Example: all 2 gives 1.9 to 2.1.
        if (max == min) {
            leftYAxis.setAxisMaximum(max + 0.1f);
            leftYAxis.setAxisMinimum(min - 0.1f);
            binding.chart.setExtraBottomOffset(50);
            binding.chart.setExtraTopOffset(50);
        } else {
            float grade = max - min;
            leftYAxis.setAxisMaximum(max + space * grade);
            leftYAxis.setAxisMinimum(min - 0.2f * grade);
            binding.chart.setExtraBottomOffset(30);
            binding.chart.setExtraTopOffset(30);
        }
        LineDataSet set1;
        set1 = new LineDataSet(xVals, "");
        //高亮线
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        // The flagged day is highlighted only on the first chart after entry or logout; later
        // refreshes keep the user's selection.
        if (isNeedResetMakerView) {
            isNeedResetMakerView = false;
            binding.chart.highlightValues(new Highlight[]{new Highlight(index, 0, 0)});
        }

        // Each index picks its own colour arrays from MainSheng; an index above 6 keeps the data
        // set's default colours.
        switch (index) {
            case 0:
                set1.setCircleColors(MainSheng.mCircleColors);
                set1.setColors(MainSheng.mLineColors);
                break;
            case 1:
                set1.setCircleColors(MainSheng.mCircleColors1);
                set1.setColors(MainSheng.mLineColors1);
                break;
            case 2:
                set1.setCircleColors(MainSheng.mCircleColors2);
                set1.setColors(MainSheng.mLineColors2);
                break;
            case 3:
                set1.setCircleColors(MainSheng.mCircleColors3);
                set1.setColors(MainSheng.mLineColors3);
                break;
            case 4:
                set1.setCircleColors(MainSheng.mCircleColors4);
                set1.setColors(MainSheng.mLineColors4);
                break;
            case 5:
                set1.setCircleColors(MainSheng.mCircleColors5);
                set1.setColors(MainSheng.mLineColors5);
                break;
            case 6:
                set1.setCircleColors(MainSheng.mCircleColors6);
                set1.setColors(MainSheng.mLineColors6);
                break;
        }
        //填充背景 开始
        set1.setDrawFilled(true);
        // The vertical gradient fills the area under the line and fades out toward the bottom.
        set1.setFillDrawable(
                new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor("#31FFAE4E"), Color.parseColor("#00FF7642")}
                )
        );
        //填充背景 结束
        set1.setLineWidth(2.0f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setHighLightColor(Color.TRANSPARENT);
        // Highlighting stays on so the marker view can show, while the highlight line itself is
        // transparent.
        set1.setHighlightEnabled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(dataSets);
        // Point values are not drawn on the chart; the marker shows the selected one instead.
        data.setDrawValues(false);

        binding.chart.setData(data);
        binding.chart.invalidate();
    }

    /**
     * Loads the ticker lines. Errors set the default line only when the network is up, so offline
     * keeps the current text. The refresh is always marked failed.
     */
    private void getIncomeDynamic() {
        API.Transformer<Result<ShengDynamicData>> transformer = new API.Transformer<Result<ShengDynamicData>>(this)
                .error(new API.OnErrorListener() {
                    @Override
                    public void onError(Context context, Throwable e) {
                        // A null context or no connection leaves the ticker text untouched.
                        if (context != null && Network.checkNetwork(context)) {
                            binding.tvSwitcherView.setText("通过超级淘上淘宝、京东购物，花掉的钱能生利息。");
                        }
                        binding.refresh.failure();
                    }
                });
        API.main().getIncomeDynamic().compose(transformer)
                .subscribe(result -> {
                    // A response without data falls back to the default line.
                    if (result.data == null) {
                        binding.tvSwitcherView.setText("通过超级淘上淘宝、京东购物，花掉的钱能生利息。");
                        return;
                    }
                    if (result.data.dynamicData != null) {
                        // result.data replaces this object right away, so the new object is never used.
                        if (dynamicData == null) {
                            dynamicData = new ShengDynamicData();
                        }
                        dynamicData = result.data;
                        // New lines are appended after any still in reArrayList rather than
                        // replacing them.
                        int size = result.data.dynamicData.size();
                        for (int j = 0; j < size; j++) {
                            reArrayList.add(result.data.dynamicData.get(j));
                        }
                        // The switcher gets the whole accumulated list and the server's interval
                        // between lines.
                        binding.tvSwitcherView.getResource(reArrayList, dynamicData.interval);
                    }
                });
    }

}
