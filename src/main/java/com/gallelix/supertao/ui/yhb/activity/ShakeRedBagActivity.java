/*
 * Runs a shake-for-reward screen. A strong device shake or a tap on the mascot plays a short
 * animation, then sends a request that carries encrypted device and location details; the response
 * opens a rewards dialog or shows a prompt. In parallel it polls the server for reward notices,
 * queues them in items and inserts them one at a time at the top of a RecyclerView, and it polls
 * the player's stamina to choose which mascot view and progress state to show. Polls, the
 * animation stop and hint hiding are Runnables posted on the root view, and each has a boolean
 * flag so that only one copy is pending; onDestroy removes them all. onPause clears hasShake and
 * isRolling, which gate shake handling and auto-scrolling until they are set again.
 */
package com.gallelix.supertao.ui.yhb.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityShakeRedbagBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.ui.widget.Animation.SwingAnimation;
import com.gallelix.supertao.ui.yhb.dialog.RedBagRewardsDialog;
import com.gallelix.supertao.ui.yhb.dialog.RedPacketGuideDialog;
import com.gallelix.supertao.ui.yhb.event.ShakeRefreshEvent;
import com.gallelix.supertao.ui.yhb.event.ShakeShowChickenEvent;
import com.gallelix.supertao.ui.yhb.holder.RedBagHolder;
import com.gallelix.supertao.ui.yhb.listener.NativeAdServiceListener;
import com.gallelix.supertao.retrofit.v2.DynamicList;
import com.gallelix.supertao.retrofit.v2.RedBagDynamic;
import com.gallelix.supertao.retrofit.v2.NewShakeIndex;
import com.gallelix.supertao.retrofit.main.Stamina;
import com.gallelix.supertao.ui.yhb.service.LocationService;
import com.gallelix.supertao.ui.yhb.service.NativeAdService;
import com.gallelix.supertao.ui.yhb.service.SensorService;
import com.gallelix.supertao.util.AdvertUtil;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.FloatEggNew;
import com.oppo.mobad.api.params.INativeAdData;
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

import org.json.JSONObject;

public class ShakeRedBagActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Poll interval in milliseconds, from refreshTime in the last notice response. When it is 0,
     * the success path schedules no further poll.
     */
    private long nextTime = 0;
    /**
     * Delay in milliseconds between two queued feed insertions; at 500, about two rows appear per
     * second.
     */
    private long insertTime = 500;
    /**
     * Cursors sent with each notice request and replaced by the values in each non-empty response.
     * "0" marks the first load, which sends type 0 and starts the insertion loop directly.
     */
    private String mLastPrizeId = "0";
    private String mLastCashApplyId = "0";

    private ActivityShakeRedbagBinding binding;
    private SwingAnimation mSwingAnim;

    /**
     * Both are set to 1 when the matching runtime permission is granted. Native ads load only when
     * both are 1 or when nativeAdType is 1.
     */
    private int READ_PHONE_STATE_TYPE;
    private int WRITE_EXTERNAL_STORAGE_TYPE;
    /**
     * Sent as adType in the shake payload. It becomes 3 when either permission is denied and
     * otherwise stays 0.
     */
    private int adType;

    /**
     * True when the last stamina response had stamina below needStamina. A shake then skips the
     * animation and calls shakeIndex(false) at once.
     */
    private boolean isStamina = false;
    /**
     * Gate for startShakeRedPacket. It is cleared when an animation starts and set again by
     * stopShakeRedPacket or by ShakeShowChickenEvent.
     */
    private boolean isStartAnim = true;
    /**
     * Set by addItemRun when the queue runs dry and its loop stops. The next non-empty notice
     * batch sees it and restarts the loop.
     */
    private boolean isAddData = false;
    /**
     * Set when the stamina response has nextTime 0, so no stamina timer is pending; onResume then
     * fetches stamina again.
     */
    private boolean isFullEnergy = false;
    /**
     * True while the feed shows its first row. New rows then scroll into view and the list is
     * trimmed to 50 rows.
     */
    private boolean isRolling = true;
    /**
     * Each of these five flags is true while its Runnable is not pending. It is set to false when
     * the Runnable is posted and back to true when it runs, so each is posted at most once at a
     * time.
     */
    private boolean isGetDynamicRun = true;
    private boolean isStopAnimRun = true;
    private boolean isGetStaminaRun = true;
    private boolean isHidePrimptRun = true;
    private boolean isBackShakePage = true;
    /**
     * Cleared in onPause and set again in onResume, so shakes picked up by the sensor while paused
     * are ignored.
     */
    private boolean hasShake = true;

    private RedBagRewardsDialog dialog;

    /**
     * Last notice shown with the flip animation; its id is compared with new notices so the same
     * one is not flipped twice.
     */
    private DynamicList dynamicList;
    /**
     * Queue of feed entries not yet shown. addItemRun takes entries from index 0.
     */
    private List<DynamicList> items = new ArrayList<>();
    /**
     * Latest noticeInfo of any kind. onAdValid flips it in once the native ad is ready.
     */
    private DynamicList mList = new DynamicList();

    private SensorService sensorService;
    private LocationService locationService;
    private NativeAdService nativeAdService;
    private ItemAdapter adapter = new ItemAdapter<>(RedBagHolder.class);
    /**
     * Sent as type in every notice request after the first. It is 1 below Android M or once both
     * permissions are granted, else 0.
     */
    private int nativeAdType;

    /**
     * Used only to read the default user agent for the shake payload; destroyed in onDestroy.
     */
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shake_redbag);
        StatusBarUtil.setColor(this, ResourcesCompat.getColor(getResources(), R.color.color_DF4747, getTheme()), 0);
        binding.setOnClick(this);
        initSensor();
        // Created before any shake can send a request, because shakeIndex reads its settings.
        mWebView = new WebView(this);
        getLocation();
        // An empty Stamina gives the bindings an object to read before the first stamina response
        // arrives.
        binding.setStaminaItem(new Stamina());//初始化
        initNativeAd();
        // Below M, permissions are granted at install, so nativeAdType is set directly. From M on
        // it depends on the asynchronous permission results.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions();
        }
        else {
            nativeAdType = 1;
        }
        // First-visit guide. The sensor callback also ignores shakes until NEW_GUIDE_PRIMPT is
        // true.
        if (!Prefs.get("NEW_GUIDE_PRIMPT", false)) {
            new RedPacketGuideDialog(this, "New").show();
        }

        // Runs once per install when the stored VERSION_CODE is below 30200. It stores 30200 and
        // turns the sign-in finger hint back on.
        if (30200 > Prefs.get("VERSION_CODE", 0)) {
            Prefs.apply("VERSION_CODE", 30200);
            Prefs.apply("IS_SHOW_SING_FINGER", true);
        }

        binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.list.setAdapter(adapter);
        binding.list.setItemAnimator(null);
        // New rows start above their slot, offset by their own height plus 10dp, and slide down to
        // their place. Alpha is forced to 1 so the row is visible while it slides.
        binding.list.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean animateAdd(final RecyclerView.ViewHolder holder) {
                super.animateAdd(holder);
                ViewCompat.setAlpha(holder.itemView, 1.0f);
                holder.itemView.setTranslationY(-(holder.itemView.getHeight() + Device.dp2px(10)));
                holder.itemView.animate().translationY(0);
                return true;
            }
        });
        // Once a drag ends (idle or settling), refreshBackTop recomputes isRolling and the
        // back-to-top button from the first visible row.
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    refreshBackTop();
                }
            }
        });
        // First load with "0" cursors. Both polls then reschedule themselves from their responses.
        getDynamic(mLastPrizeId, mLastCashApplyId);
        getStamina();
        startShakeRedPacketAnim();
        // Event type 1 refetches notices, stamina and the advert.
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event -> {
            if (event.type == 1) {
                getDynamic(mLastPrizeId, mLastCashApplyId);
                getStamina();
                indexAdvert();
            }
        });
        RxBus.ofType(ShakeRefreshEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event -> {
            getStamina();
        });

        // Switches the mascot view to match the stamina state and shows the sign-in finger hint
        // once, for 6 seconds. It also re-enables isStartAnim, which shakeIndex leaves false after
        // a successful reward.
        RxBus.ofType(ShakeShowChickenEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event ->
        {
            if (isStamina) {
                binding.flHaveEvergy.setVisibility(View.VISIBLE);
                binding.imgStaticChicken.setVisibility(View.GONE);
                if (Prefs.get("IS_SHOW_SING_FINGER", false)) {
                    binding.imgSignFinger.setVisibility(View.VISIBLE);
                    StatService.trackCustomEvent(ShakeRedBagActivity.this, "shakeenvelopes_guide", "CLICK");
                    Prefs.apply("IS_SHOW_SING_FINGER", false);
                    binding.getRoot().postDelayed(() -> binding.imgSignFinger.setVisibility(View.GONE), 6 * 1000);
                }
            }
            else {
                binding.flHaveEvergy.setVisibility(View.GONE);
                binding.imgStaticChicken.setVisibility(View.VISIBLE);
            }
            isStartAnim = true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        FloatEggNew.enterScene(9);
        indexAdvert();
        initSignSwitch();
        //更新精力
        if (isFullEnergy) {
            isFullEnergy = false;
            getStamina();
        }
        // After a pause, isRolling is false. Stamina is refreshed and backShakePage returns the
        // list to the top after 500 ms; isBackShakePage stops a second post until that runs.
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
        // Each posted Runnable is removed so none touches the binding after the activity is gone.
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

        // Releases the location, sensor and ad services created in onCreate, and the WebView.
        locationService.removeUpdates();
        sensorService.unregisterListener();
        nativeAdService.destroyAd();
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hasShake = false;
        isRolling = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sets isRolling before scrolling so the next inserted rows keep the list at the top.
            case R.id.tv_back_top:
                isRolling = true;
                binding.list.scrollToPosition(0);
                binding.tvBackTop.setVisibility(View.GONE);
                break;
            // Both mascot views act like a shake; startShakeRedPacket decides between the
            // animation and a direct request.
            case R.id.img_static_chicken:
            case R.id.img_have_evergy:
                StatService.trackCustomEvent(this, "shakeenvelopes_envelopeBefore_repeat", "CLICK");
                startShakeRedPacket();
                break;
            case R.id.tv_red_packet_entrance:
                StatService.trackCustomEvent(this, "shakeenvelopes_new_rules", "CLICK");
                Route.go(v.getContext(), "http://shop.example/?act=shake_new&op=rule");
                // Cancels the pending stopAnimRun so no shake request is sent after leaving for
                // the rules page, then resets the animation gates.
                binding.getRoot().removeCallbacks(stopAnimRun);
                stopShakeRedPacket();
                break;
            case R.id.ll_advert_module:
                StatService.trackCustomEvent(this, "shakeenvelopes_oppo_click", "CLICK");
                nativeAdService.onAdClick(v);
                break;
            case R.id.btn_index_advert_right:
                // Does nothing when no advert has arrived or its right-side URL is empty.
                if (binding.getAdvertItem() == null || TextUtils.isEmpty(binding.getAdvertItem().rightAdvertUrl)) {
                    return;
                }
                StatService.trackCustomEvent(ShakeRedBagActivity.this, "shakeenvelopes_new_right", "CLICK");
                Route.go(v.getContext(), binding.getAdvertItem().rightAdvertUrl);
                break;

            case R.id.fl_sign_get_physical: //签到领精力
                StatService.trackCustomEvent(ShakeRedBagActivity.this, "shakeenvelopes_signin", "CLICK");
                ContextUtil.startActivity(v.getContext(), SignIndexActivity.class);
                Prefs.apply("IS_SHOW_SING_FINGER", false);
                break;
        }
    }

    /**
     * 首页广告
     */
    private void indexAdvert() {
        API.main().indexAdvert()
                .compose(transform())
                .subscribe(result -> {
                    // Null data leaves the previously bound advert in place.
                    if (result.data == null) return;
                    binding.setAdvertItem(result.data);
                });
    }

    /**
     * 获取签到开关
     */
    private void initSignSwitch() {
        API.v2().signSwitch()
                .compose(transform())
                .subscribe(result -> {
                    if (result.data == null) return;
                    binding.setSwitchItem(result.data);
                });
    }

    private void getDynamic(String lastPrizeId, String lastCashApplyId) {//第一次进入时参数为0
        // type stays 0 while either cursor is "0". Otherwise it is nativeAdType, which becomes 1
        // here if both permissions are now granted.
        int type = 0;
        if (!"0".equals(lastPrizeId) && !"0".equals(lastCashApplyId)) {
            if (READ_PHONE_STATE_TYPE == 1 && WRITE_EXTERNAL_STORAGE_TYPE == 1) {
                nativeAdType = 1;
            }
            type = nativeAdType;
        }
        // On a failed request, a retry is posted after 5 seconds unless one is already pending.
        API.Transformer<Result<RedBagDynamic>> transformer = new API.Transformer<Result<RedBagDynamic>>(this).error((context, error) -> {
            if (isGetDynamicRun) {
                isGetDynamicRun = false;
                binding.getRoot().postDelayed(getDynamicRun, 5000);
            }
        });

        API.v2().redPacketDynamic(lastPrizeId, lastCashApplyId, type)
                .compose(transformer)
                .subscribe(result -> {
                    //待插入列表已空时继续轮询
                    if (isAddData && nextTime > 0) {
                        // The first load is excluded because the scheduling at the end of this
                        // handler covers it; this branch re-arms the poll from the previous
                        // nextTime while the insertion loop is idle.
                        if (!"0".equals(lastPrizeId) && !"0".equals(lastCashApplyId) && isGetDynamicRun) {
                            isGetDynamicRun = false;
                            binding.getRoot().postDelayed(getDynamicRun, nextTime);
                        }
                    }

                    if (result.data == null) {
                        return;
                    }
                    // For example, refreshTime 8 gives nextTime 8000 ms.
                    nextTime = result.data.refreshTime * 1000;//秒转化为毫秒

                    if (result.data.noticeInfo != null) {
                        mList = result.data.noticeInfo;
                        // A notice whose isCashApply() is 3 is shown through the native ad. When
                        // ads are allowed, loadAd runs and onAdValid later flips mList in;
                        // otherwise that notice is not flipped.
                        if (result.data.noticeInfo.isCashApply() == 3) {//加载广告
                            if (nativeAdType == 1 || (READ_PHONE_STATE_TYPE == 1 && WRITE_EXTERNAL_STORAGE_TYPE == 1)) {
                                nativeAdService.loadAd();
                            }
                        }
                        else {
                            // Other notices flip in only when there is none yet or the id differs
                            // from the last one shown.
                            if (dynamicList == null || !dynamicList.id.equals(result.data.noticeInfo.id)) {
                                startAwardsAnim(result.data.noticeInfo);
                                dynamicList = result.data.noticeInfo;
                            }
                        }
                    }

                    // The new entries join the queue. On the first load the loop is started at
                    // once; later batches restart it only if it had stopped (isAddData), so two
                    // loops never run together.
                    if (result.data.dynamicLists != null && result.data.dynamicLists.size() > 0) {
                        items.addAll(result.data.dynamicLists);
                        if ("0".equals(lastPrizeId)) {
                            binding.getRoot().postDelayed(addItemRun, insertTime);
                        }
                        mLastPrizeId = result.data.lastPrizeId;
                        mLastCashApplyId = result.data.lastCashApplyId;
                        if (isAddData) {
                            isAddData = false;
                            binding.getRoot().postDelayed(addItemRun, insertTime);
                        }
                    }
                    // With nextTime 0, no next poll is scheduled from this response.
                    if (nextTime == 0) {
                        return;
                    }
                    // Skipped when the earlier branch or the error path already posted a poll.
                    if (isGetDynamicRun) {
                        isGetDynamicRun = false;
                        binding.getRoot().postDelayed(getDynamicRun, nextTime);
                    }
                });
    }

    /**
     * 获取玩家精力状态
     */
    private void getStamina() {
        // On failure, a retry is posted after 5 seconds unless one is already pending.
        API.Transformer<Result<Stamina>> transformer = new API.Transformer<Result<Stamina>>(this).error((context, error) -> {
            if (isGetStaminaRun) {
                isGetStaminaRun = false;
                binding.getRoot().postDelayed(getStaminaRun, 5000);
            }
        });

        API.main().shakeStamina()//精力
                .compose(transformer)
                .subscribe(result -> {
                    if (result.data == null) return;
                    LogUtil.e("**************shakeStamina---");

                    // Below needStamina, the energy mascot is shown and isStamina is set. At or
                    // above it, the static mascot comes back only if the state was previously low.
                    if (result.data.stamina < result.data.needStamina) {
                        binding.flHaveEvergy.setVisibility(View.VISIBLE);
                        binding.imgStaticChicken.setVisibility(View.GONE);
                        isStamina = true;
                    }
                    else {
                        if (isStamina) {
                            binding.flHaveEvergy.setVisibility(View.GONE);
                            binding.imgStaticChicken.setVisibility(View.VISIBLE);
                        }
                        isStamina = false;
                    }

                    //高于临界精力时隐藏提示
                    if (result.data.stamina > result.data.criticalStamina) {
                        binding.imgPrompt.setVisibility(View.GONE);
                    }

                    // The bar runs from 0 to fullStamina; for example, 30 of 100 fills 30 percent.
                    binding.pbStamina.setMax(result.data.fullStamina);
                    binding.pbStamina.setProgress(result.data.stamina);
                    binding.setStaminaItem(result.data);

                    // nextTime 0 posts no timer; isFullEnergy makes the next onResume fetch again.
                    if (result.data.nextTime == 0) {
                        isFullEnergy = true;
                        return;
                    }
                    if (isGetStaminaRun) {
                        isGetStaminaRun = false;
                        // nextTime is in seconds; for example, 60 posts the next fetch after 60000
                        // ms.
                        binding.getRoot().postDelayed(getStaminaRun, result.data.nextTime * 1000);
                    }
                });
    }

    /**
     * The flag is reset after the call so that the response handler of this request can post the
     * next poll.
     */
    Runnable getDynamicRun = () -> {
        getDynamic(mLastPrizeId, mLastCashApplyId);
        isGetDynamicRun = true;
    };

    /**
     * Posted 2.4 seconds after the shake animation starts. It sends the shake request with error
     * handling on, and the response stops the animation.
     */
    Runnable stopAnimRun = () -> shakeIndex(true);

    Runnable getStaminaRun = () -> {
        getStamina();
        isGetStaminaRun = true;
    };

    /**
     * Hides the prompt 3 seconds after a 402 response and allows the next post.
     */
    Runnable hidePrimptRun = new Runnable() {
        @Override
        public void run() {
            binding.imgPrompt.setVisibility(View.GONE);
            isHidePrimptRun = true;
        }
    };

    /**
     * Posted from onResume. It scrolls to the first row, restores auto-scrolling and re-allows the
     * next post.
     */
    Runnable backShakePage = new Runnable() {
        @Override
        public void run() {
            binding.list.scrollToPosition(0);
            isRolling = true;
            isBackShakePage = true;
            binding.tvBackTop.setVisibility(View.GONE);
        }
    };

    /**
     * Inserts one queued entry per run and posts itself again after insertTime. When the queue is
     * empty it sets isAddData and stops, leaving getDynamic to restart it. Any exception ends the
     * loop without a new post.
     */
    Runnable addItemRun = new Runnable() {
        @Override
        public void run() {
            try {
                if (items.size() > 0) {
                    DynamicList item = items.remove(0);

                    // With change notification turned off, only the single notifyItemInserted
                    // below is sent, so the animator sees one insert instead of a full refresh.
                    adapter.setNotifyOnChange(false);
                    adapter.add(0, item);
                    adapter.notifyItemInserted(0);
                    adapter.setNotifyOnChange(true);
                    // Keeps the newest row in view unless the user has scrolled down and the
                    // back-to-top button is visible.
                    if (isRolling || !binding.tvBackTop.isShown()) {
                        binding.list.scrollToPosition(0);
                    }
                    // Trims the tail only while the user is at the top. For example, with 51 rows,
                    // index 50 is removed and 50 remain.
                    if (adapter.getItemCount() > 50 && binding.tvBackTop.getVisibility() != View.VISIBLE && isRolling) {
                        adapter.setNotifyOnChange(false);
                        adapter.remove(50);
                        adapter.notifyItemRemoved(50);
                        adapter.setNotifyOnChange(true);
                    }
                    binding.getRoot().postDelayed(this, insertTime);
                }
                else {
                    isAddData = true;
                }
            }
            catch (Exception e) {
            }
        }
    };

    /**
     * Builds a JSON object of device, network and location details, passes its bytes to
     * Utils.encrypt with a constant string, and sends the result. isShowError is true from
     * stopAnimRun and false from the direct low-stamina path.
     */
    private void shakeIndex(boolean isShowError) {
        String sImei = Device.IMEI;
        // Height first, then width; for example, 1920_1080.
        String resolution = Device.dm.heightPixels + "_" + Device.dm.widthPixels;
        String phoneBrand = Build.BRAND;
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String systemVerr = "Android " + Build.VERSION.RELEASE;
        String sMac = AdvertUtil.getMac(this);
        String sMode = Build.MODEL;
        int sNet = AdvertUtil.GetNetworkType(this);
        int sIsp = AdvertUtil.getOperators();//运营商
        String sUa = mWebView.getSettings().getUserAgentString();
        String enToData = "";
        try {
            JSONObject js = new JSONObject();
            js.put("imei", "" + sImei);
            js.put("resolution", "" + resolution);
            js.put("brand", "" + phoneBrand);
            // screenSize, idfa, idfv and openUDID are always sent as empty strings.
            js.put("screenSize", "" + "" + "");
            js.put("longitude", "" + locationService.getmLongitude());
            js.put("latitude", "" + locationService.getmLatitude());
            js.put("idfa", "" + "" + "");
            js.put("idfv", "" + "" + "");
            js.put("openUDID", "" + "" + "");
            js.put("androidID", "" + androidId);
            js.put("os", "" + systemVerr);
            js.put("mac", "" + sMac);
            js.put("model", "" + sMode);
            js.put("net", "" + sNet);
            js.put("isp", "" + sIsp);
            js.put("ua", "" + sUa);
            js.put("adType", "" + adType);
            // If building or encrypting throws, enToData stays empty and the request is still
            // sent.
            enToData = Utils.encrypt("MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAy8aavNyCoBx+7hTG77YE4ztLn84B166uuOu5xJYpd3+3VgQCZD9HOQAGEN3v19prcqdxGrit56zGqYqCDMxr8MgzPlRVQCVOpCvZo9ucjCOxXE+J0A/iuhOWqVxw8333hh54TdWez5vR1AtgC6yy0oiw4xlpEEWAr/9cQrlYSQrnjKQz1an4pUR8JK6vPZHmMctNME0/YtQbi+vN17/0IWAiI9Y+DzM/W/3aUuyPkM5Q/ThQ2LHqCbQxwmkc/SD6wxZPFo27+TryGBkgH+BklgyvyqX1oUnP0T+RAgfBhEz6vV25UTdiTcIqMMVMI0QTdixoJxUjqxSGO8doYIuF/tCMKtjggKvWf/HHWZ/l+t79CSV59DXeck6HLUtN2TIVX6ccdA6zi9bkZvtbiSFiaK8Yrum7ZXEtbnhLlnLSW2UFQbwmuCTHV4uqCPokUQd+PHdx5drpknFbtBVou9hWRZP0pOVPx42sxHx6c8Nc07G6n4t4bmSFRIVDMUBbGMP14rqN2ZvadplWM6xzOn/CEtuzhnjFnrrYnhPcP0bLTUK78gllhuLnErIxb4p+9iT2g006HkUlMjd8BATDJPPgJitzMb585EMtxegvsZmolDDZLLmRkqI1ntjT7s04M+wO2hCK7p1Njd0mwtjjJh6VnYycQuRwYDMtDvqPT32CVVMCAwEAAQ==", js.toString().getBytes());
        }
        catch (Exception e) {
        }
        // Bound to DESTROY so the response is dropped once the activity is destroyed.
        API.Transformer<Result<NewShakeIndex>> transformer = new API.Transformer<Result<NewShakeIndex>>(this, ActivityEvent.DESTROY)
                .error((context, error) -> {
                    // A toast and an animation reset happen only for the animated path; the direct
                    // path fails silently.
                    if (isShowError) {
                        UI.showToast(this, "网络异常！");
                        stopShakeRedPacket();
                    }
                });

        API.main().shakeIndex("" + enToData)
                .compose(transformer)
                .subscribe(result -> {
                    //更新精力状态
                    getStamina();
                    // Codes are checked in this order: 401 logs out, 400 shows the server message,
                    // null data stops, 402 shows the prompt, and anything else opens the rewards
                    // dialog.
                    if (result.code == 401) {
                        //未登录，退出登录
                        Global.session().logout();
                        if (isShowError) {
                            stopShakeRedPacket();
                        }
                        return;
                    }
                    // A 400 is handled here only when isStamina is false. Otherwise it falls
                    // through to the null-data, 402 and reward checks.
                    if (result.code == 400 && !isStamina) {
                        if (!TextUtils.isEmpty(result.message)) {
                            UI.showToast(this, result.message);
                        }
                        if (isShowError) {
                            stopShakeRedPacket();
                        }
                        return;
                    }

                    if (result.data == null) {
                        if (isShowError) {
                            stopShakeRedPacket();
                        }
                        return;
                    }
                    // 402 binds the data, shows the prompt and posts hidePrimptRun so the prompt
                    // hides after 3 seconds.
                    if (result.code == 402) {
                        binding.setIndexItem(result.data);
                        binding.imgPrompt.setVisibility(View.VISIBLE);
                        StatService.trackCustomEvent(this, "shakeenvelopes_tried_Click", "CLICK");
                        LogUtil.e("++++++++---------statusImg---" + binding.getIndexItem().statusImg);

                        if (isHidePrimptRun) {
                            isHidePrimptRun = false;
                            binding.getRoot().postDelayed(hidePrimptRun, 3000);
                        }
                        if (isShowError) {
                            stopShakeRedPacket();
                        }
                        return;
                    }

                    binding.setIndexItem(result.data);
                    StatService.trackCustomEvent(this, "shakeenvelopes_normal_Click", "CLICK");
                    // Kept in a field so the sensor callback ignores shakes while this dialog is
                    // showing.
                    dialog = new RedBagRewardsDialog(this, result.data);
                    dialog.show();
                    //设置切换动画
                    overridePendingTransition(R.anim.activity_zoom_in, R.anim.activity_zoom_out);
                    binding.imgPrompt.setVisibility(View.VISIBLE);
                    // Only the swing and wave stop here. isStartAnim stays false until
                    // ShakeShowChickenEvent or stopShakeRedPacket sets it again.
                    if (isShowError) {
                        //停止抖动
                        binding.imgHaveEvergy.clearAnimation();
                        binding.wave.stop();
                        isStopAnimRun = true;
                    }
                });
    }

    /**
     * 动态申请权限
     */
    private void requestPermissions() {
        // The two requests report separately. Each grant sets its own flag, and either denial sets
        // adType to 3.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) {
                        LogUtil.e("++++++++++---------用户已经同意该权限WRITE_EXTERNAL_STORAGE--->");
                        WRITE_EXTERNAL_STORAGE_TYPE = 1;

                    }
                    else {
                        LogUtil.e("++++++++++---------用户拒绝了该权限WRITE_EXTERNAL_STORAGE--->");
                        adType = 3;
                    }
                });

        rxPermissions.request("android.permission.READ_PHONE_STATE")
                .subscribe(granted -> {
                    if (granted) {
                        LogUtil.e("++++++++++---------用户已经同意该权限READ_PHONE_STATE--->");
                        READ_PHONE_STATE_TYPE = 1;
                    }
                    else {
                        LogUtil.e("++++++++++---------用户拒绝了该权限READ_PHONE_STATE--->");
                        adType = 3;
                    }
                });
    }

    private void initNativeAd() {
        // The listener field is passed here, so ad results arrive in nativeAdServiceListener.
        nativeAdService = new NativeAdService(this, nativeAdServiceListener);
    }

    /**
     * When an ad is ready, it fills the ad views, flips the latest notice into view and reports
     * the ad as shown on llAdvertModule.
     */
    NativeAdServiceListener nativeAdServiceListener = new NativeAdServiceListener() {
        @Override
        public void onAdValid(NativeAdService nativeAdService, INativeAdData nativeAdData) {
            // Image load failures are ignored so the text fields below are still filled.
            try {
                Glide.with(ShakeRedBagActivity.this).load(ShakeRedBagActivity.this.nativeAdService.getUrl()).into(binding.imgAdIcon);
            }
            catch (Exception e) {

            }

            if (nativeAdData.getLogoFile() != null) {
                try {
                    Glide.with(ShakeRedBagActivity.this).load(nativeAdData.getLogoFile().getUrl()).into(binding.imgAdLogo);
                }
                catch (Exception e) {
                }
            }

            binding.tvAdTitle.setText(nativeAdData.getTitle());
            binding.tvDesc.setText(nativeAdData.getDesc());
            binding.tvAction.setText(nativeAdData.getClickBnText());
            startAwardsAnim(mList);
            StatService.trackCustomEvent(ShakeRedBagActivity.this, "shakeenvelopes_oppo_look", "CLICK");
            nativeAdData.onAdShow(binding.llAdvertModule);
        }
    };

    private void initSensor() {
        sensorService = new SensorService();//创建传感器实例
        //注册传感器回调
        sensorService.registerListener((x, y, z) -> {
            // Any axis reading above 18 counts as a shake; only positive values are compared, so a
            // reading such as x = -20 does not trigger. A shake is accepted only after the guide,
            // while resumed and while no rewards dialog is showing.
            if (x > 18 || y > 18 || z > 18) {
                if (Prefs.get("NEW_GUIDE_PRIMPT", false) && hasShake && (dialog == null || !dialog.isShowing())) {
                    // The event is counted only when an animation can start, but
                    // startShakeRedPacket is called either way and applies its own gate.
                    if (isStartAnim) {
                        StatService.trackCustomEvent(ShakeRedBagActivity.this, "shakeenvelopes_normal_shake", "CLICK");
                    }
                    startShakeRedPacket();
                }
            }
        });

        //开始检测摇动
        sensorService.startSensor(this);
    }

    private void getLocation() {
        locationService = new LocationService();
        locationService.getLocation(this);
    }

    /**
     * 刷新返回顶部按钮
     */
    private void refreshBackTop() {
        if (binding.list.getLayoutManager() instanceof LinearLayoutManager) {
            int position = ((LinearLayoutManager) binding.list.getLayoutManager()).findFirstVisibleItemPosition();
            // For example, with first visible position 0 the button hides and auto-scroll resumes;
            // with position 3 the button shows and new rows no longer scroll the list.
            isRolling = position < 1;
            binding.tvBackTop.setVisibility(position < 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 摇晃动画
     */
    private void startShakeRedPacketAnim() {
        // Only builds the swing animation, without starting it: 800 ms per cycle, repeating
        // forever, with the end state kept. startShakeRedPacket starts it.
        mSwingAnim = new SwingAnimation(0, -10, 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
        mSwingAnim.setDuration(800);
        mSwingAnim.setRepeatCount(Animation.INFINITE);
        mSwingAnim.setInterpolator(new LinearInterpolator());
        mSwingAnim.setFillAfter(true);
    }

    /**
     * 中奖信息翻转动画
     */
    private void startAwardsAnim(DynamicList dynamicList) {
        // The flip turns the panel from 0 to -90 degrees in 100 ms. When the panel is edge-on, it
        // is hidden and rebound to the new item, jumped from -90 to -270 in 1 ms, shown again, and
        // turned from -270 to -360 in 100 ms.
        ObjectAnimator animChange1 = ObjectAnimator.ofFloat(binding.llAwards, "rotationX", new float[]{0.0F, -90.0F});
        animChange1.setDuration(100);
        animChange1.setInterpolator(new LinearInterpolator());
        animChange1.start();

        ObjectAnimator animChange2 = ObjectAnimator.ofFloat(binding.llAwards, "rotationX", new float[]{-90F, -270F});
        animChange2.setDuration(1);
        animChange2.setInterpolator(new LinearInterpolator());

        ObjectAnimator animChange3 = ObjectAnimator.ofFloat(binding.llAwards, "rotationX", new float[]{-270F, -360F});
        animChange3.setDuration(100);
        animChange3.setInterpolator(new LinearInterpolator());

        animChange1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.llAwards.setVisibility(View.INVISIBLE);
                binding.setDynamicItem(dynamicList);
                animChange2.start();
            }
        });

        animChange2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animChange3.start();
                binding.llAwards.setVisibility(View.VISIBLE);
            }
        });

        animChange3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // -360 looks the same as 0; resetting to 0 lets the next flip start from 0.
                ViewCompat.setRotationX(binding.llAwards, 0);
            }
        });
    }

    /**
     * 开始抖动
     */
    private void startShakeRedPacket() {
        LogUtil.e("++++++------isStartAnim--" + isStartAnim);
        LogUtil.e("++++++-----isStamina---" + isStamina);
        // With isStamina true, no animation runs and the request goes out at once without error
        // toasts. Otherwise isStartAnim is cleared to block re-entry until the animation is reset.
        if (isStartAnim) {
            if (isStamina) {
                shakeIndex(false);
                return;
            }
            else {
                isStartAnim = false;
            }
            binding.imgPrompt.setVisibility(View.GONE);
            binding.wave.setInitialRadius(10);
            // The wave grows from 10 px to half the height of flTop; for example, a 600 px area
            // gives a 300 px maximum radius.
            binding.wave.setMaxRadius(binding.flTop.getHeight() * 0.5f);
            binding.wave.setDuration(2000);
            binding.wave.setSpeed(500);
            binding.wave.setColor(Color.parseColor("#F9F9F9"));
            LogUtil.e("+++++++---------" + isStopAnimRun);
            // isStopAnimRun stays false while an animation and its stopAnimRun post are pending,
            // so the animation is not started twice.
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

    /**
     * 停止抖动
     */
    private void stopShakeRedPacket() {
        //停止抖动
        binding.imgHaveEvergy.clearAnimation();
        // Resets both gates so the next shake or tap can start a new animation.
        binding.wave.stop();
        isStopAnimRun = true;
        isStartAnim = true;
    }
}
