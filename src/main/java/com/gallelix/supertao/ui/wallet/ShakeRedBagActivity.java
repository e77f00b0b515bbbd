/*
 * Runs a shake-to-win red packet screen: an accelerometer shake or a tap on the chicken image
 * starts a swing and wave animation, and then a delayed shakeIndex request shows a rewards dialog,
 * a prompt or a toast. At the same time, getDynamic polls the server for winner notices, buffers
 * them in items and feeds them into the RecyclerView one by one through addItemRun, while
 * getStamina polls the energy bar. Each poll reschedules itself on the root view's handler with
 * postDelayed, and a boolean guard per Runnable keeps at most one copy pending. onDestroy removes
 * every such Runnable. Location fixes, permission results and the native ad SDK supply extra
 * request parameters and the ad banner.
 */
package com.gallelix.supertao.ui.wallet;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.FloatEggNew;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityShakeRedBagBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.event.NewShakeRefreshEvent;
import com.gallelix.supertao.event.NewShakeShowChickenEvent;
import com.gallelix.supertao.retrofit.main.Stamina;
import com.gallelix.supertao.retrofit.v2.DynamicList;
import com.gallelix.supertao.retrofit.v2.NewShakeIndex;
import com.gallelix.supertao.retrofit.v2.RedBagDynamic;
import com.gallelix.supertao.ui.dialog.RedPacketGuideDialog;
import com.gallelix.supertao.ui.wallet.holder.RedBagHolder;
import com.gallelix.supertao.ui.widget.Animation.SwingAnimation;
import com.gallelix.supertao.util.AdvertUtil;
import com.gallelix.supertao.util.RxBus;
import com.oppo.mobad.api.ad.NativeAd;
import com.oppo.mobad.api.listener.INativeAdListener;
import com.oppo.mobad.api.params.INativeAdData;
import com.oppo.mobad.api.params.INativeAdFile;
import com.oppo.mobad.api.params.NativeAdError;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;
import ezy.lite.util.UI;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ShakeRedBagActivity extends BaseActivity implements View.OnClickListener, SensorEventListener, View.OnTouchListener {
    /**
     * Set once in onCreate and used by every callback and Runnable, so no UI work may run before
     * setContentView.
     */
    ActivityShakeRedBagBinding binding;

    //轮询动态的间隔时间，由接口返回
    private long nextTime = 0;
    //向recyclerview里面添加数据的的间隔时间
    private long insertTime = 500;
    //上一次轮询成功后的 last_prize_id
    private String mLastPrizeId = "0";
    //上一次轮询成功后的 last_cash_apply_id
    private String mLastCashApplyId = "0";
    //列表最多显示的item数量
    private int mItemShowCount = 50;
    //判断是否有体力
    private boolean isStamina = false;
    //判断是否一开始就启动该动画，防止快速点击抖动造成bug
    private boolean isStartAnim = true;
    //待添加的数据是否已全部添加
    private boolean isAddData = false;
    //体力是否已满
    private boolean isFullEnergy = false;
    //判断列表是否在顶部
    private boolean isRolling = true;
    //多次获取红包动态根据函数，防止多次调用
    private boolean isGetDynamicRun = true;
    //多次抖动重新调用stopAnim，防止发送多次
    private boolean isStopAnimRun = true;
    //多次获取体力动态根据函数，防止多次调用
    private boolean isGetStaminaRun = true;
    //防止重复提交隐藏提示的任务
    private boolean isHidePrimptRun = true;
    //回到摇红包页得到最新的信息
    private boolean isBackShakePage = true;
    //页面可见时才响应摇一摇
    private boolean hasShake = true;

    //上一次展示的中奖通知
    private DynamicList dynamicList;
    //传感器
    private SensorManager mSensorManager;
    //广告类型参数，权限被拒绝时为3
    private int adType = 0;
    //摇红包动画
    private SwingAnimation mSwingAnim;
    //当前经度和纬度
    private String mLongitude = "";
    private String mLatitude = "";

    /**
     * Buffer of notices fetched but not yet shown: getDynamic appends to the tail and addItemRun
     * removes from the head, so the server's order is kept.
     */
    private List<DynamicList> items = new ArrayList<>();
    /**
     * Assigned only when a shake succeeds; onSensorChanged ignores shakes while this dialog is
     * showing.
     */
    private RedBagRewardsDialog dialog;
    /**
     * Latest noticeInfo from getDynamic; showAd flips the award banner to it once an ad arrives,
     * so the banner and the ad change together.
     */
    private DynamicList mList = new DynamicList();
    /**
     * Holds the rows actually on screen, newest at position 0; its size is capped at
     * mItemShowCount by addItemRun.
     */
    private ItemAdapter adapter = new ItemAdapter<>(RedBagHolder.class);

    /**
     * Never attached to the layout in this class; shakeIndex only reads its default user agent
     * string.
     */
    private WebView mWebView;
    private LocationManager locationManager;
    /**
     * Either the network or the GPS provider, chosen in getLocation; it stays null when neither is
     * enabled.
     */
    private String locationProvider;

    /**
     * Created in initData; its results arrive through oPPolistener, and it is destroyed in
     * onDestroy.
     */
    private NativeAd mNativeAd;
    private INativeAdData mINativeAdData;
    /**
     * Becomes 1 on devices below API 23, or once both permission flags are 1 when getDynamic runs
     * with non-zero ids; getDynamic sends it as the ad parameter.
     */
    private int nativeAdType;
    /**
     * Set to 1 only when the storage permission is granted; it stays 0 on denial and below API 23.
     */
    private int WRITE_EXTERNAL_STORAGE_TYPE;
    /**
     * Set to 1 only when the phone-state permission is granted; getDynamic needs this and the
     * storage flag before it sends or loads ads.
     */
    private int READ_PHONE_STATE_TYPE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before anything else in onCreate, because the sensor, location
        // and RxBus callbacks may fire soon after and all of them touch binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shake_red_bag);
        StatusBarUtil.setColor(this, ResourcesCompat.getColor(getResources(), R.color.redPacketAccent, getTheme()), 0);
        binding.setOnClick(this);
        // The sensor is registered for the activity's whole life; hasShake, rather than
        // unregistering, silences it while paused.
        initSensor();
        mWebView = new WebView(this);
        // Started early so that mLongitude and mLatitude may already be filled when the first
        // shakeIndex call reads them.
        getLocation();

        binding.setStaminaItem(new Stamina());
        initData();
        // Runtime permissions exist only from API 23; older devices grant them at install time, so
        // ads are enabled right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions();
        } else {
            nativeAdType = 1;
        }
        // The guide dialog appears on every creation until the pref is true; the same pref also
        // gates shake detection in onSensorChanged.
        if (!Prefs.get("NEW_GUIDE_PRIMPT", false)) {
            new RedPacketGuideDialog(this, "New").show();
        }
        // Stores the constant once, so the sign-in finger flag is raised a single time and then
        // cleared when the finger is shown or the sign-in entry is tapped.
        if (11040 > Prefs.get("VERSION_CODE", 0)) {
            Prefs.apply("VERSION_CODE", 11040);
            //需要显示签到引导手势
            Prefs.apply("IS_SHOW_SING_FINGER", true);
        }
        binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.list.setAdapter(adapter);
        binding.list.setItemAnimator(null);
        // New rows start one item height plus 10dp above their slot and slide down to 0; alpha is
        // forced to 1 so the default fade-in never shows them transparent.
        binding.list.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean animateAdd(RecyclerView.ViewHolder holder) {
                super.animateAdd(holder);
                ViewCompat.setAlpha(holder.itemView, 1f);
                holder.itemView.setTranslationY(-(holder.itemView.getHeight() + Device.dp2px(10)));
                holder.itemView.animate().translationY(0);
                return true;
            }
        });

        // The back-top state is refreshed only when scrolling settles or goes idle, not on every
        // drag frame.
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    refreshBackTop();
                }
            }
        });

        // The first poll uses the "0" cursors, so no ad type is sent and addItemRun is started
        // once data arrives.
        getDynamic(mLastPrizeId, mLastCashApplyId);

        getStamina();
        // This only builds mSwingAnim; startShakeRedPacket starts it.
        startShakeRedPacketAnim();

        binding.list.setOnTouchListener(this);
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe((NetworkStateEvent networkStateEvent) -> {
            // When the network event has type 1, all three feeds are fetched again, and the
            // guarded polling resumes if it stopped on errors.
            if (networkStateEvent.type == 1) {
                getDynamic(mLastPrizeId, mLastCashApplyId);
                getStamina();
                indexAdvert();
            }
        });
        RxBus.ofType(NewShakeRefreshEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe((NewShakeRefreshEvent shakeRefreshEvent) -> {
            getStamina();
        });

        // Puts back the idle image that fits isStamina once the shake flow ends, shows the sign-in
        // finger a single time for 6 seconds, and resets isStartAnim so a new shake is accepted.
        RxBus.ofType(NewShakeShowChickenEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe((NewShakeShowChickenEvent shakeRefreshEvent) -> {
            if (isStamina) {
                binding.flHaveEvergy.setVisibility(View.VISIBLE);
                binding.imgStaticChicken.setVisibility(View.GONE);
                if (Prefs.get("IS_SHOW_SING_FINGER", false)) {
                    //显示签到图标
                    binding.imgSignFinger.setVisibility(View.VISIBLE);
                    StatService.trackCustomEvent(this, "shakeenvelopes_guide", "CLICK");
                    Prefs.apply("IS_SHOW_SING_FINGER", false);
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.imgSignFinger.setVisibility(View.GONE);
                        }
                    }, 6000);

                }
            } else {
                binding.flHaveEvergy.setVisibility(View.GONE);
                binding.imgStaticChicken.setVisibility(View.VISIBLE);
            }
            isStartAnim = true;
        });
    }

    /**
     * The two requests are independent, and either denial sets adType to 3, which shakeIndex
     * sends. The results are asynchronous, so the first getDynamic call in onCreate may run before
     * either flag is set.
     */
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            LogUtil.e("++++++++++---------用户已经同意该权限WRITE_EXTERNAL_STORAGE--->");
                            WRITE_EXTERNAL_STORAGE_TYPE = 1;
                        } else {
                            LogUtil.e("++++++++++---------用户拒绝了该权限WRITE_EXTERNAL_STORAGE--->");
                            adType = 3;
                        }
                    }
                });

        rxPermissions
                .request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            LogUtil.e("++++++++++---------用户已经同意该权限READ_PHONE_STATE--->");
                            READ_PHONE_STATE_TYPE = 1;
                        } else {
                            LogUtil.e("++++++++++---------用户拒绝了该权限WRITE_EXTERNAL_STORAGE--->");
                            adType = 3;
                        }
                    }
                });
    }

    /**
     * findFirstVisibleItemPosition returns 0 at the top and -1 when the list is empty; both count
     * as at the top, which hides the back-top button and lets addItemRun auto-scroll.
     */
    void refreshBackTop() {
        if (binding.list.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) binding.list.getLayoutManager();
            int first = manager.findFirstVisibleItemPosition();
            LogUtil.e("++++++++-------first---->" + first);
            if (first < 1) {
                //返回顶部
                isRolling = true;
            } else {
                isRolling = false;
            }
            binding.tvBackTop.setVisibility(first < 1 ? View.GONE : View.VISIBLE);
        }
    }

    //拉取广告
    public void loadAd() {
        // Only starts the request; an ad, if any, comes back through oPPolistener.onAdSuccess.
        if (mNativeAd != null) {
            mNativeAd.loadAd();//调用load广告的函数

        }
    }

    //展示广告及监听
    public void showAd() {
        LogUtil.e("++++++++++----------showAd--->");
        // Nothing happens unless a valid ad has been stored; image load exceptions are swallowed,
        // so a broken image just leaves that view unchanged.
        if (mINativeAdData != null && mINativeAdData.isAdValid()) {
            // 获取到广告，展示自定义布局的广告

            if (mINativeAdData.getIconFiles() != null && mINativeAdData.getIconFiles().size() > 0) {
                INativeAdFile iNativeAdFile = mINativeAdData.getIconFiles().get(0);
                try {
                    Glide.with(this).load(iNativeAdFile.getUrl()).into(binding.imgAdIcon);
                } catch (Exception e) {
                }
            }
            if (mINativeAdData.getLogoFile() != null) {
                try {
                    Glide.with(this).load(mINativeAdData.getLogoFile().getUrl()).into(binding.imgAdLogo);
                } catch (Exception e) {
                }
            }
            // 推广内容
            binding.tvAdTitle.setText(mINativeAdData.getTitle());
            // 推广简介
            binding.tvDesc.setText(mINativeAdData.getDesc());
            // 推广按钮
            binding.tvAction.setText(mINativeAdData.getClickBnText());
            // The banner flip is delayed until here for ad notices, so the notice and the ad
            // appear together.
            startAwardsAnim(mList);
            StatService.trackCustomEvent(this, "shakeenvelopes_oppo_look", "CLICK");
            // 调用曝光接口，告知SDK本条广告信息已曝光
            mINativeAdData.onAdShow(binding.llAdvertModule);
        }
    }

    /**
     * Only the first ad in a non-empty list is used; on failure or error the banner keeps its
     * previous notice.
     */
    INativeAdListener oPPolistener = new INativeAdListener() {
        @Override
        public void onAdSuccess(List list) {
            // 广告拉取成功，通知UI更新
            LogUtil.e("+++++++--------onAdSuccess--->");
            if (list != null && list.size() > 0) {
                mINativeAdData = (INativeAdData) list.get(0);
                showAd();
            }
        }

        @Override
        public void onAdFailed(NativeAdError error) {
        }

        @Override
        public void onAdError(NativeAdError error, INativeAdData iNativeAdData) {
        }
    };

    private void initData() {
        // Binds the native ad object to oPPolistener; no request is made until loadAd runs.
        mNativeAd = new NativeAd(this, "YOUR_POS_ID", oPPolistener);
    }

    private void indexAdvert() {
        // A response with null data keeps the previous advert item in the binding.
        API.v2().indexAdvert().compose(transform()).subscribe(result -> {
            if (result.data != null) {
                binding.setAdvertItem(result.data);
            }
        });
    }

    private void initSignSwitch() {
        // Like indexAdvert, this keeps the previous switch item when data is null.
        API.v2().signSwitch().compose(transform()).subscribe(result -> {
            if (result.data != null) {
                binding.setSwitchItem(result.data);
            }
        });
    }

    /**
     * The ad parameter is 0 whenever either cursor is still "0", which is always true on the first
     * load.
     */
    private void getDynamic(String lastPrizeId, String lastCashApplyId) {
        //lastPrizeId 或 lastCashApplyId 为 0 时不请求广告
        int tempNativeAdType = 0;
        if (!"0".equals(lastPrizeId) && !"0".equals(lastCashApplyId)) {
            if (READ_PHONE_STATE_TYPE == 1 && WRITE_EXTERNAL_STORAGE_TYPE == 1) {
                nativeAdType = 1;
            }
            tempNativeAdType = nativeAdType;
        }
        // On a request error, one retry is queued 5 seconds later; the guard stops repeated errors
        // from stacking retries.
        API.Transformer<Result<RedBagDynamic>> tf = new API.Transformer<>(this).error((context, throwable) -> {
            if (isGetDynamicRun) {
                isGetDynamicRun = false;
                binding.getRoot().postDelayed(getDynamicRun, 5000);
            }
        });
        API.v2().redPacketDynamic(lastPrizeId, lastCashApplyId, tempNativeAdType).compose(tf).subscribe((result) -> {
            // If the buffer has already drained and an interval is known, the next poll is queued
            // now using the previous nextTime, before the new value is read.
            if (isAddData && nextTime > 0) {
                if (!"0".equals(lastPrizeId) && !"0".equals(lastCashApplyId)) {
                    if (isGetDynamicRun) {
                        isGetDynamicRun = false;
                        binding.getRoot().postDelayed(getDynamicRun, nextTime);
                    }
                }
            }
            if (result.data != null) {
                // The server gives seconds; for example, a refreshTime of 3 becomes a 3000 ms
                // delay.
                nextTime = result.data.refreshTime * 1000;
                if (result.data.noticeInfo != null) {
                    mList = result.data.noticeInfo;
                    // A notice with value 3 is not flipped directly: an ad is loaded, and showAd
                    // later flips the banner to mList.
                    if (result.data.noticeInfo.isCashApply() == 3) {
                        //用户同意了所需权限时才拉取广告
                        if (nativeAdType == 1 || (READ_PHONE_STATE_TYPE == 1 && WRITE_EXTERNAL_STORAGE_TYPE == 1)) {
                            loadAd();
                        }
                    } else {
                        // The banner flips only when the notice id differs from the one shown
                        // last, so a repeated notice does not animate again.
                        if (dynamicList == null || !dynamicList.id.equals(result.data.noticeInfo.id)) {
                            startAwardsAnim(result.data.noticeInfo);
                            dynamicList = result.data.noticeInfo;
                        }

                    }
                }
                // The cursors advance only when new rows arrive, so an empty response repeats the
                // same query on the next poll.
                if (result.data.dynamicLists != null && result.data.dynamicLists.size() > 0) {
                    items.addAll(result.data.dynamicLists);
                    // On the first load the drip into the list is started here; later loads
                    // restart it only if it had stopped.
                    if ("0".equals(lastPrizeId)) {
                        binding.getRoot().postDelayed(addItemRun, insertTime);
                    }
                    mLastPrizeId = result.data.lastPrizeId;
                    mLastCashApplyId = result.data.lastCashApplyId;
                    // isAddData means addItemRun emptied the buffer and stopped, so it is
                    // restarted and the flag is cleared to avoid a second chain.
                    if (isAddData) {
                        isAddData = false;
                        binding.getRoot().postDelayed(addItemRun, insertTime);
                    }
                }
                // A refreshTime of 0 ends polling, because nothing else queues getDynamicRun
                // except errors and network events.
                if (nextTime != 0 && isGetDynamicRun) {
                    isGetDynamicRun = false;
                    binding.getRoot().postDelayed(getDynamicRun, nextTime);
                }

            }
        });
    }


    /**
     * Errors retry after 5 seconds with the same single-pending guard that getDynamic uses.
     */
    private void getStamina() {
        API.Transformer<Result<Stamina>> tf = new API.Transformer<>(this).error((context, throwable) -> {
            if (isGetStaminaRun) {
                isGetStaminaRun = false;
                binding.getRoot().postDelayed(getStaminaRun, 5000);
            }
        });
        API.v2().shakeStamina().compose(tf).subscribe((result) -> {
            if (result.data != null) {
                LogUtil.e("**************shakeStamina---");

                // isStamina becomes true when stamina is below needStamina; in that case the
                // animated flFaveEvergy frame is shown and startShakeRedPacket skips the
                // animation.
                if (result.data.stamina < result.data.needStamina) {
                    binding.flHaveEvergy.setVisibility(View.VISIBLE);
                    binding.imgStaticChicken.setVisibility(View.GONE);
                    isStamina = true;

                } else {
                    // The static chicken is put back only if the previous state was true, so an
                    // ongoing shake animation is not interrupted.
                    if (isStamina) {
                        binding.flHaveEvergy.setVisibility(View.GONE);
                        binding.imgStaticChicken.setVisibility(View.VISIBLE);
                    }
                    isStamina = false;
                }
                // The prompt is hidden only above criticalStamina; at or below that value its
                // visibility is left as it was.
                if (result.data.stamina > result.data.criticalStamina) {
                    binding.imgPrompt.setVisibility(View.GONE);
                }
                binding.pbStamina.setMax(result.data.fullStamina);
                binding.pbStamina.setProgress(result.data.stamina);
                binding.setStaminaItem(result.data);
                // A nextTime of 0 stops polling and sets isFullEnergy, so onResume fetches again
                // later; otherwise the next poll runs nextTime seconds later, for example 60 gives
                // 60000 ms.
                if (result.data.nextTime == 0) {
                    isFullEnergy = true;
                } else {
                    if (isGetStaminaRun) {
                        isGetStaminaRun = false;
                        binding.getRoot().postDelayed(getStaminaRun, result.data.nextTime * 1000);
                    }
                }


            }
        });
    }


    private void initSensor() {
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);//获取传感器管理服务
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // SENSOR_DELAY_UI gives a moderate event rate; the listener is unregistered only in
        // onDestroy.
        mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);

    }

    private void startShakeRedPacketAnim() {
        // The pivot is the horizontal centre and the bottom edge of the view; the animation
        // repeats forever until clearAnimation is called.
        mSwingAnim = new SwingAnimation(
                0, -10, 10,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 1.0f
        );
        mSwingAnim.setDuration(800);
        mSwingAnim.setRepeatCount(Animation.INFINITE);
        mSwingAnim.setInterpolator(new LinearInterpolator());
        mSwingAnim.setFillAfter(true);
    }

    /**
     * Flips llAwards like a card: 0 to -90 degrees in 100 ms, then hidden while the new item is
     * bound and the view jumps to -270, then shown and turned to -360. Finally it is reset to 0 so
     * the next flip starts from 0, for about 201 ms in all.
     */
    private void startAwardsAnim(DynamicList dynamicList) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(binding.llAwards, "rotationX", 0.0F, -90.0f);
        anim.setDuration(100);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(binding.llAwards, "rotationX", -90F, -270F);
        anim1.setDuration(1);
        anim1.setInterpolator(new LinearInterpolator());

        ObjectAnimator anim2 = ObjectAnimator.ofFloat(binding.llAwards, "rotationX", -270F, -360.0f);
        anim2.setDuration(100);
        anim2.setInterpolator(new LinearInterpolator());
        // The listeners are attached after start() is called, which still works because the
        // animation ends on a later frame.
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.llAwards.setVisibility(View.INVISIBLE);
                binding.setDynamicItem(dynamicList);
                anim1.start();
            }
        });
        anim1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                anim2.start();
                binding.llAwards.setVisibility(View.VISIBLE);
            }
        });
        anim2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewCompat.setRotationX(binding.llAwards, 0.0F);
            }
        });
    }

    /**
     * isStartAnim makes repeated shakes and taps no-ops while a round is running.
     */
    private void startShakeRedPacket() {
        LogUtil.e("++++++------isStartAnim--" + isStartAnim);
        LogUtil.e("++++++-----isStamina---" + isStamina);
        if (isStartAnim) {
            // When isStamina is true the request is sent at once, with no animation and with
            // isStopAnim false, so failures do not touch the animation.
            if (isStamina) {
                shakeIndex(false);
            } else {
                isStartAnim = false;
                binding.imgPrompt.setVisibility(View.GONE);
                binding.wave.setInitialRadius(10f);
                // The ripple grows from a 10px radius to half of flTop's height; flTop must
                // already be laid out or its height is 0.
                binding.wave.setMaxRadius(binding.flTop.getHeight() * 0.5f);
                binding.wave.setDuration(2000l);
                binding.wave.setSpeed(500);
                binding.wave.setColor(Color.parseColor("#F9F9F9"));
                LogUtil.e("+++++++---------" + isStopAnimRun);
                // Only one stopAnimRun is ever pending; after 2.4 seconds of animation it sends
                // shakeIndex(true).
                if (isStopAnimRun) {
                    binding.imgStaticChicken.setVisibility(View.GONE);
                    binding.flHaveEvergy.setVisibility(View.VISIBLE);
                    binding.imgHaveEvergy.startAnimation(mSwingAnim);
                    binding.wave.start();
                    isStopAnimRun = false;
                    binding.getRoot().postDelayed(stopAnimRun, 2400);
                }
            }
        }
    }


    /**
     * Clears both guards so the next shake can start; callers that leave the screen must also
     * remove stopAnimRun first.
     */
    private void stopShakeRedPacket() {
        binding.imgHaveEvergy.clearAnimation();
        binding.wave.stop();
        isStopAnimRun = true;
        isStartAnim = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with leaveScene using the same number in onDestroy.
        FloatEggNew.enterScene(9);
        indexAdvert();
        initSignSwitch();
        // Polling stopped when stamina was full, so one fetch is made here; getStamina restarts
        // polling if the value is not full.
        if (isFullEnergy) {
            isFullEnergy = false;
            getStamina();
        }
        // onPause always clears isRolling, so after any pause this branch refreshes stamina and
        // scrolls to the top after 500 ms; backShakePage resets the guard.
        if (!isRolling && isBackShakePage) {
            isBackShakePage = false;
            getStamina();
            binding.getRoot().postDelayed(backShakePage, 500);
        }
        if (!hasShake) {
            hasShake = true;
        }
    }

    @Override
    protected void onDestroy() {
        FloatEggNew.leaveScene(9);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        if (addItemRun != null) {
            binding.getRoot().removeCallbacks(addItemRun);
        }
        if (getDynamicRun != null) {
            binding.getRoot().removeCallbacks(getDynamicRun);
        }
        if (stopAnimRun != null) {
            binding.getRoot().removeCallbacks(stopAnimRun);
        }

        if (getStaminaRun != null) {
            binding.getRoot().removeCallbacks(getStaminaRun);
        }

        if (hidePrimptRun != null) {
            binding.getRoot().removeCallbacks(hidePrimptRun);
        }
        if (backShakePage != null) {
            binding.getRoot().removeCallbacks(backShakePage);
        }
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        if (mNativeAd != null) {
            mNativeAd.destroyAd();
        }
        mWebView.destroy();
        super.onDestroy();
    }

    /**
     * Shakes are ignored while the screen is not visible, and isRolling is cleared so onResume
     * takes its return-to-top path.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hasShake = false;
        isRolling = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back_top:
                // Sets isRolling itself rather than waiting for the scroll listener, so the next
                // inserted row auto-scrolls right away.
                isRolling = true;
                binding.list.scrollToPosition(0);
                binding.tvBackTop.setVisibility(View.GONE);
                break;
            case R.id.tv_red_packet_entrance:
                StatService.trackCustomEvent(this, "shakeenvelopes_new_rules", "CLICK");
                Route.go(v.getContext(), "http://app.example/?act=shake_new&op=rule");
                // The pending shake request is cancelled before leaving for the rules page, and
                // the animation is stopped, so no reward dialog appears behind it.
                binding.getRoot().removeCallbacks(stopAnimRun);
                stopShakeRedPacket();
                break;
            case R.id.img_have_evergy:
            // A tap goes through the same guarded path as a physical shake.
            case R.id.img_static_chicken:
                StatService.trackCustomEvent(this, "shakeenvelopes_envelopeBefore_repeat", "CLICK");
                startShakeRedPacket();
                break;
            case R.id.fl_sign_get_physical:
                StatService.trackCustomEvent(this, "shakeenvelopes_signin", "CLICK");
                ContextUtil.startActivity(v.getContext(), SignInIndexActivity.class);
                // Opening sign-in also clears the one-time finger hint flag.
                Prefs.apply("IS_SHOW_SING_FINGER", false);
                break;
            case R.id.btn_index_advert_right:
                // The click is ignored when there is no advert item or its right URL is empty.
                if (binding.getAdvertItem() != null && !TextUtils.isEmpty(binding.getAdvertItem().rightAdvertUrl)) {
                    StatService.trackCustomEvent(this, "shakeenvelopes_new_right", "CLICK");
                    Route.go(v.getContext(), binding.getAdvertItem().rightAdvertUrl);
                }

                break;
            case R.id.ll_advert_module:
                StatService.trackCustomEvent(this, "shakeenvelopes_oppo_click", "CLICK");
                // Reports the click to the ad SDK for the stored ad.
                if (mINativeAdData != null) {
                    mINativeAdData.onAdClick(v);
                }
                break;
        }
    }

    /**
     * Moves one buffered notice into the list every insertTime ms. When the buffer is empty it
     * stops and sets isAddData so getDynamic knows to restart it.
     */
    Runnable addItemRun = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 0) {
                DynamicList awards = items.remove(0);
                // Automatic notify is turned off so that only notifyItemInserted fires, which
                // triggers the slide-in from animateAdd instead of a full refresh.
                adapter.setNotifyOnChange(false);
                adapter.add(0, awards);
                adapter.notifyItemInserted(0);
                adapter.setNotifyOnChange(true);
                // The list follows new rows only when the user is at the top or the back-top
                // button is not on screen.
                if (isRolling || !binding.tvBackTop.isShown()) {
                    binding.list.scrollToPosition(0);
                }
                // Trimming happens only at the top with the button hidden. For example, at 51 rows
                // the item at index 50, the oldest, is removed, leaving 50.
                if (adapter.getItemCount() > mItemShowCount) {
                    //在返回顶部显示的页面且现在页面在顶部不移除提高体验
                    if (binding.tvBackTop.getVisibility() != View.VISIBLE && isRolling) {
                        adapter.setNotifyOnChange(false);
                        adapter.remove(mItemShowCount);
                        adapter.notifyItemRemoved(mItemShowCount);
                        adapter.setNotifyOnChange(true);
                    }
                }
                binding.getRoot().postDelayed(this, insertTime);
            } else {
                isAddData = true;
            }
        }
    };

    Runnable getDynamicRun = new Runnable() {
        @Override
        public void run() {
            getDynamic(mLastPrizeId, mLastCashApplyId);
            // The guard is reset after getDynamic returns; its response is asynchronous, so the
            // next postDelayed in the callback sees true and can queue again.
            isGetDynamicRun = true;
        }
    };
    Runnable stopAnimRun = new Runnable() {
        @Override
        public void run() {
            // Passing true lets failure and prompt paths in shakeIndex stop the animation and
            // reset the guards.
            shakeIndex(true);
        }
    };
    Runnable getStaminaRun = new Runnable() {
        @Override
        public void run() {
            getStamina();
            // Resets the guard the same way getDynamicRun does, so the asynchronous callback can
            // queue the next poll.
            isGetStaminaRun = true;
        }
    };
    Runnable hidePrimptRun = new Runnable() {
        @Override
        public void run() {
            binding.imgPrompt.setVisibility(View.GONE);
            // Allows shakeIndex to queue the next 3-second hide.
            isHidePrimptRun = true;
        }
    };

    Runnable backShakePage = new Runnable() {
        @Override
        public void run() {
            // Scrolls to the top after a return from another screen and re-enables the guard that
            // onResume checks.
            binding.list.scrollToPosition(0);
            isRolling = true;
            isBackShakePage = true;
            binding.tvBackTop.setVisibility(View.GONE);
        }
    };


    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ACCELEROMETER) {
            //获取三个方向值
            float valuesX = Math.abs(event.values[0]);
            float valuesY = Math.abs(event.values[1]);
            float valuesZ = Math.abs(event.values[2]);
            if ((valuesX > 18 || valuesY > 18 || valuesZ > 18)) {
                //开始摇一摇
                if (Prefs.get("NEW_GUIDE_PRIMPT", false) && hasShake) {
                    if (dialog == null || !dialog.isShowing()) {
                        // The stat is logged only when a new round can start; startShakeRedPacket
                        // ignores the flood of later events through the same flag.
                        if (isStartAnim) {
                            StatService.trackCustomEvent(this, "shakeenvelopes_normal_shake", "CLICK");
                        }
                        startShakeRedPacket();
                    }
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        LogUtil.e("+++++++--------onAccuracyChanged-----");
    }


    /**
     * Only onLocationChanged has an effect; the other callbacks only log.
     */
    LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // 位置状态发生改变
            LogUtil.e("+++++++------onStatusChanged---");
        }

        @Override
        public void onProviderEnabled(String provider) {
            // 位置提供器启用时触发
            LogUtil.e("+++++++------onProviderEnabled---");
        }

        @Override
        public void onProviderDisabled(String provider) {
            // 位置提供器禁用时触发
            LogUtil.e("+++++++------onProviderDisabled---");
        }

        //当前定位切换动态获取经纬度
        @Override
        public void onLocationChanged(Location location) {
            // Appending "" turns the double into its decimal string form, which the next
            // shakeIndex call sends.
            mLongitude = location.getLongitude() + "";
            mLatitude = location.getLatitude() + "";
            LogUtil.e("+++++++------mLongitude---" + mLongitude);
            LogUtil.e("+++++++------mLatitude---" + mLatitude);
        }
    };


    private void getLocation() {
        // 获得位置管理者
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // 获得位置管理者的所有位置提供器
        List<String> providers = locationManager.getProviders(true);
        if (providers != null && providers.size() > 0) {
            // The network provider is preferred over GPS; if neither is enabled the method returns
            // with no listener, and the coordinates stay empty.
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                locationProvider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                locationProvider = LocationManager.GPS_PROVIDER;
            } else {
                LogUtil.e("++++++--------没有可用的位置提供器---");
                return;
            }

            // 获取位置
            Location location = locationManager.getLastKnownLocation(locationProvider);
            // The last known fix, when there is one, fills the coordinates before any live update
            // arrives.
            if (location != null) {
                LogUtil.e("+++++++------经度---" + location.getLongitude());
                LogUtil.e("+++++++-------维度--" + location.getLatitude());
                mLongitude = location.getLongitude() + "";
                mLatitude = location.getLatitude() + "";
            }
            // 监听位置
            locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);

        }
    }

    //index获取数据
    private void shakeIndex(boolean isStopAnim) {
        //设备唯一id imei
        String imei = Device.IMEI;
        // Height comes first; for example, a 1080x1920 portrait screen gives "1920_1080". This
        // request collects the device fields below and asks the server for the shake result.
        String resolution = Device.dm.heightPixels + "_" + Device.dm.widthPixels;
        //品牌
        String brand = Build.BRAND;
        // These fields, and the iOS ones below, are always sent as empty strings from this method.
        String screenSize = "";
        //iOS 设备号
        String idfa = "";
        String idfv = "";
        String openUDID = "";
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        //系统版本
        String os = "Android " + Build.VERSION.RELEASE;
        String mac = AdvertUtil.getMac(this);
        //型号
        String model = Build.MODEL;
        //网络环境的类型 2g 3g
        int net = AdvertUtil.GetNetworkType(this);
        //运营商 例如 中国移动
        int isp = AdvertUtil.getOperators();
        // The user agent string comes from the off-screen WebView created in onCreate.
        String ua = mWebView.getSettings().getUserAgentString();
        LogUtil.e("+++++++------imei--" + imei);
        LogUtil.e("+++++++------resolution--" + resolution);
        LogUtil.e("+++++++------brand--" + brand);
        LogUtil.e("+++++++------model--" + model);
        LogUtil.e("+++++++------androidId--" + androidId);
        LogUtil.e("+++++++------os--" + os);
        LogUtil.e("+++++++------mac--" + mac);
        LogUtil.e("+++++++------model--" + model);
        LogUtil.e("+++++++------net--" + net);
        LogUtil.e("+++++++------isp--" + isp);
        LogUtil.e("+++++++------ua--" + ua);
        // The request is bound to DESTROY. On error the toast and the reset happen only for
        // animated rounds, so a request with isStopAnim false leaves the UI unchanged.
        API.Transformer<Result<NewShakeIndex>> tf = new API.Transformer<>(this, ActivityEvent.DESTROY).error(new API.OnErrorListener() {
            @Override
            public void onError(Context context, Throwable throwable) {
                if (isStopAnim) {
                    UI.showToast(ShakeRedBagActivity.this, "网络异常！");
                    stopShakeRedPacket();
                }
            }
        });
        API.v2().shakeIndex(imei, resolution, brand, screenSize, mLongitude, mLatitude, idfa, idfv, openUDID, androidId, os, mac, model, net, isp, ua, adType).compose(tf).subscribe((result) -> {
            // Stamina is fetched again after every response, whatever its code.
            getStamina();
            if (result.code == 401) {
                Global.session().logout();
                if (isStopAnim) {
                    stopShakeRedPacket();
                }
            } else if (result.code == 400 && (!isStamina || isStopAnim)) {
                if (!TextUtils.isEmpty(result.message)) {
                    UI.showToast(this, result.message);
                }
                if (isStopAnim) {
                    stopShakeRedPacket();
                }

            } else if (result.data != null) {
                // Code 402 shows the status prompt and hides it after 3 seconds with a single
                // pending task, then ends an animated round.
                if (result.code == 402) {
                    binding.setIndexItem(result.data);
                    binding.imgPrompt.setVisibility(View.VISIBLE);
                    StatService.trackCustomEvent(this, "shakeenvelopes_tried_Click", "CLICK");
                    LogUtil.e("++++++++---------statusImg---" + binding.getIndexItem().statusImg);
                    if (isHidePrimptRun) {
                        isHidePrimptRun = false;
                        binding.getRoot().postDelayed(hidePrimptRun, 3000);
                    }
                    if (isStopAnim) {

                        stopShakeRedPacket();
                    }
                } else {
                    binding.setIndexItem(result.data);
                    StatService.trackCustomEvent(this, "shakeenvelopes_normal_Click", "CLICK");
                    // A successful round shows the rewards dialog. isStartAnim is not reset here,
                    // so shakes stay blocked until stopShakeRedPacket or a
                    // NewShakeShowChickenEvent resets it.
                    dialog = new RedBagRewardsDialog(this, result.data);

                    dialog.show();
                    overridePendingTransition(R.anim.activity_zoom_in, R.anim.activity_zoom_out);
                    binding.imgPrompt.setVisibility(View.VISIBLE);
                    if (isStopAnim) {
                        binding.imgHaveEvergy.clearAnimation();
                        binding.wave.stop();
                        isStopAnimRun = true;
                    }
                }
            } else if (isStopAnim) {
                stopShakeRedPacket();
            }
        });
    }

    /**
     * Y coordinate of the latest touch-down on the list, recorded in onTouch.
     */
    int startY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtil.e("++++++++-------ACTION_DOWN--");
                startY = (int) event.getY();
                break;

        }

        // Returning false leaves the event unconsumed, so the list still scrolls normally.
        return false;
    }
}
