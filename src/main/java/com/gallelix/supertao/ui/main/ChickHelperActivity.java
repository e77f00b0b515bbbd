/*
 * Shows a helper screen built around an animated chick: a chat-style list of prompts, two grids of
 * link items, a row of guide videos and a Lottie character that idles and reacts to taps. onCreate
 * fills the views at once from a JSON snapshot cached under the "chickhelper" preference. onResume
 * then calls show(), which uses the remembered login state, user id and update time to decide
 * whether loadData should fetch fresh data; a successful fetch redraws the same views and
 * overwrites the cache. Tapping the character fetches one new prompt and fades it into the speech
 * text through setText. Video playback uses the player shared through VideoActivity, which is
 * paused in onStop and released in onDestroy.
 */
package com.gallelix.supertao.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityChickHelperBinding;
import com.gallelix.supertao.databinding.ItemChickGuideVideoBinding;
import com.gallelix.supertao.event.MainChickVideoEvent;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.v2.Link;
import com.gallelix.supertao.retrofit.v2.ChickHelper;
import com.gallelix.supertao.ui.dialog.MainChickVideoDialog;
import com.gallelix.supertao.ui.main.holder.ChickCyrkHolder;
import com.gallelix.supertao.ui.main.holder.ChickMessageHolder;
import com.gallelix.supertao.ui.main.holder.ChickVideoHolder;
import com.gallelix.supertao.ui.main.holder.ChickZhddHolder;
import com.gallelix.supertao.ui.v2.VideoActivity;
import com.gallelix.supertao.util.NoScrollGridLayoutManager;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.FloatEggNew;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Network;
import ezy.lite.util.Prefs;

import java.util.Collections;

/**
 * Every bound click ends up in onClick, because the binding's click handler is this activity.
 */
public class ChickHelperActivity extends BaseActivity implements View.OnClickListener{

    ActivityChickHelperBinding binding;
    /**
     * The message list holds every prompt except the last one, which is shown in the speech text
     * (tv_tishiyu) instead.
     */
    ItemTypedAdapter adapterMessage = new ItemTypedAdapter(ChickMessageHolder.class);
    ItemTypedAdapter adapterCyrk = new ItemTypedAdapter(ChickCyrkHolder.class);
    ItemTypedAdapter adapterZhdd = new ItemTypedAdapter(ChickZhddHolder.class);
    BaseAdapter guideAdapter = new ChickVideoHolder.GuideAdapter();

    /**
     * link keeps the last prompt from the most recent fill; newLink keeps the last single prompt
     * fetched by a tap.
     */
    private Link link = new Link();
    private Link newLink = new Link();
    /**
     * Address that btn_question opens; while it is empty, that button only records the analytics
     * event.
     */
    private String rule = "";

    /**
     * show() compares this against the current time with a 30-second window; onResume resets it to
     * 0.
     */
    private long mLastUpdateTime = 0;
    /**
     * A Boolean rather than a boolean, so that null can mean show() has never run, which forces
     * the first load.
     */
    private Boolean mIsLoggedIn = null;
    /**
     * The cid recorded at the last show(); a different cid on the next call forces a reload.
     */
    private int mUserId = 0;
    /**
     * Target for a tap on the speech text, taken from the last prompt of the cached fill in
     * onCreate or of loadData, or from a tap fetch.
     */
    private String skipUrl = "";
    /**
     * Tap sequence state: each tap plays the animation for the current value and advances it, stay
     * to yaohuang1 to yaohuang2 and back to stay.
     */
    private String anmationType = "stay";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chick_helper);
        binding.setOnClick(this);

        // ImmersionBar is skipped only on Vivo devices below Android M; on those, only the
        // StatusBarUtil call further down colors the status bar.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.textWhite)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        }

        binding.listMessage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.listMessage.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).drawable(R.drawable.divider).build());
        binding.listMessage.setAdapter(adapterMessage);

        // Four-column grid for the cyrk items; the zhdd grid below uses three columns.
        binding.rcListCyrk.setLayoutManager(new NoScrollGridLayoutManager(this, 4));
        binding.rcListCyrk.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).drawable(R.drawable.divider).build());
        binding.rcListCyrk.setAdapter(adapterCyrk);

        binding.rcListZhdd.setLayoutManager(new NoScrollGridLayoutManager(this, 3));
        binding.rcListZhdd.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).drawable(R.drawable.divider).build());
        binding.rcListZhdd.setAdapter(adapterZhdd);

        StatusBarUtil.setColor(this, ResourcesCompat.getColor(getResources(), R.color.ysf_white, getTheme()), 0);

        // Blank texts are bound first, so the layout shows nothing until cached or fetched data
        // arrives.
        binding.setTishiyu("");
        binding.setCyrk("");
        binding.setZhdd("");
        binding.setOnClick(this);
        binding.animationDaiji.setVisibility(View.VISIBLE);
        // Idle loop: the runnable plays the idle animation after 15 s, and the end listener posts
        // it again, so the idle animation repeats every 15 s plus its own length.
        binding.getRoot().postDelayed(runnable, 15000);
        binding.animationDaiji.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.getRoot().postDelayed(runnable, 15000);
            }
        });

        // The elevation is 10 dp converted to pixels; at density 3.0 that is 30 px.
        ViewCompat.setElevation(binding.btnBackTop, 10 * getResources().getDisplayMetrics().density);
        // Horizontal video row that prefetches up to six items, with 10 dp white gaps between
        // videos.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setInitialPrefetchItemCount(6);
        linearLayoutManager.setItemPrefetchEnabled(true);
        binding.listGuide.setLayoutManager(linearLayoutManager);
        binding.listGuide.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .color(Color.WHITE).size(Device.dp2px(10.0F)).build());
        binding.listGuide.setAdapter(guideAdapter);
        // Only a network event of type 1 reloads, using the current login state; bindUntilEvent
        // drops both subscriptions at DESTROY.
        RxBus.ofType(NetworkStateEvent.class)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> {
                    if (event.type == 1) {
                        loadData(Global.session().isLoggedIn());
                    }
                });
        RxBus.ofType(MainChickVideoEvent.class).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> binding.layVedio.setVisibility(View.GONE));
        // JSON saved by the last successful loadData; an empty string means there is no cache, so
        // the screen stays blank until a fetch succeeds.
        String chickhelper = Prefs.get("chickhelper", "");
        if (!TextUtils.isEmpty(chickhelper)) {
            ChickHelper result = new Gson().fromJson(chickhelper, new TypeToken<ChickHelper>() {
            }.getType());
            boolean isRookie = result.isFirst;
            String cyrk = result.launch != null ? result.launch.title : "";
            String zhdd = result.retrieve != null ? result.retrieve.title : "";
            binding.setIsFrist(isRookie);
            binding.setCyrk(cyrk);
            binding.setZhdd(zhdd);
            binding.setHello(result.hello);
            binding.setCcjm(result.greeting);

            // The speech text is set only for non-first users. The cached list is already in
            // display order, because loadData reverses it before saving.
            if (!isRookie) {
                int messageSize = result.promptList.size();
                if (messageSize >= 1) {
                    String tishiyu = result.promptList.get(messageSize - 1).prompt;
                    binding.setTishiyu(tishiyu);
                    skipUrl = result.promptList.get(messageSize - 1).url;
                    if (!TextUtils.isEmpty(result.promptList.get(messageSize - 1).url)) {
                        binding.setHasUrl(true);
                    } else {
                        binding.setHasUrl(false);
                    }
                }
            }

            //停止刷新
            adapterMessage.setNotifyOnChange(false);
            adapterCyrk.setNotifyOnChange(false);
            adapterZhdd.setNotifyOnChange(false);

            adapterMessage.clear();
            adapterCyrk.clear();
            adapterZhdd.clear();

            // The loop stops one short of the end. With five prompts, indices 0 to 3 go to the
            // list and index 4 becomes link.
            for (int i = 0; i < result.promptList.size() - 1; i++) {
                adapterMessage.add(result.promptList.get(i));
            }
            //最后一条信息，显示在聊天框
            int messageSize = result.promptList.size();
            if (messageSize >= 1) link = result.promptList.get(messageSize - 1);

            // A grid section is hidden when its group is null or has no items.
            if (result.launch != null && result.launch.items.size() != 0) {
                binding.layCyrk.setVisibility(View.VISIBLE);
                adapterCyrk.addAll(result.launch.items, true);
            } else {
                binding.layCyrk.setVisibility(View.GONE);
            }
            if (result.retrieve != null && result.retrieve.items.size() != 0) {
                binding.layZhdd.setVisibility(View.VISIBLE);
                adapterZhdd.addAll(result.retrieve.items, true);
            } else {
                binding.layZhdd.setVisibility(View.GONE);
            }
            if (result.retrieve != null) rule = result.retrieve.rule;

            //开启刷新
            adapterMessage.setNotifyOnChange(true);
            adapterMessage.notifyDataSetChanged();
            adapterCyrk.setNotifyOnChange(true);
            adapterCyrk.notifyDataSetChanged();
            adapterZhdd.setNotifyOnChange(true);
            adapterZhdd.notifyDataSetChanged();
            
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With this set to 0, the 30-second check in show() is always true. So a resume with no
        // other change still reaches loadData for the current login state.
        mLastUpdateTime = 0;
        show();
        // Runs after show(), so any video row already on screen gets its view reattached to the
        // shared player.
        resumePlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        // This only pauses the shared player; releasing it is left to onDestroy.
        if (VideoActivity.currentPlayer != null) VideoActivity.currentPlayer.setPlayWhenReady(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (VideoActivity.currentPlayer != null) VideoActivity.currentPlayer.release();
        ((ChickVideoHolder.GuideAdapter) guideAdapter).releasePlayers();
        if (VideoActivity.mediaSource != null) VideoActivity.mediaSource.releaseSource();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回顶部
            case R.id.btn_back_top:
                binding.scroll.smoothScrollTo(0, 0);
                binding.btnBackTop.setVisibility(View.GONE);
                break;
            //向导视频关闭
            case R.id.btn_hide_guide:
                StatService.trackCustomEvent(v.getContext(), "helper_video_close", "CLICK");
                // The dialog is shown, but the video row itself is hidden only when a
                // MainChickVideoEvent arrives on RxBus.
                new MainChickVideoDialog(v.getContext()).show();
                break;

            case R.id.animation_daiji:
                // The prompt is fetched on every tap, even while an animation runs; the
                // isAnimating return below skips only the animation step.
                getSingleTishiyu();
                StatService.trackCustomEvent(v.getContext(), "helper_tips_chick", "CLICK");
                if (binding.animationDaiji.isAnimating()) return;
                if (anmationType.equals("stay")) {
                    // The pending idle replay is cancelled so it cannot start under the tap
                    // animation; setanimationDaiji posts it again when this animation ends.
                    binding.getRoot().removeCallbacks(runnable);
                    setVisibile(binding.animationYaohuang1,binding.animationDaiji,binding.animationYaohuang2,binding.animationDage);
                    binding.animationYaohuang1.playAnimation();
                    anmationType = "yaohuang1";
                    setanimationDaiji(binding.animationYaohuang1);
                } else if (anmationType.equals("yaohuang1")){
                    binding.getRoot().removeCallbacks(runnable);
                    setVisibile(binding.animationYaohuang2,binding.animationDaiji,binding.animationYaohuang1,binding.animationDage);
                    binding.animationYaohuang2.playAnimation();
                    anmationType = "yaohuang2";
                    setanimationDaiji(binding.animationYaohuang2);
                } else if (anmationType.equals("yaohuang2")) {
                    binding.getRoot().removeCallbacks(runnable);
                    setVisibile(binding.animationDage,binding.animationDaiji,binding.animationYaohuang1,binding.animationYaohuang2);
                    binding.animationDage.playAnimation();
                    anmationType = "stay";
                    setanimationDaiji(binding.animationDage);
                }
                break;
            case R.id.animation_dage:
                getSingleTishiyu();
                break;
            case R.id.animation_yaohuang1:

                getSingleTishiyu();
                break;
            case R.id.animation_yaohuang2:
                getSingleTishiyu();
                break;
            case R.id.btn_question: {
                // With no network, the tap does nothing, not even the analytics event.
                if (!Network.checkNetwork(v.getContext())) {
                    return;
                }
                StatService.trackCustomEvent(v.getContext(), "helper_find_order_help", "CLICK");
                if (!TextUtils.isEmpty(rule)) {
                    Route.go(v.getContext(), rule + "");
                }
                break;
            }
            // 客服
            case R.id.btn_kf: {
                StatService.trackCustomEvent(v.getContext(), "helper_top_service", "CLICK");
                // Opens the Unicorn customer-service screen with a fixed title and consult source.
                Unicorn.openServiceActivity(v.getContext(), "我的客服", new ConsultSource("#", "超级淘服务", "service"));
                break;
            }
            //tips 提示
            case R.id.tv_tishiyu: {
                StatService.trackCustomEvent(v.getContext(), "helper_tips_link", "CLICK");
                // With no target, a tap on the speech text only records the analytics event.
                if (!TextUtils.isEmpty(skipUrl)) {
                    Route.go(this, skipUrl);
                }
                break;
            }
        }
    }

    /**
     * Makes at most one load per call, from the first branch that matches. Example: logged in both
     * times, but cid was 7 and is now 9, so the fourth branch runs loadData(true).
     */
    void show() {
        binding.setIsLoggedIn(Global.session().isLoggedIn());
        if (mIsLoggedIn == null) {
            //第一次加载
            loadData(Global.session().isLoggedIn());
        } else if (mIsLoggedIn && !Global.session().isLoggedIn()) {
            //登录->未登录
            loadData(false);
        } else if (!mIsLoggedIn && Global.session().isLoggedIn()) {
            //未登录->登录
            loadData(true);
        } else if (mUserId != Global.info().cid) {
            //userId 发生变化，需要刷新
            loadData(Global.session().isLoggedIn());
        } else if (System.currentTimeMillis() - mLastUpdateTime > 30 * 1000) {
            //有效期过了，需要刷新
            loadData(Global.session().isLoggedIn());
        }
        // The state is recorded only after the decision, so the next call compares against this
        // one.
        mUserId = Global.info().cid;
        mIsLoggedIn = Global.session().isLoggedIn();
    }

    /**
     * Fetches only when isLogin is true; when it is false, the views keep whatever they already
     * show. The scene from FloatEggNew is passed to the request.
     */
    void loadData(boolean isLogin) {
        int scene = FloatEggNew.getLastScene();

        if (isLogin) {
            API.main().chickhelper(scene)
                    .compose(transform())
                    .subscribe(result -> {
                        // A response without data is ignored and leaves the current views and
                        // cache untouched.
                        if (result.data == null) return;
                        //翻转提示列表的顺序
                        Collections.reverse(result.data.promptList);
                        boolean isRookie = result.data.isFirst;
                        String cyrk = result.data.launch != null ? result.data.launch.title : "";
                        String zhdd = result.data.retrieve != null ? result.data.retrieve.title : "";
                        binding.setIsFrist(isRookie);
                        binding.setCyrk(cyrk);
                        binding.setZhdd(zhdd);
                        binding.setHello(result.data.hello);
                        binding.setCcjm(result.data.greeting);

                        int messageSize = result.data.promptList.size();
                        if (messageSize >= 1) {
                            String tishiyu = result.data.promptList.get(messageSize - 1).prompt;
                            binding.setTishiyu(tishiyu);
                            // The speech text and its tap target come from the same last prompt,
                            // so hasUrl matches whether a tap will navigate.
                            skipUrl = result.data.promptList.get(messageSize - 1).url;
                            if (!TextUtils.isEmpty(result.data.promptList.get(messageSize - 1).url)) {
                                binding.setHasUrl(true);
                            } else {
                                binding.setHasUrl(false);
                            }

                        }
                        //停止刷新
                        adapterMessage.setNotifyOnChange(false);
                        adapterCyrk.setNotifyOnChange(false);
                        adapterZhdd.setNotifyOnChange(false);

                        adapterMessage.clear();
                        adapterCyrk.clear();
                        adapterZhdd.clear();

                        for (int i = 0; i < result.data.promptList.size() - 1; i++) {
                            adapterMessage.add(result.data.promptList.get(i));
                        }

                        //最后一条信息，显示在聊天框
                        messageSize = result.data.promptList.size();
                        if (messageSize >= 1) link = result.data.promptList.get(messageSize - 1);

                        if (result.data.launch != null && result.data.launch.items.size() != 0) {
                            binding.layCyrk.setVisibility(View.VISIBLE);
                            adapterCyrk.addAll(result.data.launch.items, true);
                        } else {
                            binding.layCyrk.setVisibility(View.GONE);
                        }
                        if (result.data.retrieve != null && result.data.retrieve.items.size() != 0) {
                            binding.layZhdd.setVisibility(View.VISIBLE);
                            adapterZhdd.addAll(result.data.retrieve.items, true);
                        } else {
                            binding.layZhdd.setVisibility(View.GONE);
                        }
                        // rule is read from retrieve even when that section was hidden above.
                        if (result.data.retrieve != null) rule = result.data.retrieve.rule;

                        //开启刷新
                        adapterMessage.setNotifyOnChange(true);
                        adapterMessage.notifyDataSetChanged();
                        adapterCyrk.setNotifyOnChange(true);
                        adapterCyrk.notifyDataSetChanged();
                        adapterZhdd.setNotifyOnChange(true);
                        adapterZhdd.notifyDataSetChanged();

                        // The guide video row is shown only when novice has items.
                        if (result.data.novice != null && result.data.novice.items.size() != 0) {
                            binding.layVedio.setVisibility(View.VISIBLE);
                            LogUtil.e("===> " + guideAdapter.getItemCount() + ", " + result.data.novice.items.size());
                            guideAdapter.addAll(result.data.novice.items, true);
                        } else {
                            binding.layVedio.setVisibility(View.GONE);
                        }
                        // The cache is written only after a successful response, and it is what
                        // onCreate reads on the next launch.
                        Prefs.apply("chickhelper", new Gson().toJson(result.data));
                    });
        }
    }

    /**
     * Used by every tap on the character. It asks for one prompt for the current scene and swaps
     * it into the speech text.
     */
    private void getSingleTishiyu() {
        if (!Network.checkNetwork(this)) {
            return;
        }
        int scene = FloatEggNew.getLastScene();

        API.main().getPrompt(scene, 1)
                .compose(transform()).subscribe(result -> {

            if (result.data == null) return;
            // An empty prompt keeps the current text, target and newLink.
            if (!TextUtils.isEmpty(result.data.prompt)) {
                setText(result.data.prompt);
                skipUrl = result.data.url;
                binding.setHasUrl(!TextUtils.isEmpty(result.data.url));
                newLink = result.data;
            }
        });
    }

    /**
     * 恢复播放器各项状态以 及 播放画面控件
     */
    public void resumePlayer() {
        RecyclerView rcListView = binding.listGuide;
        for (int i = 0; i < rcListView.getChildCount(); i++) {
            ChickVideoHolder holder = (ChickVideoHolder) rcListView.getChildViewHolder(rcListView.getChildAt(i));
            if (holder.player == VideoActivity.currentPlayer) {
                holder.player.setVideoTextureView(((ItemChickGuideVideoBinding) holder.binding).video);
            }
        }
    }

    /**
     * Fades the old text out, hides the view, and fades the new text in; an empty text leaves the
     * view hidden.
     */
    void setText(String text) {
        setSyncingText0(() -> {
            binding.tvTishiyu.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(text)) setSyncingText1(text);
        });
    }

    void setSyncingText0(Runnable callback) {
        // The fade-out runs only when text is showing, and the callback runs at its end; otherwise
        // the callback runs at once, with no 100 ms wait.
        if (!TextUtils.isEmpty(binding.tvTishiyu.getText())) {
            binding.tvTishiyu.animate()
                    .alpha(0.0f).scaleX(0.8f).scaleY(0.8f)
                    .setDuration(100)
                    .withEndAction(callback)
                    .start();
        } else {
            callback.run();
        }
    }

    void setSyncingText1(String text) {
        binding.setTishiyu(text);
        binding.tvTishiyu.setVisibility(View.VISIBLE);
        // The text starts transparent at 80 % size and grows to full size and opacity over 100 ms.
        binding.tvTishiyu.setAlpha(0);
        binding.tvTishiyu.setScaleX(0.8f);
        binding.tvTishiyu.setScaleY(0.8f);
        binding.tvTishiyu.animate()
                .alpha(1.0f).scaleX(1.0f).scaleY(1.0f).translationX(0f)
                .setDuration(100)
                .start();
    }
    /**
     * Shows the first view and hides the other three, so only one character animation is visible
     * at a time.
     */
    void setVisibile(LottieAnimationView visibile,LottieAnimationView view1,LottieAnimationView view2,LottieAnimationView view3) {
        visibile.setVisibility(View.VISIBLE);
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
    }

    /**
     * When a tap animation ends, the idle view returns and the idle replay is posted again for 15
     * s later, which restarts the idle loop.
     */
    void setanimationDaiji(LottieAnimationView view) {
        view.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.removeAnimatorListener(this);
                setVisibile(binding.animationDaiji,binding.animationYaohuang1,binding.animationYaohuang2,binding.animationDage);
                binding.getRoot().postDelayed(runnable, 15000);
            }
        });
    }
    /**
     * Only plays the idle animation; the end listener added in onCreate schedules the next run.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            binding.animationDaiji.playAnimation();
        }
    };
}
