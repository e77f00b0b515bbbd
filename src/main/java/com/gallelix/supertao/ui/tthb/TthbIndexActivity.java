/*
 * Drives a red-packet opening screen. onResume loads the index from the server, which either
 * builds a fanned stack of claimable packet views or starts a once-a-second countdown that reloads
 * the index when it runs out. Each accepted press on btnGetTen opens one packet that is not
 * already opening, sends its claim, fades it out and plays a coin animation with the amount rising
 * above it. When the last packet view is removed the index is fetched again, so the cycle of
 * build, open and reload repeats. The fields isLoging, startTime, clickCount and claimAmountCount
 * track one rapid-opening streak; onStop and the end of the coin animation reset them.
 */
package com.gallelix.supertao.ui.tthb;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.supertao.FloatEggNew;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.TthbActivityIndexBinding;
import com.gallelix.supertao.retrofit.tthb.RedpacketInfo;
import com.gallelix.supertao.retrofit.tthb.TthbIndex;
import com.gallelix.supertao.ui.tthb.holder.BannerItemHolder;
import com.gallelix.supertao.ui.tthb.holder.MineRedpacketHolder;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.tencent.stat.StatService;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.DateTime;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TthbIndexActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds every view reference used here; it is set in onCreate before any listener or request
     * can touch it.
     */
    TthbActivityIndexBinding binding;
    int bottom;
    int left;
    int right;
    int top;
    BaseAdapter<RedpacketInfo> adapter = new ItemAdapter<>(MineRedpacketHolder.class);
    /**
     * Backs binding.list and is filled only by getBannerData.
     */
    private ItemTypedAdapter bannerAdapter = new ItemTypedAdapter(BannerItemHolder.class);
    /**
     * Replaced in onCreate by 200dp minus 75dp, i.e. 125dp in pixels, which is 375 at density 3.
     */
    int defY = 350;
    /**
     * Horizontal pixel shifts for the packet stack, applied cyclically by index; each also sets a
     * rotation of a tenth of its value in degrees.
     */
    static final int[] PACKET_OFFSETS = {-40, -20, 0, 20, 40};

    /**
     * True from the call to initData until its posted build finishes; while it is set, presses
     * only show a toast.
     */
    public boolean isAdding = false;
    public boolean isAttached = false;//页面状态
    /**
     * Whether a rapid-opening streak is in progress; the first open of a streak records startTime.
     */
    public boolean isLoging = false;
    public long startTime = 0;
    /**
     * Counts the opens in the current streak and sums their claim amounts; both feed the fast-open
     * dialog.
     */
    public int clickCount = 0;
    public float claimAmountCount = 0;
    /**
     * Cleared while the scroll view is more than a third of the screen height down, and presses on
     * btnGetTen then do nothing.
     */
    public boolean canClick = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tthb_activity_index);
        binding.setOnClick(this);
        defY = UIUtils.dp2px(this,200) - UIUtils.dp2px(this,75);
        binding.btnBackTop.setOnClickListener(v -> {
            binding.btScrollView.smoothScrollTo(0,0);
            binding.btnBackTop.setVisibility(View.GONE);
        });
        Log.e("---------", "getStatusBarHeight=========" + Utils.getStatusBarHeight(this));
        // Except on Vivo devices below Android M, the status bar is made transparent with light
        // icons, and the header is pushed down by the status bar height so it is not drawn beneath
        // it.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.transparent)
                    .statusBarDarkFont(false)
                    .init();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, Utils.getStatusBarHeight(this), 0, 0);
            binding.headerLayout.setLayoutParams(layoutParams);
        }
        binding.btScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: on a screen 1920 pixels high, presses are ignored past 640 pixels of
                // scroll and the back-to-top button appears past 1920.
                int sy = binding.btScrollView.getScrollY();
                LogUtil.e("sy--------" + sy);
                if (sy > (Device.dm.heightPixels / 3)) {
                    canClick = false;
                } else {
                    canClick = true;
                }
                if (sy > Device.dm.heightPixels) {
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.btnBackTop.setVisibility(View.GONE);
                }
            }
        });
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(bannerAdapter);
        // A zero add duration makes replaced banner rows appear without the default fade-in.
        binding.list.getItemAnimator().setAddDuration(0);
        // throttleFirst lets one press through and drops any other within the next 300 ms.
        RxView.clicks(binding.btnGetTen)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (canClick) {
                        if (isAdding) {
                            UI.showToast(this, "\u6b63\u5728\u4e3a\u4f60\u51c6\u5907\u53ef\u5f00\u542f\u7684\u7ea2\u5305~");
                        } else {
                            if (!redpacketViews.isEmpty()) {
                                // Only the first packet that is not already opening is handled,
                                // and the break limits each press to one packet. Views stay in
                                // redpacketViews during their 500 ms fade, so isOpening is what
                                // stops the same packet being opened twice.
                                for (RedpacketView view : redpacketViews) {
                                    if (!view.isOpening) {
                                        StatService.trackCustomEvent(this, "tiantianenvelopes_open", "OPEN");
                                        // The first open of a streak stamps the start time; later
                                        // opens only add to the count and the amount.
                                        if (!isLoging) {
                                            isLoging = true;
                                            startTime = System.currentTimeMillis();
                                            ++clickCount;
                                            claimAmountCount += view.data.claimAmount;
                                        } else {
                                            ++clickCount;
                                            claimAmountCount += view.data.claimAmount;
                                        }
                                        // The view is marked open before its animations start,
                                        // because later presses check that flag.
                                        view.setOpen(true);
                                        openPacket(view.data.Id + "");
                                        int[] location = new int[2];
                                        // The packet's window coordinates place both the coin
                                        // animation and the amount text.
                                        view.getLocationInWindow(location);
                                        setPacketRemoveAnim(view);
                                        setAnim(location, view.data.claimAmount, view.getWidth(), view.getHeight());
                                        break;
                                    }
                                }
                            } else {
                                UI.showToast(this, "\u5f53\u524d\u6ca1\u6709\u53ef\u5f00\u542f\u7684\u7ea2\u5305");
                            }
                        }
                    }

                });
        // Banners load once per creation, while the index reloads on every resume.
        getBannerData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_pokedex: {
                StatService.trackCustomEvent(this, "tiantianenvelopes_draw", "CLICK");
                Route.go(v.getContext(), "tthb/list/get");
                break;
            }
            case R.id.iv_mine: {
                StatService.trackCustomEvent(this, "tiantianenvelopes_mine", "CLICK");
                Route.go(v.getContext(), "tthb/list/mine");
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes packets, counters and countdown after returning from
        // another screen.
        getIndexData();
        isAttached = true;
        // The scene is entered here and left in onDestroy, so the two calls stay paired.
        FloatEggNew.enterScene(FloatEggNew.TTHB);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ending the streak when the screen stops being visible keeps opens from separate visits
        // from being timed together.
        isLoging = false;
        startTime = 0;
        clickCount = 0;
        claimAmountCount = 0;
    }

    @Override
    protected void onDestroy() {
        // Nulling runnable after removing its callbacks also stops a tick that is already running
        // from posting itself again, since run checks the field before reposting.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
        isAttached = false;
        FloatEggNew.leaveScene(FloatEggNew.TTHB);
        super.onDestroy();
    }

    void getBannerData() {
        API.v2().bannerList()
                .compose(transform())
                .subscribe(result -> {
                    // An empty banner response leaves the current rows in place instead of
                    // clearing them.
                    if (!result.data.isEmpty()) {
                        bannerAdapter.clear();
                        bannerAdapter.addAll(result.data);
                    }
                });
    }

    void getIndexData() {
        API.Transformer<Result<TthbIndex>> tf = new API.Transformer<>(this)
                .error((context, throwable) -> {

                });
        API.v2().tthbIndex()
                .compose(tf)
                .subscribe(result -> {
                    if (result.data != null) {
                        binding.list.setTag(R.id.tthb_index_nourl_desc, result.data.bannerNoUrlDesc + "");
                        // With packets to open, countDown is forced to 0 so no countdown starts
                        // alongside the stack; with none, the stack, its list and its count are
                        // cleared.
                        if (result.data.claimableList.size() > 0) {
                            result.data.countDown = 0;
                            binding.llOpenNum.setVisibility(View.VISIBLE);
                            binding.tvOpenNum.setText("0");
                            initData(result.data.claimableList);
                        } else {
                            binding.flRedpackets.removeAllViews();
                            redpacketViews.clear();
                            binding.llOpenNum.setVisibility(View.GONE);
                            binding.tvOpenNum.setText("0");
                        }
                        dispatchTime(result.data.countDown);
                        if (result.data.totalNum > 0) {
                            // Counts above 99 show as 99+; for example 150 shows 99+ and 42 shows
                            // 42.
                            binding.tvMineNum.setText("" + (result.data.totalNum > 99 ? "99+" : (result.data.totalNum + "")));
                            binding.tvMineNum.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvMineNum.setVisibility(View.GONE);
                        }
                        if (result.data.receivableNum > 0) {
                            binding.tvGetnewNum.setText("" + (result.data.receivableNum > 99 ? "99+" : (result.data.receivableNum + "")));
                            binding.tvGetnewNum.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvGetnewNum.setVisibility(View.GONE);
                        }
                        // This runs after dispatchTime and sets the final state of the no-packet
                        // panel: it is shown only when there is neither a countdown nor a
                        // claimable packet.
                        if (result.data.countDown == 0 && result.data.claimableList.isEmpty()) {
                            binding.llNoPacket.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(result.data.noDataDesc))
                                binding.tvNoData.setText(result.data.noDataDesc + "");
                        } else {
                            binding.llNoPacket.setVisibility(View.GONE);
                        }
                    }
                });
    }

    Handler handler = new Handler();
    // ticks the countdown once a second and reloads the index when it runs out
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Trace with countDown 2: the first tick shows 00:00:01, the next shows 00:00:00, and
            // the third reaches -1, hides the countdown and reloads the index.
            --time;
            if (time == -1) {
                binding.tvCountDown.setText("00:00:00");
                binding.llCountDown.setVisibility(View.GONE);
                getIndexData();
            } else {
                // time counts seconds; it is turned into milliseconds and formatted in GMT+0 so it
                // reads as a duration, e.g. 3661 becomes 01:01:01.
                binding.tvCountDown.setText("" + DateTime.format("HH:mm:ss", time * 1000L, TimeZone.getTimeZone("GMT+0")));
            }
            // Rescheduling stops after the tick that reaches -1.
            if (time >= 0) {
                if (runnable != null)
                    handler.postDelayed(runnable, 1000);
            }
        }
    };

    void dispatchTime(int countDown) {
        // A zero countdown only shows the no-packet panel, and a negative one changes nothing
        // here.
        if (countDown == 0) {
            binding.llNoPacket.setVisibility(View.VISIBLE);
        }
        if (countDown > 0) {
            binding.llCountDown.setVisibility(View.VISIBLE);
            time = countDown;
            // Pending callbacks are removed before posting so only one tick chain runs; a reload
            // that brings a new countdown restarts the timer instead of running two.
            if (time > 0 && handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
                handler.post(runnable);
            }
        }
    }

    /**
     * Remaining countdown seconds, shared by dispatchTime and the ticking runnable.
     */
    long time = 0;

    /**
     * Refreshes only the new-packet badge, with the same 99+ cap as getIndexData.
     */
    void getReceivableNum() {
        API.v2().receivableNum()
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null) {
                        if (result.data.receivableNum > 0) {
                            binding.tvGetnewNum.setText("" + (result.data.receivableNum > 99 ? "99+" : (result.data.receivableNum + "")));
                            binding.tvGetnewNum.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvGetnewNum.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Sends the claim for one packet; the amount shown on screen comes from the packet's own data,
     * not from this response.
     */
    void openPacket(String packetId) {
        API.v2().claimRedpacket(packetId + "")
                .compose(transform())
                .subscribe(result -> {
                    if (result.data == null) {
                    }
                });
    }

    List<RedpacketView> redpacketViews = new ArrayList<>();

    void initData(List<TthbIndex.Claimable> data) {
        isAdding = true;
        // Posting to the root view defers the build until layout has run, so
        // flRedpackets.getWidth() returns its measured width rather than 0.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Clearing both the container and the list first keeps them in step with the new
                // claimable list.
                binding.flRedpackets.removeAllViews();
                redpacketViews.clear();
                int width = binding.flRedpackets.getWidth();
                // stack the claimable packets around the centre, fanned out by PACKET_OFFSETS
                for (int i = 0; i < data.size(); i++) {
                    RedpacketView view = new RedpacketView(binding.flRedpackets.getContext());
                    FrameLayout.LayoutParams layoutParamsG = new FrameLayout.LayoutParams(UIUtils.dp2px(TthbIndexActivity.this, 151), UIUtils.dp2px(TthbIndexActivity.this, 205));
                    layoutParamsG.gravity = Gravity.BOTTOM;
                    // The index wraps around the five offsets, so the sixth packet (i = 5) gets
                    // -40 again and the seventh gets -20.
                    int offset = PACKET_OFFSETS[i % PACKET_OFFSETS.length];
                    // Views are bottom-aligned and centred, then shifted: in a container 1080
                    // pixels wide at density 3 the 151dp view is 453 pixels, so the base left
                    // margin is 313 and the fifth packet sits at 353.
                    layoutParamsG.setMargins((width - layoutParamsG.width) / 2 + offset, 0, 0, 0);
                    view.setLayoutParams(layoutParamsG);
                    // An offset of -40 tilts the view -4 degrees and 40 tilts it 4 degrees.
                    view.setRotation(offset / 10f);
                    view.update(data.get(i));
                    binding.flRedpackets.addView(view);
                    redpacketViews.add(view);
                }
                binding.llOpenNum.setVisibility(View.VISIBLE);
                // The open-count label starts at the number of views built and drops as each one
                // is removed.
                binding.tvOpenNum.setText(redpacketViews.size() + "");
                isAdding = false;
            }
        });
    }

    //open redpacket's animation
    void setAnim(int[] location, float value, int width, int height) {
        // The coin animation plays once from the bundled asset and is removed from flAnim when it
        // ends.
        LottieAnimationView imageView = new LottieAnimationView(this);
        FrameLayout.LayoutParams layoutParamsG = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsG.gravity = Gravity.LEFT | Gravity.TOP;
        imageView.setLayoutParams(layoutParamsG);
        // Puts the animation's top-left corner 356dp above the packet's bottom edge and 180dp left
        // of its centre.
        imageView.setTranslationY(location[1] + height - Device.dp2px(356));
        imageView.setTranslationX(location[0] + width / 2 - Device.dp2px(180));
        imageView.setAnimation("anim/data.json");
        imageView.setImageAssetsFolder("anim/tthb_gold");
        imageView.loop(false);
        imageView.playAnimation();
        binding.flAnim.addView(imageView);

        PacketAmountTextView textView = new PacketAmountTextView(this, Color.parseColor("#6f2200"), Color.parseColor("#ffd933"));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(Color.parseColor("#ffd933"));
        textView.setTextSize(38);
        // The amount always has three decimals; for example 0.5 becomes +0.500, followed by a
        // fixed suffix.
        String text = "+" + new DecimalFormat("0.000").format(value) + "\u5143";
        textView.setText(text);
        // The measured text width centres the amount over the packet.
        float txtW = textView.getPaint().measureText(text);
        textView.setTranslationX(location[0] + width / 2 - txtW / 2);
        textView.setTranslationY(location[1] + height / 3);

        // Over 1900 ms the text rises 83dp and then a further 70dp, grows from 0.4 to full size
        // and fades in then out.
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("translationY", location[1] + height / 3, location[1] + height / 3 - Device.dp2px(83), location[1] + height / 3 - Device.dp2px(83) - Device.dp2px(70));
        PropertyValuesHolder pvhSX = PropertyValuesHolder.ofFloat("scaleX", 0.4f, 1f, 1f);
        PropertyValuesHolder pvhSY = PropertyValuesHolder.ofFloat("scaleY", 0.4f, 1f, 1f);
        PropertyValuesHolder pvhA = PropertyValuesHolder.ofFloat("alpha", 0f, 1f, 0f);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(textView, pvhY, pvhSX, pvhSY, pvhA);
        objectAnimator1.setDuration(1900);
        objectAnimator1.setInterpolator(new DecelerateInterpolator());
        objectAnimator1.start();
        binding.flAnim.addView(textView);

        imageView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Skips the cleanup once the activity has been destroyed.
                if (binding.flAnim == null || !isAttached)
                    return;
                if (imageView != null)
                    binding.flAnim.removeView(imageView);
                if (textView != null)
                    binding.flAnim.removeView(textView);

                // The streak is judged only after the last packet view has left the list.
                if (redpacketViews.isEmpty()) {
                    binding.llOpenNum.setVisibility(View.GONE);
                    binding.tvOpenNum.setText("0");
                    // The fast-open dialog needs more than 10 opens averaging under 500 ms each:
                    // 12 opens in 5000 ms average 416 ms and show it. With 10 or fewer opens the
                    // streak is reset; with more than 10 slower ones it keeps counting until
                    // onStop.
                    if (clickCount > 10) {
                        long temp = System.currentTimeMillis() - startTime;
                        if (temp / clickCount < 500) {
                            new PacketOpenDialog(TthbIndexActivity.this, claimAmountCount, clickCount).show();
                            isLoging = false;
                            startTime = 0;
                            clickCount = 0;
                            claimAmountCount = 0;
                        }
                    } else {
                        isLoging = false;
                        startTime = 0;
                        clickCount = 0;
                        claimAmountCount = 0;
                    }
                }
            }
        });
    }

    void setPacketRemoveAnim(RedpacketView redpacketView) {
        // Fades the packet out over 500 ms while it dips to 0.9 scale and swells to 1.1.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("alpha", 1f, 0.8f, 0f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.9f, 1.1f);
        PropertyValuesHolder pvhZ = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.9f, 1.1f);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(redpacketView, pvhX, pvhY, pvhZ);
        objectAnimator1.setDuration(500);
        objectAnimator1.start();
        objectAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (redpacketView != null) {
                    if (binding.flRedpackets != null)
                        binding.flRedpackets.removeView(redpacketView);
                    // Once the container is empty the index reloads after 1900 ms, the length of
                    // the amount text animation, so new packets arrive after the reward has
                    // finished showing.
                    if (binding.flRedpackets.getChildCount() == 0) {
                        LogUtil.e("\u6ca1\u6709\u7ea2\u5305\u63a7\u4ef6\u4e86====================");
                        binding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getIndexData();
                            }
                        }, 1900);

                    }
                    if (redpacketViews != null) {
                        // The view leaves the list only after its fade, not at the press, which is
                        // why isOpening is needed; the label then shows how many remain.
                        redpacketViews.remove(redpacketView);
                        binding.tvOpenNum.setText(redpacketViews.size() + "");
                    }
                }
            }
        });
    }

    /**
     * Lays out one RedpacketView per claimable entry inside flRedpackets, fading each in on a stagger
     * and wiring its open-on-click handling.
     */
    private static class ScatteredPacketsBuilder implements Runnable {
        final TthbIndexActivity activity;
        final List data;

        ScatteredPacketsBuilder(TthbIndexActivity activity, List data) {
            this.activity = activity;
            this.data = data;
        }

        public void run() {
            // The container bounds are captured first because the random offsets below are computed
            // from its width and height.
            this.activity.left = this.activity.binding.flRedpackets.getLeft();
            this.activity.right = this.activity.binding.flRedpackets.getRight();
            this.activity.top = this.activity.binding.flRedpackets.getTop();
            this.activity.bottom = this.activity.binding.flRedpackets.getBottom();
            this.activity.binding.flRedpackets.removeAllViews();
            this.activity.redpacketViews.clear();
            // Stagger window for the fade-ins: 2000 ms above 15 packets, else 1000 ms. The postDelayed
            // at the end waits this window plus 300 ms.
            int time = this.data.size() > 15 ? 2000 : 1000;
            for (int i = 0; i < this.data.size(); i++) {
                final RedpacketView redpacketView = new RedpacketView(this.activity);
                ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(Device.dp2px(70.0f), Device.dp2px(110.0f));
                redpacketView.setLayoutParams(layoutParams);
                redpacketView.setPadding(25, 15, 25, 15);
                redpacketView.setImageResource(R.mipmap.tthb_redpacket);
                // Random offset in [0, height - 110dp) so a 110dp packet stays inside the container. A
                // container shorter than 110dp gives a negative range.
                redpacketView.setTranslationY((int) (Math.random() * ((this.activity.bottom - this.activity.top) - Device.dp2px(110.0f))));
                redpacketView.setTranslationX((int) (Math.random() * ((this.activity.right - this.activity.left) - Device.dp2px(70.0f))));
                // Picks a uniformly random entry of PACKET_OFFSETS as the tilt.
                redpacketView.setRotate(TthbIndexActivity.PACKET_OFFSETS[(int) (Math.random() * TthbIndexActivity.PACKET_OFFSETS.length)]);
                redpacketView.setData((TthbIndex.Claimable) this.data.get(i));
                PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", new float[]{0.0f, 1.0f});
                ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(redpacketView, alphaHolder);
                // Spreads start delays evenly over the window. For example, 10 packets with 1000 ms
                // start at 0, 100, ..., 900 ms. The loop only runs when size is non-zero, so the
                // division is safe here.
                objectAnimator.setStartDelay((i * time) / this.data.size());
                objectAnimator.start();
                final int finalI = i;
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The view is added to the container only after its delayed animator ends, so
                        // until then it is not on screen or in redpacketViews.
                        ScatteredPacketsBuilder.this.activity.binding.flRedpackets.addView(redpacketView);
                        ScatteredPacketsBuilder.this.activity.redpacketViews.add(redpacketView);
                        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", new float[]{0.0f, 1.0f});
                        // Pop-in effect: shrinks to 0.6, overshoots to 1.1, settles at 1.0, then holds
                        // over the 300 ms duration.
                        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", new float[]{0.6f, 1.1f, 0.9f, 1.0f, 1.0f, 1.0f});
                        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", new float[]{0.6f, 1.1f, 0.9f, 1.0f, 1.0f, 1.0f});
                        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(redpacketView, alphaHolder, scaleXHolder, scaleYHolder);
                        objectAnimator.setDuration(300);
                        objectAnimator.start();
                        objectAnimator.addListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Shows the 1-based index of the latest packet to finish its pop-in.
                                // With uneven timing, a later packet can set a lower number.
                                ScatteredPacketsBuilder.this.activity.binding.tvOpenNum.setText("" + (finalI + 1));
                            }
                        });
                    }
                });
                redpacketView.setOnClickListener(v -> {
                    if (this.activity.canClick) {
                        // Taps during the staggered add phase only show a toast. isAdding is cleared
                        // by the delayed runnable below.
                        if (ScatteredPacketsBuilder.this.activity.isAdding) {
                            UI.showToast(ScatteredPacketsBuilder.this.activity, "正在为你准备可开启的红包~");
                        } else if (!redpacketView.isOpening) {
                            StatService.trackCustomEvent(ScatteredPacketsBuilder.this.activity, "tiantianenvelopes_open", "OPEN");
                            // The first open of a session records startTime. Every open adds to
                            // clickCount and claimAmountCount.
                            if (ScatteredPacketsBuilder.this.activity.isLoging) {
                                ScatteredPacketsBuilder.this.activity.clickCount++;
                                ScatteredPacketsBuilder.this.activity.claimAmountCount += redpacketView.data.claimAmount;
                            } else {
                                ScatteredPacketsBuilder.this.activity.isLoging = true;
                                ScatteredPacketsBuilder.this.activity.startTime = System.currentTimeMillis();
                                ScatteredPacketsBuilder.this.activity.clickCount++;
                                ScatteredPacketsBuilder.this.activity.claimAmountCount += redpacketView.data.claimAmount;
                            }
                            redpacketView.setOpen(true);
                            ScatteredPacketsBuilder.this.activity.openPacket("" + redpacketView.data.Id);
                            int[] src = new int[2];
                            // The window position is read before the remove animation starts, so the
                            // amount animation begins where the packet was.
                            redpacketView.getLocationInWindow(src);
                            ScatteredPacketsBuilder.this.activity.setPacketRemoveAnim(redpacketView);
                            ScatteredPacketsBuilder.this.activity.setAnim(src, redpacketView.data.claimAmount, redpacketView.getWidth(), redpacketView.getHeight());
                        }
                    }
                });
            }
            // Allow opening once all packets have faded in
            this.activity.binding.getRoot().postDelayed(new Runnable() {
                public void run() {
                    ScatteredPacketsBuilder.this.activity.isAdding = false;
                }
            }, time + 300);
        }
    }
}
