/*
 * Shows the detail page for one goods item, or for a friend's order on that item, and keeps it
 * current. The goods id, optional order id and numeric token come from the intent. getData reloads
 * everything on resume, on pull-to-refresh and when the countdown runs out. The main Handler
 * drives three loops: a one-second countdown, a carousel that alternates two views to show
 * new-order entries, and a six-second poll that fills the carousel's queue. These loops share
 * time, mIsRunning, orderDynamics, currentShowView, isAnimateIng and lastId, and onDestroy removes
 * their callbacks.
 */
package com.gallelix.supertao.ui.miandan;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.MiandanActivityGoodsDetatilBinding;
import com.gallelix.supertao.retrofit.miandan.MiandanGoodsInfo;
import com.gallelix.supertao.retrofit.miandan.MiandanInviteUserInfo;
import com.gallelix.supertao.retrofit.miandan.MiandanNewOrder;
import com.gallelix.supertao.retrofit.miandan.MiandanRecentItem;
import com.gallelix.supertao.ui.miandan.holder.GoodsMiandanRecentHolder;
import com.gallelix.supertao.ui.miandan.holder.OrderJoinUserHolder;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.ui.widget.BackTopScrollView;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.DefaultItemAnimator;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MiandanGoodsDetailActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreate by setContentView; every view access goes through it, so nothing may
     * touch views before onCreate runs.
     */
    MiandanActivityGoodsDetatilBinding binding;

    /**
     * Taken from the intent and may be null; reloads pass null or empty ids to the API as "".
     */
    String orderId;
    String goodsId;
    /**
     * Null until the first successful getData, then replaced by every successful reload; the buy
     * click checks it for null.
     */
    MiandanGoodsInfo goodsInfo;
    //渐变头部的高度
    int defY = 350;
    // 最新免单列表
    private ItemTypedAdapter recentsAdapter = new ItemTypedAdapter(GoodsMiandanRecentHolder.class);
    // 最新助力购买人
    private ItemTypedAdapter joinAdapter = new ItemTypedAdapter(OrderJoinUserHolder.class);
    // 共享token
    private int token = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.miandan_activity_goods_detatil);
        binding.setOnClick(this);
        orderId = getIntent().getStringExtra("orderId");
        goodsId = getIntent().getStringExtra("goodsId");
        // A missing or empty extra is read as "0"; otherwise the extra must be a decimal integer
        // string for Integer.parseInt.
        token = Integer.parseInt(TextUtils.isEmpty(getIntent().getStringExtra("token")) ? "0" : getIntent().getStringExtra("token"));
        // Fade distance for the header in pixels, 200dp minus 75dp = 125dp; at density 2 that is
        // 400 - 150 = 250 px, replacing the field default.
        defY = UIUtils.dp2px(this, 200) - UIUtils.dp2px(this, 75);
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.setOnRefreshListener(this);
        // Scrolls back to the top and hides the button at once; the scroll listener keeps it
        // hidden while the offset stays at or below the threshold.
        binding.btnBackTop.setOnClickListener(v -> {
            binding.btScrollView.smoothScrollTo(0, 0);
            binding.btnBackTop.setVisibility(View.GONE);
        });
        Log.e("---------", "getStatusBarHeight=========" + Utils.getStatusBarHeight(this));

        // Immersive white status bar with dark icons is applied unless the device is Vivo and
        // below API 23; the header then gets a top margin equal to the status bar height so it is
        // not drawn under the bar.
        if(!RomUtil.isVivo()||android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            ImmersionBar.with(this).statusBarColor(android.R.color.white).statusBarDarkFont(true).init();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,Utils.getStatusBarHeight(this),0,0);
            binding.headerLayout.setLayoutParams(params);
        }
        binding.btScrollView.setOnScrollListener(new BackTopScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // Reads the view's own scroll offset rather than the callback's y argument.
                int sy = binding.btScrollView.getScrollY();

                // The back-to-top button appears only after more than 3800 px of scrolling.
                if (sy > 3800) {
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.btnBackTop.setVisibility(View.GONE);
                }

                sy = Math.max(0, sy);
                // Fade ratio from 0 to 1: with defY 250, sy 100 gives 0.4, and sy 600 is clamped
                // to 250 and gives 1.0.
                float rate = Math.min(defY, sy) / (defY * 1.0f);
                // Same device guard as in onCreate; the status and navigation bar alpha follows
                // the ratio.
                if(!RomUtil.isVivo()||android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    ImmersionBar.with(MiandanGoodsDetailActivity.this).statusBarColorTransform(R.color.textWhite)
                            .navigationBarColorTransform(R.color.textWhite).barAlpha(rate).init();
                }
                // Resets the header background to opaque white on every scroll event, before the
                // ratio-based alpha is applied below.
                binding.detailTopLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                //返回按钮颜色
                if(rate > 0.9){
                    binding.imgBack.setImageResource(R.mipmap.btn_back_black);
                }else if(rate == 0.0){
                    binding.imgBack.setImageResource(R.mipmap.btn_back_black);
                }
                //设置标题透明度
                binding.tvTitle.setAlpha(rate);
                //设置头部背景透明度
                binding.detailTopLayout.getBackground().setAlpha((int) (rate * 255 * 1));
            }
        });

        // Both lists sit inside the scroll view, so nested scrolling and overscroll are turned off
        // and the outer view handles all scrolling.
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.setNestedScrollingEnabled(false);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(recentsAdapter);
        binding.list.setItemAnimator(new DefaultItemAnimator());

        binding.list1.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list1.setNestedScrollingEnabled(false);
        binding.list1.setLayoutManager(new LinearLayoutManager(this));
        // The second list shows every invite order of a friend's order, filled by getData.
        binding.list1.setAdapter(joinAdapter);
        binding.list1.setItemAnimator(new DefaultItemAnimator());

        // Draws the original price struck through, with anti-aliasing so the line renders
        // smoothly.
        binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvOldPrice.getPaint().setAntiAlias(true);

        // Closes this screen when a MiandanCreateOrderEvent is posted on RxBus; the subscription
        // ends when the activity is destroyed.
        RxBus.ofType(MiandanCreateOrderEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> finish());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tip:
                binding.flTipLayout.setVisibility(View.GONE);
                break;
            case R.id.btn_buy://发起免单
                // Taps that arrive before the first successful load are ignored.
                if (goodsInfo != null) {

                    MiandanInviteUserInfo userInfo = new MiandanInviteUserInfo();
                    // A loaded order means the user is helping someone else's order, so the
                    // sponsor's avatar and name, the order id and the shared token are passed with
                    // id 0; otherwise only the current user's id and the goods id are sent.
                    if (goodsInfo.order != null) {  //助力
                        userInfo.id = 0;
                        userInfo.avatar = goodsInfo.order.sponsorAvatar;
                        userInfo.name = goodsInfo.order.sponsorName;
                        userInfo.goodsId = "" + goodsInfo.id;
                        userInfo.orderId = "" + orderId;
                        userInfo.token = token;
                    } else { //发起免单
                        userInfo.id = Global.session().getUserId();
                        userInfo.goodsId = "" + goodsInfo.id;
                    }
                    // Opens the goods URL and passes the user info under the key "user_info".
                    TaobaoActivity.start(this, goodsInfo.url, "user_info", userInfo);

                }
                break;
            case R.id.fl_play_rules:
                Route.go(v.getContext(), "http://rules.example/?act=three_free&op=rule");
                break;
            case R.id.ll_buy_notify:
                // The refund tip appears only for status 4; its arrow is placed 80dp left of the
                // notify text's x in the window, e.g. x 500 px at density 2 gives 500 - 160 = 340.
                if (goodsInfo.status == 4) {
                    int[] position = new int[2];
                    binding.tvRefundNotify.getLocationInWindow(position);
                    binding.tip.setArrowPosition(position[0] - UIUtils.dp2px(this, 80));
                    binding.flTipLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.fl_tip_layout:
                binding.flTipLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the status, countdown and lists current after returning
        // from the purchase screen.
        getData(TextUtils.isEmpty(goodsId) ? "" : "" + goodsId,
                TextUtils.isEmpty(orderId) ? "" : "" + orderId);
    }

    @Override
    protected void onDestroy() {
        // runnableTime is also set to null, so a tick that is already running sees null and does
        // not post itself again.
        if(handler != null && runnableTime != null){
            handler.removeCallbacks(runnableTime);
            runnableTime = null;
        }
        if(handler != null && runnable != null){
            handler.removeCallbacks(runnable);
        }
        if(handler != null && getRunnable != null){
            handler.removeCallbacks(getRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        LogUtil.e("===> onBackPressed ");
        // Back first closes the tip overlay if it is showing, and leaves the screen only on the
        // next press.
        if (binding.flTipLayout.isShown()) {
            binding.flTipLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
    //多人助力购买进度倒计时
    boolean mIsRunning = false;
    /**
     * Seconds left on the friend's order; getData overwrites it on every reload and the running
     * tick loop picks up the new value.
     */
    long time = 0;
    Handler handler = new Handler();
    /**
     * Ticks once a second. When time reaches -1 it clears mIsRunning and reloads, and the reload
     * may start a new loop. Example: time 2 goes to 1, 0, -1; at -1 it fetches, shows
     * formatTime(-1) and stops posting.
     */
    Runnable runnableTime = new Runnable() {
        @Override
        public void run() {
            time -= 1;
            if (time == -1) {
                //防止进入多次
                mIsRunning = false;
                getData(TextUtils.isEmpty(goodsId) ? "" : "" + goodsId, TextUtils.isEmpty(orderId) ? "" : "" + orderId);
            }
            binding.tvCountDown.setText("购买剩余 " + Utils.formatTime(time));
            //循环
            if (time >= 0 && runnableTime != null) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    //滚动推广信息
    List<MiandanNewOrder> orderDynamics = new ArrayList<>();
    /**
     * True while the carousel loop is active. It is set when getMDDynamic starts the loop and
     * cleared when the queue runs empty or showAndHiddenAnimate is called with no view to show.
     */
    public boolean isAnimateIng = false;
    /**
     * Whichever of flNewMiandan1 or flNewMiandan2 is showing the current entry, or null when the
     * carousel has not started or was reset.
     */
    public View currentShowView = null;
    // 最后一个免单ID
    String lastId = "";

    // 轮流用两个 view 展示免单动态，取完后重新拉取
    Runnable runnable = new Runnable() {

        // Shows the head of the queue every 1200 ms, alternating between the two views, and
        // removes it. Before that, lastId is set to the id of the last queued entry, which is used
        // as the paging cursor for the next fetch.
        @Override
        public void run() {
            if(orderDynamics != null&& orderDynamics.size() > 0){
                lastId = "" + orderDynamics.get(orderDynamics.size() - 1).id;
                // First entry after a start or reset: it fills view 1 and fades it in with nothing
                // to hide.
                if (currentShowView == null) {
                    currentShowView = binding.flNewMiandan1;
                    RequestOptions options = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .downsample(DownsampleStrategy.NONE);       //加载原图
                    Glide.with(getApplicationContext())
                            .load(orderDynamics.get(0).avatar)
                            .apply(options)
                            .into(binding.ivNewUserPhoto1);
                    // Names longer than 8 characters are cut to their first 7 plus "..." (a
                    // 10-character name shows 7 and "..."); a name of exactly 8 is shown whole.
                    binding.tvMiandanName1.setText((orderDynamics.get(0).name.length() > 8 ?
                            orderDynamics.get(0).name.subSequence(0, 7) + "..." : orderDynamics.get(0).name) + " 刚刚发起免单");
                    showAndHiddenAnimate(currentShowView, null);
                    //移除当前展示的订单信息
                    orderDynamics.remove(0);
                    handler.postDelayed(runnable, 1200);
                } else {
                    // Writes the next entry into the view that is not showing, animates it in and
                    // the current one out, then swaps currentShowView.
                    if (currentShowView.equals(binding.flNewMiandan1)) {
                        RequestOptions options = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .downsample(DownsampleStrategy.NONE);       //加载原图
                        Glide.with(getApplicationContext())
                                .load(orderDynamics.get(0).avatar)
                                .apply(options)
                                .into(binding.ivNewUserPhoto2);
                        binding.tvMiandanName2.setText((orderDynamics.get(0).name.length() > 8 ?
                                orderDynamics.get(0).name.subSequence(0, 7) + "..." : orderDynamics.get(0).name) + " 刚刚发起免单");
                        //show2 hidden1
                        showAndHiddenAnimate(binding.flNewMiandan2, binding.flNewMiandan1);
                        currentShowView = binding.flNewMiandan2;
                    } else {
                        RequestOptions options = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .downsample(DownsampleStrategy.NONE);       //加载原图
                        Glide.with(getApplicationContext())
                                .load(orderDynamics.get(0).avatar)
                                .apply(options)
                                .into(binding.ivNewUserPhoto1);
                        binding.tvMiandanName1.setText((orderDynamics.get(0).name.length() > 8 ?
                                orderDynamics.get(0).name.subSequence(0, 7) + "..." : orderDynamics.get(0).name) + " 刚刚发起免单");
                        //show1 hidden2
                        showAndHiddenAnimate(binding.flNewMiandan1, binding.flNewMiandan2);
                        currentShowView = binding.flNewMiandan1;
                    }
                    orderDynamics.remove(0);
                    handler.postDelayed(runnable, 1200);
                }
                // 如果列表获取长度较短，再次获取动态免单
                if (orderDynamics.size() < 2 && orderDynamics.size() > 0) {
                    // When exactly one entry is left, the next page is prefetched using that
                    // entry's id as the cursor, so the queue rarely runs dry.
                    getMDDynamic(goodsId, "" + orderDynamics.get(orderDynamics.size() - 1).id);
                }
            } else {
                // Queue empty: any pending poll is cancelled and a fetch is made at once from
                // lastId. This runnable is not posted again and isAnimateIng is cleared, so a
                // non-empty result restarts it.
                handler.removeCallbacks(getRunnable);
                isAnimateIng = false;
                getMDDynamic(goodsId, lastId);
            }
        }
    };

    // 6s 拉取一次
    Runnable getRunnable = new Runnable() {
        @Override
        public void run() {
            //分页获取动态视图的信息
            getMDDynamic(goodsId, lastId);
        }
    };

    /**
     * Fetches recent-order entries for goodsId, after cursorId. Non-empty
     * results are appended and start the carousel if it is idle. An error or an empty result
     * schedules another poll in 6 s. An empty result also hides a showing view 3 s later.
     */
    void getMDDynamic(String goodsId, String cursorId) {
            API.Transformer<Result<List<MiandanNewOrder>>> tf = new API.Transformer<>(this).error(
                    new API.OnErrorListener() {
                        @Override
                        public void onError(Context context, Throwable e) {
                            // Removing before posting keeps at most one poll pending, however
                            // often this path is hit.
                            handler.removeCallbacks(getRunnable);
                            // 延时6秒再检查是否有下一条数据
                            handler.postDelayed(getRunnable, 6000);
                        }
                    }
            );
            API.main().miandanRecent(goodsId, cursorId).compose(tf).subscribe(result -> {
                if(result.data != null && !result.data.isEmpty()){
                    orderDynamics.addAll(result.data);
                    if (!isAnimateIng) {
                        handler.post(runnable);
                        isAnimateIng = true;
                    }
                }else {
                    // Keeps the cursor that returned nothing, so the next poll asks again from the
                    // same point.
                    lastId = cursorId;
                    handler.removeCallbacks(getRunnable);
                    // 延时6秒再检查是否有下一条数据
                    handler.postDelayed(getRunnable, 6000);
                    //这里防止2个view 停留
                    if(currentShowView != null){
                        // After 3 s, currentShowView is cleared first so the call below takes the
                        // reset branch, stopping the carousel and letting the next result restart
                        // it; the view that was showing is animated out.
                        binding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                View shown = currentShowView;
                                currentShowView = null;
                                showAndHiddenAnimate(currentShowView, shown);
                            }
                        }, 3000);
                    }
                }
            });
    }

    /**
     * A non-null show fades in from 0 to 1 alpha and scales 0.6 to 1.1 to 1.0 over 600 ms. A null
     * show resets the carousel state. A non-null hidden slides down and fades out over 300 ms,
     * then becomes GONE.
     */
    void showAndHiddenAnimate(View show, View hidden){
        ObjectAnimator objectAnimator;
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.6f, 1.1f, 1.0f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.6f, 1.1f, 1.0f);

        if(show != null){
            objectAnimator = ObjectAnimator.ofPropertyValuesHolder(show, pvhAlpha, pvhScaleX, pvhScaleY);
            objectAnimator.setDuration(600);
            objectAnimator.start();
            show.setVisibility(View.VISIBLE);
        }else{
            isAnimateIng = false;
            handler.removeCallbacks(runnable);
            currentShowView = null;
        }

        // TranslateAnimation values are in pixels, so the hidden view drops 90 px whatever the
        // density.
        TranslateAnimation animation = new TranslateAnimation(0,  0, 0, 90);//设置位移动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1,  0);//设置透明度动画
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(300);
        // Fill-before keeps the start state applied before the set begins, so the hidden view
        // starts from full opacity and its original position.
        animationSet.setFillBefore(true);
        if(hidden != null){
            hidden.startAnimation(animationSet);
            // The view must be VISIBLE for the exit animation to be drawn; the end listener then
            // sets it to GONE.
            hidden.setVisibility(View.VISIBLE);
        }
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(hidden != null){
                    hidden.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * Pull-to-refresh runs the same reload as onResume; the layout's finish or failure is
     * signalled from getData.
     */
    @Override
    public void onRefresh() {
        getData(TextUtils.isEmpty(goodsId) ? "" : "" + goodsId,
                TextUtils.isEmpty(orderId) ? "" : "" + orderId);
    }

    @Override
    public void onLoadMore(int page) {
    }

    /**
     * Loads goods info for the ids. An error marks the refresh as failed. A result fills the
     * header, countdown, helper avatars and lists, chooses the buy or notify state from the
     * status, and starts polling for carousel entries unless the status is 3.
     */
    void getData(String sGoodsId, String sOrderId) {
        binding.tvTitle.setText("商品详情");
        API.Transformer<Result<MiandanGoodsInfo>> tf = new API.Transformer<>(this).error(
                new API.OnErrorListener() {
                    @Override
                    public void onError(Context context, Throwable e) {
                        binding.refresh.failure();
                    }
                }
        );
        API.main().miandanGoodsInfo(sGoodsId, sOrderId).compose(tf).subscribe(result -> {
            if (result.data != null) {
                // Stored before any view update so that clicks use the data just loaded.
                goodsInfo = result.data;
                binding.refresh.finish();
                if (result.data.order != null) {
                    binding.tvTitle.setText("好友免单详情");
                    if (result.data.order.countdown > 0) {
                        time = result.data.order.countdown;
                        // Only one tick loop may run; a reload during a countdown just replaces
                        // time.
                        if (!mIsRunning) {
                            handler.post(runnableTime);
                            binding.tvCountDown.setBackgroundResource(R.drawable.md_goods_timein_background);
                            mIsRunning = true;
                        }
                        if (result.data.order.needCount > 0) {
                            // The missing helper count is wrapped in a red font tag and rendered
                            // through Html.fromHtml.
                            String needCountHtml = String.format("快来助力购买，帮我免单，还差 <font color=\"#FC4F34\">%s</font> 个小伙伴", result.data.order.needCount);
                            binding.tvNeedCount.setText(Html.fromHtml(needCountHtml));
                            binding.tvNeedCount.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvNeedCount.setText("快来助力购买，帮我免单");
                        }
                    } else {
                        // A countdown of zero or less shows the ended state: fixed texts, the
                        // timeout background, the notify row, and no buy button.
                        binding.tvNeedCount.setText("快来助力购买，帮我免单");
                        binding.tvCountDown.setText("已结束");
                        binding.tvCountDown.setBackgroundResource(R.drawable.md_goods_timeout_background);
                        binding.tvBuyNotify.setText("已结束");
                        binding.llBuyNotify.setVisibility(View.VISIBLE);
                        binding.btnBuy.setVisibility(View.GONE);
                    }
                    // 设置助力用户列表
                    if (result.data.order != null && result.data.order.participant != null && !result.data.order.participant.isEmpty()) {
                        // Up to three helper avatars; with no participants all three show the
                        // default picture.
                        setJoinTop3(result.data.order.participant);
                    } else {
                        binding.ivUserPhoto1.setImageResource(R.mipmap.md_user_photo_default1);
                        binding.ivUserPhoto2.setImageResource(R.mipmap.md_user_photo_default1);
                        binding.ivUserPhoto3.setImageResource(R.mipmap.md_user_photo_default1);
                    }
                    // 全部助力订单
                    if (result.data.order.allInviteOrder.isEmpty()) {
                        // The invite-order section is hidden when the friend's order has no invite
                        // orders.
                        binding.llInviteJoinAll.setVisibility(View.GONE);
                    } else {
                        binding.llInviteJoinAll.setVisibility(View.VISIBLE);
                        joinAdapter.addAll(result.data.order.allInviteOrder, true);
                    }
                    // 最新免单信息
                    if (result.data.status != 3) {
                        // 已助力的不显示最新免单信息
                        if (result.data.recents != null && !result.data.recents.isEmpty()) {
                            binding.llNewMiandan.setVisibility(View.VISIBLE);
                            recentsAdapter.addAll(result.data.recents, true);
                        } else {
                            binding.llNewMiandan.setVisibility(View.GONE);
                        }
                    } else {
                        // For status 3 no carousel is wanted, so its pending show and poll
                        // callbacks are removed.
                        handler.removeCallbacks(runnable);
                        handler.removeCallbacks(getRunnable);
                    }
                } else {
                    // 设置最新免单信息
                    if (result.data.recents != null && !result.data.recents.isEmpty()) {
                        binding.llNewMiandan.setVisibility(View.VISIBLE);
                        recentsAdapter.addAll(result.data.recents, true);
                    } else {
                        binding.llNewMiandan.setVisibility(View.GONE);
                    }
                }
                // Status 3 hides buying and the new-order section and shows the already-bought
                // notice. Status 4 hides the buy button and shows the not-buyable notice. Every
                // status other than 3 fetches carousel entries from lastId on each reload.
                if (result.data.status == 3) {
                    binding.btnBuy.setVisibility(View.GONE);
                    binding.tvBuyNotify.setText("已参与购买");
                    binding.llBuyNotify.setVisibility(View.VISIBLE);
                    binding.llNewMiandan.setVisibility(View.GONE);
                } else {
                    if (result.data.status == 4) {
                        binding.btnBuy.setVisibility(View.GONE);
                        binding.tvBuyNotify.setText("不可购买");
                        binding.llBuyNotify.setVisibility(View.VISIBLE);
                    }
                    //未参与购买时获取滚动轮播免单信息
                    getMDDynamic(goodsId, lastId);
                }
                // Hands the loaded item to the layout's data binding for the fields bound there.
                binding.setItem(result.data);
            }
        });
    }

    /**
     * Resets all three avatar slots to the default, then loads the first up to three participants'
     * avatars into them and ignores the rest. Each load skips the memory cache, caches the source
     * data on disk, and falls back to the default image on error.
     */
    void setJoinTop3(List<MiandanRecentItem> recentItems) {
        binding.ivUserPhoto1.setImageResource(R.mipmap.md_user_photo_default1);
        binding.ivUserPhoto2.setImageResource(R.mipmap.md_user_photo_default1);
        binding.ivUserPhoto3.setImageResource(R.mipmap.md_user_photo_default1);
        if (recentItems.size() > 0) {
            MiandanRecentItem recentItem = recentItems.get(0);
            Glide.with(this).load(recentItem.avatar)
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .error(R.mipmap.md_user_photo_default1)
                    ).into(binding.ivUserPhoto1);
        }
        if (recentItems.size() > 1) {
            MiandanRecentItem recentItem = recentItems.get(1);
            Glide.with(this).load(recentItem.avatar)
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .error(R.mipmap.md_user_photo_default1)
                    ).into(binding.ivUserPhoto2);
        }
        if (recentItems.size() > 2) {
            MiandanRecentItem recentItem = recentItems.get(2);
            Glide.with(this).load(recentItem.avatar)
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .error(R.mipmap.md_user_photo_default1)
                    ).into(binding.ivUserPhoto3);
        }
    }
}
