/*
 * Runs a money-tree screen that shows growing cash, a cooldown redbag, friends' redbag cards and
 * flying coin icons. State comes from the API.main() endpoints: tree index, cash sync, nearest
 * friend bags, dynamic count and online count. onCreate wires click handlers, RxBus events and two
 * RxTimerUtil polls, and onResume refreshes the data and starts a 60 ms loop on mHandler that
 * calls runCash, runCd and runFriendsCd until onStop. Shared fields link the network callbacks to
 * that loop and to the collect flow: the cash trio (origin, speed, begin time), the cd fields, and
 * clickSrc with clickCount. Collecting runs in a fixed order: a throttled click records clickSrc,
 * getTreeAdvert pops the open button, btn_open_redbag posts the collect, and hideRedbag starts the
 * coin flight only after its shrink ends.
 */
package com.gallelix.supertao.ui.tree;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.pm.ApplicationInfo;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityTreeIndexBinding;
import com.gallelix.supertao.event.TreeStealEvent;
import com.gallelix.supertao.event.TreeStealIndexEvent;
import com.gallelix.supertao.retrofit.main.TreeCashInfo;
import com.gallelix.supertao.retrofit.main.TreeCollected;
import com.gallelix.supertao.retrofit.main.TreeFriendRedbag;
import com.gallelix.supertao.retrofit.main.TreeIndex;
import com.gallelix.supertao.ui.dialog.ShareTreeIndexDialog;
import com.gallelix.supertao.ui.tree.holder.TreeFriendsRedbagHolder;
import com.gallelix.supertao.ui.widget.Animation.SwingAnimation;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.countdown.RxTimerUtil;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.DateTime;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.subscriptions.CompositeSubscription;

// 摇钱树
public class TreeIndexActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set by setContentView in onCreate; every other method reads views through it, so none of
     * them may run before that line.
     */
    ActivityTreeIndexBinding binding;
    /**
     * Each animator remembers its last target value, so riseTo counts up from the previously shown
     * amount rather than from zero.
     */
    RiseAnimator mAnimatorCash, mAnimatorGold, mAnimatorRedbag;
    int mTreeLevel = 1;
    /**
     * Copied from TreeIndex in treeRefresh; runCd draws nothing while remain is below 1 or total
     * is not positive, and zeroes remain once the countdown passes so the drop fires once per
     * refresh.
     */
    int mCdRemainTime = 0, mCdTotalTime = 0;
    /**
     * The shown cash equals mCashOrigin plus elapsed milliseconds times mCashSpeed (per
     * millisecond). A speed of exactly 0 makes the loop zero mCashOrigin, which lets treeRefresh
     * seed the counter again.
     */
    double mCashOrigin, mCashCurrent, mCashSpeed;
    /**
     * mCashBeginTime uses uptimeMillis to match runCash. The other two use wall-clock time to
     * match runCd and runFriendsCd. Each start time must be compared with the same clock it was
     * taken from.
     */
    long mCashBeginTime = SystemClock.uptimeMillis(), mCdBeginTime = System.currentTimeMillis(), mStealBeginTime = System.currentTimeMillis();
    int mCdRipeCount;
    /**
     * Chooses the collect endpoint on btn_open_redbag: set true by the cash bubble click and false
     * by the cooldown layout click.
     */
    boolean mIsCashOpening;
    /**
     * Holds exactly ten entries built by initFriendList; nearestData replaces them by position, so
     * the positions must stay fixed.
     */
    BaseAdapter<TreeFriendRedbag> adapter = new ItemAdapter<>(TreeFriendsRedbagHolder.class);
    boolean isInit = false;
    /**
     * The two polls started in onCreate, ended in onDestroy.
     */
    private final CompositeSubscription mTimers = new CompositeSubscription();

    //判断是否bindingView获取了高度
    private boolean hasMeasured = false;
    private int screenHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tree_index);
        binding.setOnClick(this);
        // The guide shows whenever the GUIDE_TREE preference is false; this method only reads the
        // flag.
        if (!Prefs.get("GUIDE_TREE", false)) new TreeGuideDialog(this).show();

        // Five columns, so the ten entries from initFriendList fill exactly two rows.
        GridLayoutManager glm = new GridLayoutManager(this, 5, LinearLayoutManager.VERTICAL, false);
        binding.friends.setLayoutManager(glm);
        binding.friends.setAdapter(adapter);
        binding.friends.getItemAnimator().setAddDuration(0);  // 避免item划出划进

        // While the open popup is showing, any touch that reaches the root dismisses it without
        // collecting and consumes the event; otherwise false lets normal touch handling continue.
        binding.getRoot().setOnTouchListener((view, event) -> {
            boolean handled = false;
            if (binding.btnOpenRedbag.isShown() && view != binding.btnOpenRedbag) {  // 自动关闭弹出的红包
                hideRedbag(false, false);
                handled = true;
            }
            return handled;
        });
        // The cash counter keeps up to three decimals (1.23456 shows as 1.235, 1.5 as 1.5); gold
        // and redbag counters show whole numbers.
        mAnimatorCash = new RiseAnimator(binding.btnHarvestCash, "0.###");
        mAnimatorGold = new RiseAnimator(binding.btnHarvestGold, "0");
        mAnimatorRedbag = new RiseAnimator(binding.btnHarvestRedbag, "0");
        // An empty value hides a badge through alpha only, so its layout space stays in place.
        setCount(binding.btnOpenRedbagCd, "");
        setCount(binding.btnDynamic, "");

        // Applies the cached level so the tree appears at once; treeRefresh later overwrites it
        // with the server's level and stores it again.
        setLevel(Prefs.get("tree_level", 1));
        // Both event subscriptions are disposed on DESTROY, so no refresh is triggered after the
        // activity dies.
        RxBus.ofType(TreeStealEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event -> {
            treeRefresh();
            treeRefreshNearest();
        });

        // The fly animation runs only when a start position came with the event. stealRedbag
        // shifts that array in place by -12dp and -36dp, and showStealRedbag adds the same amounts
        // back, so the amount label still lines up with the original point.
        RxBus.ofType(TreeStealIndexEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event -> {
            if (event.item != null && event.item.collectedValue != null) {
                if (event.startPosition.length != 0) {
                    stealRedbag(event.item.type == 1, event.startPosition);
                    showStealRedbag(event.item, event.startPosition);
                }
            }
            treeRefresh();
            treeRefreshNearest();
            getDynamicNum();
        });

        // Fills placeholders first so nearestData always finds an item at each position it merges
        // into.
        initFriendList();
        // Starts the share-hint bubble cycle driven by mHandler.
        mHandler.sendEmptyMessage(MSG_POPUP);
        ViewTreeObserver vto = binding.getRoot().getViewTreeObserver();
        // Keeps noCollectImg centred over openRedbagLayout with its bottom 3dp below the top of
        // lytGround. Example: layout left 300, width 100, image width 60 gives translationX 300 -
        // 30 + 50 = 320. Returning true lets every frame draw.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (screenHeight != binding.getRoot().getMeasuredHeight()) {
                    binding.noCollectImg.setTranslationX(binding.openRedbagLayout.getLeft() - binding.noCollectImg.getWidth() / 2 + binding.openRedbagLayout.getWidth() / 2);
                    binding.noCollectImg.setTranslationY(binding.lytGround.getTop() - binding.noCollectImg.getHeight() + UIUtils.dp2px(TreeIndexActivity.this, 3));
                }
                if (!hasMeasured) {
                    hasMeasured = true;
                    // 获取高度成功
                    binding.noCollectImg.setTranslationX(binding.openRedbagLayout.getLeft() - binding.noCollectImg.getWidth() / 2 + binding.openRedbagLayout.getWidth() / 2);
                    binding.noCollectImg.setTranslationY(binding.lytGround.getTop() - binding.noCollectImg.getHeight() + UIUtils.dp2px(TreeIndexActivity.this, 3));
                }
                return true;
            }
        });

        // throttleFirst drops repeat taps within 1.5 s, so one tap burst sends one share request.
        RxView.clicks(binding.btnShare).throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe((Void v) -> {
                    getShareData();
                });
        // clickSrc becomes the point where a 24dp coin, centred on the button, starts its flight.
        // Example at density 1, with the button at (100, 500) and 80x60 px: x = 100 + 40 - 12 =
        // 128, y = 500 - (30 - 12) = 482. The flag is set before the advert response arrives,
        // since both run on the main thread.
        RxView.clicks(binding.btnOpenRedbagCash).throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe((Void v) -> {
                    binding.btnOpenRedbagCash.getLocationOnScreen(clickSrc);
                    int space = binding.btnOpenRedbagCash.getWidth() / 2 - Device.dp2px(12);
                    clickSrc[0] += space;
                    clickSrc[1] -= binding.btnOpenRedbagCash.getHeight() / 2 - Device.dp2px(12);
                    getTreeAdvert();
                    mIsCashOpening = true;
                });
        // Same as the cash bubble, but y moves up by the full half height with no 12dp correction,
        // and the collect path is the redbag one.
        RxView.clicks(binding.openRedbagLayout).throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe((Void v) -> {
                    binding.openRedbagLayout.getLocationOnScreen(clickSrc);
                    int space = binding.openRedbagLayout.getWidth() / 2 - Device.dp2px(12);
                    clickSrc[0] += space;
                    clickSrc[1] -= binding.openRedbagLayout.getHeight() / 2;
                    getTreeAdvert();
                    mIsCashOpening = false;
                });
        // Loads the counts once now; the interval below repeats both requests every 10 s.
        getDynamicNum();
        getOnlineNum();
        mTimers.add(RxTimerUtil.interval(10 * 1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                getDynamicNum();
                getOnlineNum();
            }
        }));
        // Polls friends' nearest bags every 5 s; each response also resets the base time of the
        // friend countdowns.
        mTimers.add(RxTimerUtil.interval(5 * 1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                treeRefreshNearest();
            }
        }));
    }

    /**
     * Nine type-1 placeholders come first and one type-2 add-friend entry last; setLevel relies on
     * the add entry being the last child when it tints it for day or night.
     */
    void initFriendList() {
        for (int i = 0; i < 9; i++) {
            TreeFriendRedbag friendRedbag = new TreeFriendRedbag(1);
            adapter.add(friendRedbag);
        }
        // 添加按钮
        adapter.add(new TreeFriendRedbag(2));
        // One notify covers the whole batch; per-change notification is switched on only
        // afterwards, for later edits.
        adapter.notifyDataSetChanged();
        adapter.setNotifyOnChange(true);
    }

    /**
     * Daylight covers 06:00 through 17:59 local time; hour 18 already counts as night.
     */
    boolean isDaylight() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= 6 && hour < 18;
    }

    /**
     * Looks up a mipmap by its built name: level 3 in daylight resolves "tree_daylight_lv3". The
     * name must match an existing resource, because getIdentifier returns 0 when none does.
     */
    void loadAsset(ImageView iv, boolean isDaylight, String file) {
        ApplicationInfo appInfo = getApplicationInfo();
        String prefix = isDaylight ? "daylight_" : "night_";
        int resID = getResources().getIdentifier("tree_" + prefix + file, "mipmap", appInfo.packageName);
        iv.setImageBitmap(BitmapFactory.decodeResource(getResources(), resID));
    }

    /**
     * Per-level translation in pixels for the cash bubble, read at row level - 1, so only levels 1
     * to 5 have a row. The dp values are converted once, when the class loads.
     */
    static final int[][] OFFSETS_CASH = new int[][]{
            {Device.dp2px(-55), Device.dp2px(-45)},
            {Device.dp2px(-75), Device.dp2px(-75)},
            {Device.dp2px(-70), Device.dp2px(-100)},
            {Device.dp2px(-70), Device.dp2px(-95)},
            {Device.dp2px(-80), Device.dp2px(-115)},
    };

    /**
     * The cooldown bubble's per-level translation, indexed the same way as OFFSETS_CASH.
     */
    static final int[][] OFFSETS_CD = new int[][]{
            {Device.dp2px(35), Device.dp2px(-75)},
            {Device.dp2px(40), Device.dp2px(-60)},
            {Device.dp2px(35), Device.dp2px(-100)},
            {Device.dp2px(35), Device.dp2px(-85)},
            {Device.dp2px(35), Device.dp2px(-105)},
    };

    /**
     * Runs from onCreate and after every treeRefresh, so the day/night artwork switches at the
     * next refresh after 06:00 or 18:00, not exactly on the hour.
     */
    void setLevel(int level) {
        boolean isDaylight = isDaylight();

        loadAsset(binding.treeLevel, isDaylight, "lv" + (0 + level));
        // Levels below 1 keep the bubbles where they are instead of reading a negative row.
        if (level - 1 >= 0) {
            binding.lytRedbagCash.setTranslationX(OFFSETS_CASH[level - 1][0]);
            binding.lytRedbagCash.setTranslationY(OFFSETS_CASH[level - 1][1]);
            binding.lytRedbagCd.setTranslationX(OFFSETS_CD[level - 1][0]);
            binding.lytRedbagCd.setTranslationY(OFFSETS_CD[level - 1][1]);
        }

        binding.treeSky.setImageResource(isDaylight ? R.mipmap.tree_daylight_sky : R.mipmap.tree_night_sky);
        binding.treeGround.setImageResource(isDaylight ? R.mipmap.tree_daylight_ground : R.mipmap.tree_night_ground);
        binding.treeGrass.setImageResource(isDaylight ? R.mipmap.tree_daylight_grass : R.mipmap.tree_night_grass);
        // getChildAt returns null while the grid has no children, so the tint is skipped until the
        // list is laid out.
        View view = binding.friends.getChildAt(binding.friends.getChildCount() - 1);
        if (view != null) {
            TreeFriendsRedbagHolder holder = (TreeFriendsRedbagHolder) binding.friends.getChildViewHolder(view);
            if (holder != null) {
                holder.binding.root.setBackgroundResource(isDaylight ? R.mipmap.tree_daylight_addfreind : R.mipmap.tree_night_addfreind);
            }
        }
    }

    /**
     * Errors are only logged and the current cards stay. A success merges the list and restarts
     * the countdown base used by runFriendsCd.
     */
    void treeRefreshNearest() {
        API.Transformer<Result<List<TreeFriendRedbag>>> tf = new API.Transformer<>(this).error((context, throwable) -> LogUtil.e("异常-----" + throwable.getMessage()));
        API.main().treeBagNearest().compose(tf).subscribe(result -> {
            nearestData(result.data);
            mStealBeginTime = System.currentTimeMillis();
        });
    }

    /**
     * Merges the server list into the cards position by position. A position whose holder is off
     * screen is left untouched, both the item and the view. For a visible card the choice depends
     * on whether it is mid-animation and on how the old and new bagId compare.
     */
    void nearestData(List<TreeFriendRedbag> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            TreeFriendRedbag item = datas.get(i);
            TreeFriendRedbag itemSrc = adapter.getItem(i);
            TreeFriendsRedbagHolder holder = (TreeFriendsRedbagHolder) binding.friends.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                // During an animation a changed bag only zeroes the old id, so a later poll takes
                // the new-bag branch once animateIng clears. The same bag swaps in the fresh item
                // and also copies remainTime onto the old object, which the holder may still show.
                if (holder.animateIng) {
                    if (item.bagId != itemSrc.bagId) {
                        itemSrc.bagId = 0;
                    } else {
                        List<TreeFriendRedbag> data = adapter.getList();
                        data.set(i, item);
                        itemSrc.remainTime = item.remainTime;
                    }
                } else {
                    if (item.bagId == itemSrc.bagId) {
                        List<TreeFriendRedbag> data = adapter.getList();
                        data.set(i, item);
                        itemSrc.remainTime = item.remainTime;
                    } else if (itemSrc.bagId != 0) {
                        holder.animateIng = true;
                        itemSrc.bagId = 0;
                        // Timeline: imgSteal spins back 720° over 1 s. From 0.5 s, imgSteal fades
                        // while the background spins and fades over 0.5 s, so all four end
                        // together at 1 s.
                        ObjectAnimator stealSpin = ObjectAnimator.ofFloat(holder.binding.imgSteal, "rotationY", 720, 0);
                        stealSpin.setDuration(1000);
                        ObjectAnimator stealFade = ObjectAnimator.ofFloat(holder.binding.imgSteal, "alpha", 1, 0);
                        stealFade.setStartDelay(500);
                        stealFade.setDuration(500);
                        ObjectAnimator backgroundSpin = ObjectAnimator.ofFloat(holder.binding.background, "rotationY", 360, 0);
                        backgroundSpin.setStartDelay(500);
                        backgroundSpin.setDuration(500);
                        ObjectAnimator backgroundFade = ObjectAnimator.ofFloat(holder.binding.background, "alpha", 1, 0);
                        backgroundFade.setStartDelay(500);
                        backgroundFade.setDuration(500);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(stealSpin, stealFade, backgroundSpin, backgroundFade);
                        animatorSet.start();
                        animatorSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                //显示倒计时
                                holder.binding.txtDescLl.setVisibility(View.VISIBLE);
                                ObjectAnimator txtLlOA = ObjectAnimator.ofFloat(holder.binding.txtDescLl, "translationX", 0, 162);
                                holder.binding.txtDesc.setVisibility(View.VISIBLE);
                                ObjectAnimator txtOA = ObjectAnimator.ofFloat(holder.binding.txtDesc, "alpha", 1.0f, 0.f);
                                txtOA.setDuration(1000);
                                txtOA.start();
                                ObjectAnimator headOA1 = ObjectAnimator.ofFloat(holder.binding.headIv, "translationX", 0, 162);
                                ObjectAnimator headOA2 = ObjectAnimator.ofFloat(holder.binding.headIv, "rotation", 0.f, 360.f);
                                AnimatorSet animatorSet = new AnimatorSet();
                                animatorSet.playTogether(txtLlOA, headOA1, headOA2);
                                animatorSet.setDuration(1000);
                                animatorSet.start();
                                animatorSet.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        holder.animateIng = false;
                                    }
                                });
                            }
                        });
                    } else if (item.bagId != 0) {
                        holder.binding.setItem(item);
                        adapter.getList().set(i, item);
                        holder.animateIng = true;
                        holder.binding.bottomLayout.setVisibility(View.VISIBLE);
                        holder.binding.txtDescLl.setVisibility(View.VISIBLE);
                        ObjectAnimator txtLlOA = ObjectAnimator.ofFloat(holder.binding.txtDescLl, "translationX", 162, 0);
                        holder.binding.txtDesc.setVisibility(View.VISIBLE);
                        ObjectAnimator txtOA = ObjectAnimator.ofFloat(holder.binding.txtDesc, "alpha", 0.f, 1.0f);
                        txtOA.setDuration(1000);
                        txtOA.start();
                        ObjectAnimator headOA1 = ObjectAnimator.ofFloat(holder.binding.headIv, "translationX", 162, 0);
                        ObjectAnimator headOA2 = ObjectAnimator.ofFloat(holder.binding.headIv, "rotation", 0.0f, -360.0f);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(txtLlOA, headOA1, headOA2);
                        animatorSet.setDuration(1000);
                        animatorSet.start();
                        animatorSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Already ripe: the background pops in with alpha 0→1 and scale
                                // 0→1.1→1 over 1 s. 500 ms later imgSteal pops the same way, and
                                // its end releases the card.
                                if (item.remainTime == 0) {
                                    //倒计时结束
                                    PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1.f);
                                    PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1.1f, 1f);
                                    PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1.1f, 1f);
                                    ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(holder.binding.background, pvhAlpha, pvhScaleX, pvhScaleY);
                                    objectAnimator1.setDuration(1000);
                                    objectAnimator1.start();
                                    holder.binding.background.setVisibility(View.VISIBLE);
                                    binding.getRoot().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1.f);
                                            PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1.1f, 1f);
                                            PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1.1f, 1f);
                                            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(holder.binding.imgSteal, pvhAlpha, pvhScaleX, pvhScaleY);
                                            objectAnimator.setDuration(1000);
                                            objectAnimator.start();
                                            holder.binding.imgSteal.setVisibility(View.VISIBLE);
                                            objectAnimator.addListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationEnd(animation);
                                                    holder.animateIng = false;
                                                }
                                            });
                                        }
                                    }, 500);
                                } else if ((item.totalTime - item.remainTime) > 5000) {
                                    //动画到展示5秒
                                    float passedRatio = (item.totalTime - item.remainTime) / ((float) item.totalTime);
                                    int passH = (int) (180 * passedRatio);
                                    int target = 180 - passH;
                                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.binding.background, "translationY", 180, 180 - passH);
                                    objectAnimator.setDuration(500);
                                    objectAnimator.start();
                                    // A quick fade-in, 100 ms after a 100 ms delay, hides the
                                    // background's first frame at its start offset.
                                    ObjectAnimator backgroundFadeIn = ObjectAnimator.ofFloat(holder.binding.background, "alpha", 0, 1);
                                    backgroundFadeIn.setStartDelay(100);
                                    backgroundFadeIn.setDuration(100);
                                    backgroundFadeIn.start();
                                    // The swing repeats every 800 ms with a linear pace until the
                                    // rise ends and cancels it; fillAfter keeps its last frame.
                                    SwingAnimation swingAnim = new SwingAnimation(0, -5, 5, SwingAnimation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
                                    swingAnim.setDuration(800);
                                    swingAnim.setRepeatCount(Animation.INFINITE);
                                    swingAnim.setInterpolator(new LinearInterpolator());
                                    swingAnim.setFillAfter(true);
                                    holder.binding.background.startAnimation(swingAnim);
                                    holder.binding.background.setVisibility(View.VISIBLE);
                                    objectAnimator.addListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            // remainTime is used directly as milliseconds, minus
                                            // the 1000 ms already spent on the intro slide, so the
                                            // rise ends about when the bag ripens.
                                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.binding.background, "translationY", target, 0);
                                            objectAnimator.setDuration(Math.max(0, item.remainTime - 1000));
                                            objectAnimator.start();
                                            objectAnimator.addListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationEnd(animation);
                                                    swingAnim.cancel();
                                                    holder.binding.imgSteal.setVisibility(View.VISIBLE);
                                                    PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1.f);
                                                    PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.6f, 1.1f, 1f);
                                                    PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.6f, 1.1f, 1f);
                                                    ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(holder.binding.imgSteal, pvhAlpha, pvhScaleX, pvhScaleY);
                                                    // Once risen, imgSteal pops from 0.6 scale over 750
                                                    // ms, and its end releases the card for the next
                                                    // merge.
                                                    objectAnimator.setDuration(1500 / 2).start();
                                                    objectAnimator.addListener(new AnimatorListenerAdapter() {
                                                        @Override
                                                        public void onAnimationEnd(Animator animation) {
                                                            super.onAnimationEnd(animation);
                                                            holder.animateIng = false;
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    // Within the first 5 s the background rises all the way from
                                    // 180 over remainTime minus 500 ms, with no catch-up step.
                                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.binding.background, "translationY", 180, 0);
                                    objectAnimator.setDuration(item.remainTime - 500);
                                    objectAnimator.start();
                                    ObjectAnimator backgroundFadeIn = ObjectAnimator.ofFloat(holder.binding.background, "alpha", 0, 1);
                                    backgroundFadeIn.setStartDelay(100);
                                    backgroundFadeIn.setDuration(100);
                                    backgroundFadeIn.start();
                                    SwingAnimation swingAnim = new SwingAnimation(0, -5, 5, SwingAnimation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
                                    swingAnim.setDuration(800);
                                    swingAnim.setRepeatCount(Animation.INFINITE);
                                    swingAnim.setInterpolator(new LinearInterpolator());
                                    swingAnim.setFillAfter(true);
                                    holder.binding.background.startAnimation(swingAnim);
                                    holder.binding.background.setVisibility(View.VISIBLE);
                                    objectAnimator.addListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            swingAnim.cancel();
                                            holder.binding.imgSteal.setVisibility(View.VISIBLE);
                                            PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1.f);
                                            PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.6f, 1.1f, 1f);
                                            PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.6f, 1.1f, 1f);
                                            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(holder.binding.imgSteal, pvhAlpha, pvhScaleX, pvhScaleY);
                                            objectAnimator.setDuration(1500 / 2).start();
                                            objectAnimator.addListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationEnd(animation);
                                                    holder.animateIng = false;
                                                }
                                            });
                                        }
                                    });
                                }
                            }
                        });

                    }
                }
            }
        }
    }

    /**
     * Pulls the tree index and updates the counters, cooldown state, ripe badge and level. It also
     * seeds the cash counter when the loop has none running.
     */
    void treeRefresh() {
        API.main().treeIndex().compose(transform()).subscribe(result -> {
            binding.txtRedbagCash.setVisibility(View.VISIBLE);
            TreeIndex index = result.data;
            mAnimatorCash.riseTo(index.harvestCash);
            mAnimatorGold.riseTo(index.harvestGold);
            mAnimatorRedbag.riseTo(index.harvestRedbag);
            // Back-dates the start so that now minus mCdBeginTime equals the part already elapsed.
            // Example: total 600000 and remain 150000 put the begin time 450000 ms ago, and runCd
            // shows 75%.
            mCdBeginTime = System.currentTimeMillis() - (index.cdTotalTime - index.cdRemainTime);
            mCdRipeCount = index.cdRipeCount;
            mCdRemainTime = index.cdRemainTime;
            mCdTotalTime = index.cdTotalTime;
            // A total of 0 means no cooldown is running, so the no-collect image shows in place of
            // the bubble.
            if (mCdTotalTime == 0) {
                binding.noCollectImg.setVisibility(View.VISIBLE);
            } else {
                binding.lytRedbagCdBubble.setVisibility(View.VISIBLE);
                binding.noCollectImg.setVisibility(View.INVISIBLE);
            }
            // The badge is capped: 150 ripe bags shows "99". With none ripe, the opener shrinks
            // about its centre over 300 ms and is then removed from layout.
            if (index.cdRipeCount > 0) {
                binding.openRedbagLayout.setVisibility(View.VISIBLE);
                binding.openRedbagIv.setVisibility(View.VISIBLE);
                if (index.cdRipeCount > 99) {
                    setCount(binding.btnOpenRedbagCd, "99");
                } else {
                    setCount(binding.btnOpenRedbagCd, index.cdRipeCount + "");
                }

            } else {
                binding.openRedbagLayout.setPivotX(binding.openRedbagLayout.getWidth() / 2);
                binding.openRedbagLayout.setPivotY(binding.openRedbagLayout.getHeight() / 2);
                binding.openRedbagLayout.setScaleX(1.0f);
                binding.openRedbagLayout.setScaleY(1.0f);
                binding.openRedbagLayout.animate().scaleX(0.0f).scaleY(0.0f).setDuration(300).withEndAction(() -> {
                    binding.openRedbagLayout.setVisibility(View.GONE);
                }).start();
                setCount(binding.btnOpenRedbagCd, "");
            }

            // Keyed per account cid, so each account gets one extra nearest refresh the first
            // time; the flag is stored right after.
            if (!Prefs.get("TREE_FIRST_INCOMEING" + Global.info().cid, false)) {
                treeRefreshNearest();
                Prefs.apply("TREE_FIRST_INCOMEING" + Global.info().cid, true);
            }
            Prefs.apply("tree_level", result.data.treeLevel);   // 记录上次摇钱树等级
            setLevel(result.data.treeLevel);
            mTreeLevel = result.data.treeLevel;
            // Reseeds only when the origin is essentially zero, at start or after a failed sync,
            // so a running counter is never snapped back mid-flight.
            if (mCashOrigin < 1e-6f) {
                cashResetSpeed(index.treeCash);
                cashSyncRequest();
            }
        });
    }

    /**
     * Besides showing the share dialog, a successful response also resets clickCount to 0.
     */
    void getShareData() {
        API.main().treeShare().compose(transform()).subscribe(result -> {
            clickCount = 0;
            if (result.data != null) {
                new ShareTreeIndexDialog(this, result.data).show();
            }
        });
    }

    /**
     * The advert image skips the memory cache and keeps source data on disk, falling back to the
     * plain redbag art. The open popup appears even when the response carries no data.
     */
    void getTreeAdvert() {
        API.main().treeAdvert().compose(transform()).subscribe(result -> {
            if (result.data != null) {
                RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA);
                Glide.with(getApplicationContext())
                        .load(result.data.advertImg)
                        .apply(requestOptions.placeholder(R.mipmap.tree_redbag_open).error(R.mipmap.tree_redbag_open))
                        .into(binding.advertImg);
            }
            showRedbag();
        });
    }

    /**
     * Snaps the display to the given amount. The tiny nonzero speed keeps the loop calling runCash
     * instead of treating the counter as stopped and zeroing the origin.
     */
    void cashResetSpeed(double cash) {
        mCashOrigin = cash;
        mCashCurrent = cash;
        mCashSpeed = 9.999999999999999e-10;
    }

    /**
     * Syncs the cash counter with the server and reschedules itself every syncTime milliseconds. A
     * null payload retries at once. A failure sets speed 0, which makes the loop zero the origin
     * so the next treeRefresh reseeds.
     */
    void cashSyncRequest() {
        API.Transformer<Result<TreeCashInfo>> tf = new API.Transformer<>(this).error((context, throwable) -> {
            mCashSpeed = 0; // 同步失败，停止前进
        });
        API.main().treeCashSync().compose(tf).subscribe(result -> {
            if (result.data == null) {
                cashSyncRequest();
                return;
            }
            double target = result.data.cash;
            long time = result.data.syncTime;
            // If the display already reached the target it snaps there. Otherwise it aims at 80%
            // of the gap within the period. Example: current 1.20, target 1.30 and time 10000 give
            // speed 0.1 / 10000 × 0.8 = 8e-6 per ms, so the display reaches 1.28 at the next sync.
            if (mCashCurrent >= target) {
                cashResetSpeed(target); // 当前显示数量已超过，提现后等其他情况，可能会发生
            } else {
                mCashOrigin = mCashCurrent; // 存储以便偏离值以外情况使用
                mCashSpeed = (target - mCashOrigin) / time * 0.8f; // 加速因子
            }
            // Resets the base so runCash measures growth from this response, matching the new
            // origin.
            mCashBeginTime = SystemClock.uptimeMillis();
            mHandler.removeCallbacks(mCashSyncRunnable);
            mHandler.postDelayed(mCashSyncRunnable, time);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tree_level:
                // A pivot at the bottom edge makes the tree squash and stretch from its base.
                binding.treeLevel.setPivotY(binding.treeLevel.getHeight());
                ObjectAnimator.ofFloat(binding.treeLevel, View.SCALE_Y, 1.f, 0.95f, 1.05f, 1.f).start();
                break;
            case R.id.btn_friend:
                ContextUtil.startActivity(v.getContext(), FriendsListActivity.class);
                break;
            case R.id.btn_guide:
                Route.go(v.getContext(), "http://www.moneytree.example/?act=money_tree&op=rule");
                break;
            case R.id.btn_upgrade:
                ContextUtil.startActivity(v.getContext(), TreeUpgradeActivity.class);
                break;
            case R.id.dynamic_layout:
                // Clears the badge before leaving, since the dynamic list is about to be viewed.
                setCount(binding.btnDynamic, "");
                ContextUtil.startActivity(v.getContext(), TreeDynamicActivity.class);
                break;
            case R.id.btn_harvest_cash:
                HarvestListActivity.start(v.getContext(), 3);
                break;
            case R.id.btn_harvest_gold:
                HarvestListActivity.start(v.getContext(), 2);
                break;
            case R.id.btn_harvest_redbag:
                HarvestListActivity.start(v.getContext(), 1);
                break;
            case R.id.btn_open_redbag:
                clickCount++;
                if (clickCount == 1) {
                    if (mIsCashOpening) {
                        // Wraps the cash result in a type-1 TreeCollected so the shared label code
                        // colours it as cash. It then flies coins, refreshes, and snaps the
                        // counter to the server's new cash.
                        API.main().treeCashCollect().compose(transform()).subscribe(result -> {
                            TreeCollected treeCollected = new TreeCollected();
                            treeCollected.type = 1;
                            treeCollected.collectedValue = result.data.collectedValue;
                            showRedbagCollected(treeCollected, clickSrc);
                            hideRedbag(true, true);
                            treeRefresh();
                            cashResetSpeed(result.data.cash);
                        });
                    } else {
                        // The server's type decides whether cash or gold icons fly and which
                        // colour the label uses.
                        API.main().treeBagCollect().compose(transform()).subscribe(result -> {
                            hideRedbag(true, result.data.type == 1);
                            showRedbagCollected(result.data, clickSrc);
                            treeRefresh();
                        });
                    }
                }
                break;
            case R.id.btn_close_redbag:
                hideRedbag(false, false);
                break;
        }
    }

    /**
     * Updates each live friend card's countdown text from remainTime minus the time since the last
     * nearest response. Example: remainTime 90000 and 30000 ms elapsed leave 60000 ms to show.
     * Once time runs out the card reads 偷红包.
     */
    void runFriendsCd(long now) {
        long elapsed = now - mStealBeginTime;
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            TreeFriendRedbag item = adapter.getItem(i);
            if (item.status == 0 && item.bagId != 0) {
                TreeFriendsRedbagHolder holder = (TreeFriendsRedbagHolder) binding.friends.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    if (elapsed < item.remainTime) {
                        LogUtil.e("红包的ID------" + item.bagId + "----------" + item.remainTime);
                        holder.binding.txtDesc.setText(DateTime.format("mm:ss", item.remainTime - elapsed));
                    } else {
                        holder.binding.txtDesc.setText("偷红包");
                    }
                }
            }
        }
    }

    /**
     * Capped at 9.999999 and shown with six decimals and 元.
     */
    void runCash() {
        mCashCurrent = Math.min(9.999999f, mCashOrigin + (SystemClock.uptimeMillis() - mCashBeginTime) * mCashSpeed);
        binding.txtRedbagCash.setText(String.format("%.6f元", mCashCurrent));
        // Below 0.1 the cash open button hides and the drop is re-armed. The first tick at 0.1 or
        // more drops the bubble once, because the flag stops a drop on every 60 ms tick. Example:
        // origin 0.05 at speed 1e-5 per ms crosses 0.1 after 5000 ms.
        if (mCashCurrent < 0.1f) {
            mIsCashAnimated = false;
            binding.btnOpenRedbagCash.setVisibility(View.INVISIBLE);
        } else if (mCashCurrent <= 9.999999f && !mIsCashAnimated) {
            mIsCashAnimated = true;
            dropRedbag(binding.imgRedbagCash, binding.btnOpenRedbagCash, true);
        }
    }

    /**
     * The bubble shows only while cooldown time remains. Progress is an integer percent: 45000 ms
     * of a 60000 ms total gives 75, with the label formatting the remaining 15000 ms.
     */
    void runCd() {
        binding.lytRedbagCdBubble.setVisibility(mCdRemainTime > 0 ? View.VISIBLE : View.INVISIBLE);
        if (mCdRemainTime < 1 || mCdTotalTime <= 0) {
            return;
        }
        long elapsed = System.currentTimeMillis() - mCdBeginTime;
        if (elapsed < mCdTotalTime) {
            int progress = (int) (100 * elapsed / mCdTotalTime);
            binding.cdRedbagProgress.setProgress(progress);
            binding.txtRedbagCd.setText(DateTime.format("mm:ss.SS", mCdTotalTime - elapsed));
        } else {
            LogUtil.e("+++++++-----else---escaped" + elapsed + "----" + mCdTotalTime);
            binding.txtRedbagCd.setText("00:00.00");
            binding.cdRedbagProgress.setProgress(100);
            mCdRemainTime = 0;
            dropRedbag(binding.imgRedbagCd, binding.openRedbagLayout, false);
            treeRefresh();
        }
    }

    /**
     * Message ids only; MSG_POPDOWN is offset so the two never collide.
     */
    private static final int MSG_POPUP = 2000;   // 显示分享提示气泡
    private static final int MSG_POPDOWN = MSG_POPUP + 2000;

    /**
     * The share hint stays visible for 10 s, then hides for 60 s, then repeats. The same handler
     * also carries the loop runnable and the cash sync posts.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_POPUP:
                    binding.shareNotifyIv.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessageDelayed(MSG_POPDOWN, 10000);
                    break;
                case MSG_POPDOWN:
                    binding.shareNotifyIv.setVisibility(View.GONE);
                    mHandler.sendEmptyMessageDelayed(MSG_POPUP, 60000);
                    break;
            }
        }
    };

    /**
     * One tick of the screen loop, run only while mIsRunning. It reposts itself after INTERVAL, so
     * removing it from mHandler ends the chain.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                if (mCashSpeed != 0) {
                    runCash();
                } else {
                    mCashOrigin = 0;
                }
                runCd();
                long now = System.currentTimeMillis();
                // Friend countdowns refresh only when more than BEAT ms have passed since
                // mLastTickTime.
                if (now - mLastTickTime > BEAT) {
                    runFriendsCd(now);
                }
                mHandler.postDelayed(mRunnable, INTERVAL);
            }
        }
    };

    boolean mIsCashAnimated = false;
    boolean mIsRunning = false;
    long mLastTickTime;
    static final int BEAT = 700;   // 好友红包倒计时的刷新间隔
    /**
     * Loop period in milliseconds, about 16 ticks a second.
     */
    static final int INTERVAL = 60;

    private final Runnable mCashSyncRunnable = this::cashSyncRequest;

    /**
     * Data is refreshed on every return to the screen, and the loop is started again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        treeRefresh();
        treeRefreshNearest();
        updateRunning(true);
    }

    /**
     * Stops the loop while the screen is hidden; onResume starts it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        updateRunning(false);
    }

    /**
     * Ends the two polls and whatever still waits on mHandler, the share hint cycle and the cash
     * sync, so none of them runs on after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        mTimers.unsubscribe();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Acts only when the state changes, so a second resume cannot start a second runnable chain
     * that would double the tick rate.
     */
    private void updateRunning(boolean resumed) {
        boolean running = resumed;
        if (resumed != mIsRunning) {
            if (running) {
                mHandler.postDelayed(mRunnable, INTERVAL);
            } else {
                mHandler.removeCallbacks(mRunnable);
            }
            mIsRunning = running;
        }
    }

    /**
     * Empty text hides through alpha alone, so the badge keeps its place in the layout.
     */
    void setCount(TextView tv, String value) {
        tv.setText(value);
        if (TextUtils.isEmpty(value)) {
            tv.setAlpha(0.f);
        } else {
            tv.setAlpha(1.f);
        }
    }

    /**
     * Pops the open button in from 30% scale about its centre, with the default animation
     * duration.
     */
    void showRedbag() {
        binding.openRedbagFl.setVisibility(View.VISIBLE);
        binding.btnOpenRedbag.setVisibility(View.VISIBLE);
        binding.btnOpenRedbag.setPivotX(binding.btnOpenRedbag.getWidth() / 2);
        binding.btnOpenRedbag.setPivotY(binding.btnOpenRedbag.getHeight() / 2);
        binding.btnOpenRedbag.setScaleX(0.3f);
        binding.btnOpenRedbag.setScaleY(0.3f);
        binding.btnOpenRedbag.animate().scaleX(1).scaleY(1).start();

    }

    /**
     * Shrinks the popup to nothing, then removes both views and re-arms clickCount. Only after
     * that does it fly coins when open is true. Close and outside taps pass false, false.
     */
    void hideRedbag(boolean open, boolean isCash) {
        binding.btnOpenRedbag.setPivotX(binding.btnOpenRedbag.getWidth() / 2);
        binding.btnOpenRedbag.setPivotY(binding.btnOpenRedbag.getHeight() / 2);
        binding.btnOpenRedbag.setScaleX(1.f);
        binding.btnOpenRedbag.setScaleY(1.f);
        binding.btnOpenRedbag.animate().scaleX(0).scaleY(0).withEndAction(() -> {
            binding.btnOpenRedbag.setVisibility(View.GONE);
            binding.openRedbagFl.setVisibility(View.GONE);
            clickCount = 0;
            if (open) {
                openRedbag(isCash);
            }
        }).start();
    }

    void openRedbag(boolean isCash) {
        collectRedBagAnimate(isCash, clickSrc);
    }

    /**
     * Changes the caller's array in place; showStealRedbag later adds the same 12dp and 36dp back.
     */
    void stealRedbag(boolean isCash, int[] src) {
        src[0] = src[0] - Device.dp2px(12);
        src[1] = src[1] - Device.dp2px(36);
        collectRedBagAnimate(isCash, src);
    }

    /**
     * Each target is the counter's window position, moved to its right edge less one 24dp icon.
     * Five icons start 90 ms apart and fly 600 ms each, so the last lands at 960 ms, and each
     * removes itself when done.
     */
    void collectRedBagAnimate(boolean isCash, int[] src) {
        int[] dst = new int[2];
        if (isCash) {
            binding.btnHarvestCash.getLocationInWindow(dst);
            dst[0] += binding.btnHarvestCash.getWidth() - Device.dp2px(24);
        } else {
            binding.btnHarvestGold.getLocationInWindow(dst);
            dst[0] += binding.btnHarvestGold.getWidth() - Device.dp2px(24);
        }
        ViewGroup overlay = binding.imgOpenRedbagLayout;
        for (int i = 0; i < 5; i++) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(isCash ? R.mipmap.tree_harvest_cash : R.mipmap.tree_harvest_gold);
            overlay.addView(iv, Device.dp2px(24), Device.dp2px(24));
            iv.setX(src[0]);
            iv.setY(src[1]);
            Animator tx = ObjectAnimator.ofFloat(iv, View.TRANSLATION_X, src[0], dst[0]);
            Animator ty = ObjectAnimator.ofFloat(iv, View.TRANSLATION_Y, src[1], dst[1]);
            tx.setInterpolator(new DecelerateInterpolator());
            ty.setInterpolator(new LinearInterpolator());
            AnimatorSet move = new AnimatorSet();
            move.playTogether(tx, ty);
            move.setDuration(600);
            move.setStartDelay(i * 90);
            move.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (iv.getParent() != null)
                        ((ViewGroup) iv.getParent()).removeView(iv);
                }
            });
            move.start();
        }
    }

    /**
     * Colours the label by type 1 or 2; any other type keeps the previous colour and text. The
     * label is centred on src x plus 12dp with its bottom at src y plus 36dp, which is the coin's
     * start. It floats up 80dp and fades to 0.3 over 1.5 s. A null value does nothing.
     */
    void showRedbagCollected(TreeCollected collected, int[] src) {
        if (collected != null) {
            binding.txtOpenRedbagAmount.setVisibility(View.VISIBLE);
            if (collected.type == 1) {
                binding.txtOpenRedbagAmount.setTextColor(Color.parseColor("#90e865"));
                binding.txtOpenRedbagAmount.setText(" " + "+" + collected.collectedValue + " ");
            } else if (collected.type == 2) {
                binding.txtOpenRedbagAmount.setTextColor(Color.parseColor("#ffdf62"));
                binding.txtOpenRedbagAmount.setText(" " + "+" + collected.collectedValue + " ");
            }

            binding.txtOpenRedbagAmount.setTranslationX(src[0] - binding.txtOpenRedbagAmount.getLeft() - binding.txtOpenRedbagAmount.getWidth() / 2 + Device.dp2px(12));
            binding.txtOpenRedbagAmount.setTranslationY(src[1] - binding.txtOpenRedbagAmount.getTop() - binding.txtOpenRedbagAmount.getHeight() + Device.dp2px(36));
            binding.txtOpenRedbagAmount.setAlpha(1.f);
            binding.txtOpenRedbagAmount.animate().translationYBy(Device.dp2px(-80)).alpha(0.3f).setDuration(1500).withEndAction(() -> {
                binding.txtOpenRedbagAmount.setVisibility(View.GONE);
            }).start();
        }
    }

    /**
     * Same placement and float as showRedbagCollected, with its own colours, and it ends INVISIBLE
     * rather than GONE.
     */
    void showStealRedbag(TreeCollected collected, int[] src) {
        if (collected != null) {
            binding.txtOpenRedbagAmount.setVisibility(View.VISIBLE);
            if (collected.type == 1) {
                binding.txtOpenRedbagAmount.setTextColor(Color.parseColor("#a8ff7e"));
                binding.txtOpenRedbagAmount.setText(" " + "+" + collected.collectedValue + " ");
            } else if (collected.type == 2) {
                binding.txtOpenRedbagAmount.setTextColor(Color.parseColor("#feee5a"));
                binding.txtOpenRedbagAmount.setText(" " + "+" + collected.collectedValue + " ");
            }

            binding.txtOpenRedbagAmount.setTranslationX(src[0] - binding.txtOpenRedbagAmount.getLeft() - binding.txtOpenRedbagAmount.getWidth() / 2 + Device.dp2px(12));
            binding.txtOpenRedbagAmount.setTranslationY(src[1] - binding.txtOpenRedbagAmount.getTop() - binding.txtOpenRedbagAmount.getHeight() + Device.dp2px(36));
            binding.txtOpenRedbagAmount.setAlpha(1.f);
            binding.txtOpenRedbagAmount.animate().translationYBy(Device.dp2px(-80)).alpha(0.3f).setDuration(1500).withEndAction(() -> {
                binding.txtOpenRedbagAmount.setVisibility(View.INVISIBLE);
            }).start();
        }
    }

    /**
     * Written by the two throttled click handlers and read when the collect response and the coin
     * flight run; a later bubble click before those finish replaces the start point.
     */
    int[] clickSrc = new int[2];
    int clickCount = 0;

    /**
     * Flies a copy of the bubble image onto the opener. An invisible target is set to INVISIBLE
     * first, so it is laid out and has a position to read without being drawn.
     */
    void dropRedbag(View from, View dest, boolean isCash) {
        LogUtil.e("------dropRedbag-------");
        boolean isVisible = dest.getVisibility() == View.VISIBLE;
        if (!isVisible) {
            dest.setVisibility(View.INVISIBLE);
        }
        ImageView iv = new ImageView(this);
        iv.setImageResource(isCash ? R.mipmap.tree_redbag_cash : R.mipmap.tree_redbag_cd);
        ViewGroup overlay = binding.imgOpenRedbagLayout;
        overlay.addView(iv, from.getWidth(), from.getHeight());
        int[] src = new int[2], dst = new int[2];
        from.getLocationInWindow(src);
        // A cash drop aims at its button only while openRedbagLayout is shown. Otherwise it lands
        // where that layout sits and then removes it.
        if (isCash) {
            if (binding.openRedbagLayout.isShown()) {
                dest.getLocationInWindow(dst);
            } else {
                binding.openRedbagLayout.getLocationInWindow(dst);
                binding.openRedbagLayout.setVisibility(View.GONE);
            }
        } else {
            // A cooldown drop aims at the cash button when that button shows and its own layout
            // does not; in every other case it aims at its own target.
            if (binding.btnOpenRedbagCash.isShown()) {
                if (binding.openRedbagLayout.isShown()) {
                    dest.getLocationInWindow(dst);
                } else {
                    binding.btnOpenRedbagCash.getLocationInWindow(dst);
                }
            } else {
                dest.getLocationInWindow(dst);
            }
        }
        iv.setX(src[0]);
        iv.setY(src[1]);
        Animator tx = ObjectAnimator.ofFloat(iv, View.TRANSLATION_X, src[0], dst[0]);
        Animator ty = ObjectAnimator.ofFloat(iv, View.TRANSLATION_Y, src[1], dst[1]);
        // Accelerating x against linear y gives a curved 400 ms fall.
        tx.setInterpolator(new AccelerateInterpolator(2.0f));
        ty.setInterpolator(new LinearInterpolator());
        AnimatorSet move = new AnimatorSet();
        move.playTogether(tx, ty);
        move.setDuration(400);
        move.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // On landing the target appears. A target that was already visible bounces to 1.1
                // and back; a new one pops from 30% scale over 100 ms.
                dest.setVisibility(View.VISIBLE);
                if (iv.getParent() != null)
                    ((ViewGroup) iv.getParent()).removeView(iv);
                if (isVisible) {
                    ObjectAnimator.ofFloat(dest, View.SCALE_Y, 1f, 1.1f, 1.f).start();
                    ObjectAnimator.ofFloat(dest, View.SCALE_X, 1f, 1.1f, 1.f).start();
                } else {
                    dest.setScaleX(0.3f);
                    dest.setScaleY(0.3f);
                    dest.animate().scaleX(1).scaleY(1).setDuration(100).start();
                }
            }
        });
        move.start();
    }

    /**
     * The badge is capped at "99" (120 shows "99"), and a count of 0 or less clears it.
     */
    void getDynamicNum() {
        API.main().treeDynamicNum().compose(transform()).subscribe(result -> {
            if (result.data != null) {
                if (result.data.dynamicCount > 0) {
                    if (result.data.dynamicCount > 99) {
                        setCount(binding.btnDynamic, "99");
                        //显示点数的控件
                    } else {
                        setCount(binding.btnDynamic, result.data.dynamicCount + "");
                    }
                } else {
                    setCount(binding.btnDynamic, "");
                    //隐藏控件
                }
            }
        });
    }

    /**
     * More than 99 online shows "99+", and 0 or less leaves the share button text empty.
     */
    void getOnlineNum() {
        API.main().treeOnlineNum().compose(transform()).subscribe(result -> {
            if (result.data != null) {
                if (result.data.onlineNum > 0) {
                    if (result.data.onlineNum > 99) {
                        binding.btnShare.setText("99+");
                        //显示点数的控件
                    } else {
                        binding.btnShare.setText(result.data.onlineNum + "");
                    }
                } else {
                    binding.btnShare.setText("");
                    //隐藏控件
                }
            }
        });
    }

    /**
     * Serves as its own update listener, writing each animated float into the TextView through the
     * pattern. Every run waits 600 ms, then eases over 450 ms.
     */
    public static class RiseAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
        final TextView view;
        DecimalFormat mFormat;
        private float mFrom = 0.f;
        private float mValue = 0.f;

        public RiseAnimator(TextView tv, String pattern) {
            view = tv;
            mFormat = new DecimalFormat(pattern);
            setInterpolator(new AccelerateDecelerateInterpolator());
            setStartDelay(600);
            setDuration(450);
            addUpdateListener(this);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            view.setText(mFormat.format((float) animation.getAnimatedValue()));
        }

        /**
         * NaN values are ignored. Equal values set the text at once with no animation; otherwise
         * the animation runs between the two.
         */
        public void rise(float from, float to) {
            if (Float.isNaN(from) || Float.isNaN(to)) {
                return;
            }
            if (from == to) {
                view.setText(mFormat.format(to));
            } else {
                mFrom = from;
                mValue = to;
                setFloatValues(mFrom, mValue);
                start();
            }
        }

        /**
         * Starts from the last target. Example: the first riseTo(12) animates from 0 to 12, and a
         * repeat riseTo(12) just sets "12".
         */
        public void riseTo(float to) {
            rise(mValue, to);
        }
    }
}
