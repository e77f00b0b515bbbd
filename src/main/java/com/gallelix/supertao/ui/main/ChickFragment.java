/*
 * Runs a helper screen: a data-bound layout with a message list, a four-column and a three-column
 * item grid, a horizontal video guide list and a set of tappable Lottie clips. On view creation it
 * restores the last server response from preferences, then show() (called from onResume or
 * setUserVisibleHint) decides whether loadData must refresh it, and loadData fetches only when
 * logged in, fills bindings and adapters and caches the reversed response again. Taps on the clips
 * fetch one new prompt through getSingleTishiyu and cycle the clips, while an idle clip replays 15
 * seconds after each end. Fields such as skipUrl, rule and anmationType are shared between the
 * loaders and the click handler, and the static VideoActivity player is paused on stop and
 * released on destroy.
 */
package com.gallelix.supertao.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.FragmentMainChickBinding;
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
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.widget.FloatEggNew;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Network;
import ezy.lite.util.Prefs;

import java.util.Collections;

public class ChickFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView; every other method reads it, so none of them may run before the view is
     * created.
     */
    FragmentMainChickBinding binding;
    /**
     * Each of the three adapters builds rows of the single holder class passed to it.
     */
    ItemTypedAdapter adapterMessage = new ItemTypedAdapter(ChickMessageHolder.class);
    ItemTypedAdapter adapterCyrk = new ItemTypedAdapter(ChickCyrkHolder.class);
    ItemTypedAdapter adapterZhdd = new ItemTypedAdapter(ChickZhddHolder.class);
    /**
     * onDestroy casts this to ChickVideoHolder.GuideAdapter to release its players, so it must
     * stay that type.
     */
    BaseAdapter guideAdapter = new ChickVideoHolder.GuideAdapter();
    /**
     * Scroll distance in pixels over which the header fades fully in; at density 2 it is 400 - 150
     * = 250 px.
     */
    private int defY = 0;

    private Link link = new Link();
    /**
     * Holds the latest prompt fetched by getSingleTishiyu.
     */
    private Link newLink = new Link();
    /**
     * Page opened by the question button; it changes only when a response has a retrieve group,
     * and while empty the button does nothing.
     */
    private String rule = "";

    /**
     * onResume sets this to 0, so in show() the 30-second test (now - 0 > 30000) passes and a
     * resume reloads unless an earlier branch already did.
     */
    private long mLastUpdateTime = 0;
    /**
     * null means show() has not run yet, which makes its first call always load.
     */
    private Boolean mIsLoggedIn = null;    //第一次设置为非true,false值。
    /**
     * Compared with Global.info().cid in show() to reload when the account changes.
     */
    private int mUserId = 0;
    /**
     * Page opened by tapping the prompt text; filled from the newest prompt and from
     * getSingleTishiyu.
     */
    private String skipUrl = ""; //跳转链接

    /**
     * Tap cycle state: "stay" plays the first sway clip, "yaohuang1" plays the second, "yaohuang2"
     * plays the big clip and returns to "stay".
     */
    private String anmationType = "stay";      //动画效果


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_chick, container, false);
        binding.listMessage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.listMessage.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).drawable(R.drawable.divider).build());
        binding.listMessage.setAdapter(adapterMessage);

        // Launch items sit in four columns; the zhdd grid below uses three.
        binding.rcListCyrk.setLayoutManager(new NoScrollGridLayoutManager(getContext(), 4));
        binding.rcListCyrk.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).drawable(R.drawable.divider).build());
        binding.rcListCyrk.setAdapter(adapterCyrk);

        binding.rcListZhdd.setLayoutManager(new NoScrollGridLayoutManager(getContext(), 3));
        binding.rcListZhdd.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).drawable(R.drawable.divider).build());
        binding.rcListZhdd.setAdapter(adapterZhdd);

        // The status bar starts white; the scroll listener later switches it between white and
        // progress_bg.
        StatusBarUtil.setColor(getActivity(), ResourcesCompat.getColor(getResources(), R.color.ysf_white, getActivity().getTheme()), 0);
        // Empty strings keep the bound text views blank until cached or fetched data arrives.
        binding.setTishiyu("");
        binding.setCyrk("");
        binding.setZhdd("");
        binding.setOnClick(this);

        // The idle clip is visible at start and first plays after 15 seconds.
        binding.animationDaiji.setVisibility(View.VISIBLE);
        binding.getRoot().postDelayed(runnable, 15000);

        // Each time the idle clip ends, another play is posted 15 seconds later, so it repeats
        // every 15 seconds plus the clip length until a tap removes the pending runnable.
        binding.animationDaiji.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.getRoot().postDelayed(runnable, 15000);
            }
        });
        // defY is derived here because dp2px needs a context.
        defY = UIUtils.dp2px(getContext(), 200) - UIUtils.dp2px(getContext(), 75);
        return binding.getRoot();
    }

    /**
     * One shared instance, so removeCallbacks(runnable) in onClick cancels whatever replay is
     * pending.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            binding.animationDaiji.playAnimation();
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding.scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Clamping to the range [0, defY] keeps alpha between 0 and 1. The back-to-top test
            // below uses the unclamped scroll position.
            int y = Math.max(0, binding.scroll.getScrollY());
            y = Math.min(defY, y);
            // With defY = 250, a scroll of 125 gives alpha 0.5, and a scroll of 600 is clamped to
            // 250 and gives 1.
            float alpha = y / (defY * 1.0f) * 1.0f;
            // The back-to-top button appears only past 1000 px of raw scroll.
            if (binding.scroll.getScrollY() > 1000) {
                binding.btnBackTop.setVisibility(View.VISIBLE);
            } else {
                binding.btnBackTop.setVisibility(View.GONE);
            }

            // Below 100 px the background keeps the alpha it last had; with defY = 250 the first
            // update here is already at alpha 0.4.
            if (y > 100) {      //标题栏 title透明度渐变
                binding.detailTopLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.detailTopLayout.getBackground().setAlpha((int) (255 * alpha));
                // View.setAlpha takes 0..1, so the title fades with the same alpha.
                binding.tvTitle.setAlpha(alpha);
            }
            // alpha is 0 only when the clamped y is 0, i.e. at the very top, which hides the
            // header and restores the progress_bg status bar; above 0.9 the bar turns white.
            if (alpha > 0f) {
                binding.headerLayout.setVisibility(View.VISIBLE);
                if (alpha > 0.9) {    //白色填充顶部栏
                    StatusBarUtil.setColor(getActivity(), ResourcesCompat.getColor(getResources(), R.color.ysf_white, getActivity().getTheme()), 0);
                }
            } else if (alpha == 0f) {
                binding.headerLayout.setVisibility(View.GONE);
                StatusBarUtil.setColor(getActivity(), ResourcesCompat.getColor(getResources(), R.color.progress_bg, getActivity().getTheme()), 0);
            }
        });

        //提升阴影
        ViewCompat.setElevation(binding.btnBackTop, getResources().getDisplayMetrics().density * 10f);  //增加阴影

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Prefetching six items lets the horizontal list lay out off-screen video cards ahead of
        // scrolling.
        layoutManager.setInitialPrefetchItemCount(6);
        layoutManager.setItemPrefetchEnabled(true);
        binding.listGuide.setLayoutManager(layoutManager);
        binding.listGuide.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext()).color(Color.WHITE).size(Device.dp2px(10)).build());
        binding.listGuide.setAdapter(guideAdapter);

        // A network event of type 1 reloads with the current login state; the subscription ends
        // when the fragment is destroyed.
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(event -> {
                    if (event.type == 1) {
                        //重新加载数据
                        loadData(Global.session().isLoggedIn());
                    }
                });
        //不用视频了
        RxBus.ofType(MainChickVideoEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(event -> binding.layVedio.setVisibility(View.GONE));

        //如果已经启动过，直接加载缓存
        String json = Prefs.get("chickhelper", "");
        // An empty string means no response has been cached yet, so the screen waits for show() to
        // load.
        if (!TextUtils.isEmpty(json)) {
            // The fields below read promptList without a null check, so the cached JSON is
            // expected to contain it.
            ChickHelper chickHelper = new Gson().fromJson(json, new TypeToken<ChickHelper>() {
            }.getType());
            boolean isFirst = chickHelper.isFirst;
            // A missing launch or retrieve group gives an empty title.
            String cyrk = chickHelper.launch != null ? chickHelper.launch.title : "";
            String zhdd = chickHelper.retrieve != null ? chickHelper.retrieve.title : "";
            binding.setIsFrist(isFirst);
            binding.setCyrk(cyrk);
            binding.setZhdd(zhdd);
            binding.setHello(chickHelper.hello);
            binding.setCcjm(chickHelper.greeting);
            // The prompt text is shown only for returning users; a first-time user keeps the empty
            // text.
            if (!isFirst) {
                int size = chickHelper.promptList.size();
                // loadData reverses promptList before caching it, so the last element here is the
                // server's first prompt.
                if (size >= 1) {    //倒序第一个
                    String tishiyu = chickHelper.promptList.get(size - 1).prompt;
                    binding.setTishiyu(tishiyu);
                    skipUrl = chickHelper.promptList.get(size - 1).url;
                    //判断是否可以跳转
                    if (!TextUtils.isEmpty(chickHelper.promptList.get(size - 1).url)) {
                        binding.setHasUrl(true);
                    } else {
                        binding.setHasUrl(false);
                    }
                }
            }
            // Notifications stay off while the three adapters are cleared and refilled, and each
            // is notified once at the end.
            adapterMessage.setNotifyOnChange(false);
            adapterCyrk.setNotifyOnChange(false);
            adapterZhdd.setNotifyOnChange(false);
            adapterMessage.clear();
            adapterCyrk.clear();
            adapterZhdd.clear();
            // The last element is shown as the prompt, so only the others go to the list: a size
            // of 4 adds indices 0 to 2, and a size of 0 runs no pass.
            for (int i = 0; i < chickHelper.promptList.size() - 1; i++) {        //不加第一个提示语
                adapterMessage.add(chickHelper.promptList.get(i));
            }
            int indexNow = chickHelper.promptList.size();
            // A cached, empty promptList leaves link as it is.
            if (indexNow >= 1) {
                link = chickHelper.promptList.get(indexNow - 1);
            }
            // A missing group or one without items hides its section instead of showing an empty
            // grid.
            if (chickHelper.launch == null || chickHelper.launch.items.size() == 0) {
                binding.layCyrk.setVisibility(View.GONE);
            } else {
                binding.layCyrk.setVisibility(View.VISIBLE);
                adapterCyrk.addAll(chickHelper.launch.items, true);
            }
            if (chickHelper.retrieve == null || chickHelper.retrieve.items.size() == 0) {
                binding.layZhdd.setVisibility(View.GONE);

            } else {
                binding.layZhdd.setVisibility(View.VISIBLE);
                adapterZhdd.addAll(chickHelper.retrieve.items, true);

            }
            // Without a retrieve group, rule keeps its previous value.
            if (chickHelper.retrieve != null) rule = chickHelper.retrieve.rule;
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
        mLastUpdateTime = 0;
        // Only a fragment visible to the user refreshes and reattaches its video; a hidden page
        // waits for setUserVisibleHint.
        if (getUserVisibleHint()) {
            show();
            resumePlayer();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before the view exists, and isResumed makes sure binding
        // is set before show() uses it.
        if (isVisibleToUser && isResumed()) {
            show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The player is static and shared, so it is paused here rather than released, letting
        // onResume reattach it.
        if (VideoActivity.currentPlayer != null) {
            VideoActivity.currentPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the shared player, the players held by the guide adapter and the shared media
        // source.
        if (VideoActivity.currentPlayer != null) {
            VideoActivity.currentPlayer.release();
        }
        ((ChickVideoHolder.GuideAdapter) guideAdapter).releasePlayers();
        if (VideoActivity.mediaSource != null) {
            VideoActivity.mediaSource.releaseSource();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The three sway and big clips only fetch a new prompt when tapped, leaving the clip
            // cycle alone.
            case R.id.animation_yaohuang1:
                getSingleTishiyu();
                break;
            case R.id.animation_yaohuang2:
                getSingleTishiyu();
                break;
            case R.id.animation_dage:
                getSingleTishiyu();
                break;
            case R.id.btn_back_top:
                // The button hides at once instead of waiting for the scroll listener to pass 1000
                // px.
                binding.scroll.smoothScrollTo(0, 0);
                binding.btnBackTop.setVisibility(View.GONE);
                break;

            case R.id.btn_hide_guide:
                StatService.trackCustomEvent(v.getContext(), "helper_video_close", "CLICK");
                new MainChickVideoDialog(v.getContext()).show();
                break;
            case R.id.btn_question:
                // With no network the tap is dropped before any tracking.
                if (!Network.checkNetwork(getContext()))
                    return;
                StatService.trackCustomEvent(v.getContext(), "helper_find_order_help", "CLICK");
                if (!TextUtils.isEmpty(rule)) {
                    Route.go(v.getContext(), rule + "");
                }
                break;
            case R.id.tv_tishiyu:
                StatService.trackCustomEvent(v.getContext(), "helper_tips_link", "CLICK");
                if (!TextUtils.isEmpty(skipUrl)) {
                    Route.go(getContext(), skipUrl);
                }
                break;
            case R.id.btn_kf:
                StatService.trackCustomEvent(v.getContext(), "helper_top_service", "CLICK");
                Unicorn.openServiceActivity(v.getContext(), "我的客服",
                        new ConsultSource("#", "超级淘服务", "service"));
                break;

            // The prompt fetch and tracking run on every tap, but a tap while the idle clip is
            // still playing then returns without advancing the cycle.
            case R.id.animation_daiji://----------------------------------------动画点击
                //点击则加载数据
                getSingleTishiyu();
                StatService.trackCustomEvent(v.getContext(), "helper_tips_chick", "CLICK");
                if (binding.animationDaiji.isAnimating())
                    return;
                if (anmationType.equals("stay")) {
                    binding.getRoot().removeCallbacks(runnable);
                    // The idle clip is hidden while the next clip plays, so the next tap on it can
                    // only come after setanimationDaiji makes it visible again.
                    setVisibile(binding.animationYaohuang1, binding.animationDaiji, binding.animationYaohuang2, binding.animationDage);
                    binding.animationYaohuang1.playAnimation();
                    anmationType = "yaohuang1";
                    setanimationDaiji(binding.animationYaohuang1);
                } else if (anmationType.equals("yaohuang1")) {
                    binding.getRoot().removeCallbacks(runnable);
                    setVisibile(binding.animationYaohuang2, binding.animationDaiji, binding.animationYaohuang1, binding.animationDage);
                    binding.animationYaohuang2.playAnimation();
                    anmationType = "yaohuang2";
                    setanimationDaiji(binding.animationYaohuang2);

                } else if (anmationType.equals("yaohuang2")) {
                    binding.getRoot().removeCallbacks(runnable);
                    setVisibile(binding.animationDage, binding.animationDaiji, binding.animationYaohuang1, binding.animationYaohuang2);
                    binding.animationDage.playAnimation();
                    anmationType = "stay";
                    setanimationDaiji(binding.animationDage);
                }

                break;
        }
    }

    /**
     * Reloads on the first call, on login or logout, on a changed user id, or when more than 30
     * seconds passed since mLastUpdateTime, and then records the current state for the next call.
     */
    void show() {
        binding.setIsLoggedIn(Global.session().isLoggedIn());
        if (mIsLoggedIn == null) {
            loadData(Global.session().isLoggedIn());
        } else if (mIsLoggedIn && !Global.session().isLoggedIn()) {
            // loadData(false) fetches nothing; the logged-out state shows only through
            // setIsLoggedIn above.
            loadData(false);
        } else if (!mIsLoggedIn && Global.session().isLoggedIn()) {
            loadData(true);
        } else if (mUserId != Global.info().cid) {
            loadData(Global.session().isLoggedIn());
        } else if (System.currentTimeMillis() - mLastUpdateTime > 30000L) {
            loadData(Global.session().isLoggedIn());
        }

        mUserId = Global.info().cid;
        mIsLoggedIn = Global.session().isLoggedIn();
    }

    void loadData(boolean login) {
        // The scene from FloatEggNew goes to the server along with the request.
        int scene = FloatEggNew.getLastScene();
        // Only a logged-in session starts a request; otherwise the screen keeps what it shows.
        if (login) {
            API.main().chickhelper(scene)
                    .compose(transform((context, e) -> {}))
                    .subscribe(result -> {
                        // A response without data leaves the screen and the cache unchanged.
                        if (result.data == null) return;
                        // Reversing in place makes the last element the server's first prompt, and
                        // the reversed list is what gets cached below.
                        Collections.reverse(result.data.promptList);
                        boolean isFirst = result.data.isFirst;
                        String cyrk = result.data.launch != null ? result.data.launch.title : "";
                        String zhdd = result.data.retrieve != null ? result.data.retrieve.title : "";
                        binding.setIsFrist(isFirst);
                        binding.setCyrk(cyrk);
                        binding.setZhdd(zhdd);
                        binding.setHello(result.data.hello);
                        binding.setCcjm(result.data.greeting);
                        int indexNow = result.data.promptList.size();
                        // With an empty list the prompt text, skipUrl and hasUrl keep their old
                        // values.
                        if (indexNow >= 1) {    //倒序
                            String tishiyu = result.data.promptList.get(indexNow - 1).prompt;
                            binding.setTishiyu(tishiyu);
                            skipUrl = result.data.promptList.get(indexNow - 1).url;
                            //判断是否可以跳转
                            if (!TextUtils.isEmpty(result.data.promptList.get(indexNow - 1).url)) {
                                binding.setHasUrl(true);
                            } else {
                                binding.setHasUrl(false);
                            }
                        }
                        // Same refill as the cached path: notifications off, clear, add, then one
                        // notify per adapter.
                        adapterMessage.setNotifyOnChange(false);
                        adapterCyrk.setNotifyOnChange(false);
                        adapterZhdd.setNotifyOnChange(false);
                        adapterMessage.clear();
                        adapterCyrk.clear();
                        adapterZhdd.clear();
                        for (int i = 0; i < result.data.promptList.size() - 1; i++) {        //不加第一个提示语
                            adapterMessage.add(result.data.promptList.get(i));
                        }
                        int index = result.data.promptList.size();
                        // An empty promptList leaves the previous link in place.
                        if (index >= 1) {
                            link = result.data.promptList.get(index - 1);
                        }
                        if (result.data.launch == null || result.data.launch.items.size() == 0) {
                            binding.layCyrk.setVisibility(View.GONE);
                        } else {
                            binding.layCyrk.setVisibility(View.VISIBLE);
                            adapterCyrk.addAll(result.data.launch.items, true);
                        }
                        if (result.data.retrieve == null || result.data.retrieve.items.size() == 0) {
                            binding.layZhdd.setVisibility(View.GONE);

                        } else {
                            binding.layZhdd.setVisibility(View.VISIBLE);
                            adapterZhdd.addAll(result.data.retrieve.items, true);

                        }
                        if (result.data.retrieve != null) rule = result.data.retrieve.rule;
                        adapterMessage.setNotifyOnChange(true);
                        adapterMessage.notifyDataSetChanged();
                        adapterCyrk.setNotifyOnChange(true);
                        adapterCyrk.notifyDataSetChanged();
                        adapterZhdd.setNotifyOnChange(true);
                        adapterZhdd.notifyDataSetChanged();

                        // The novice group drives the video guide the same way launch and retrieve
                        // drive their grids.
                        if (result.data.novice == null || result.data.novice.items.size() == 0) {
                            binding.layVedio.setVisibility(View.GONE);
                        } else {
                            binding.layVedio.setVisibility(View.VISIBLE);
                            LogUtil.e("===> " + guideAdapter.getItemCount() + ", " + result.data.novice.items.size());
                            guideAdapter.addAll(result.data.novice.items, true);
                        }
                        //存储上次结果
                        Prefs.apply("chickhelper", new Gson().toJson(result.data));

                    });
        }
    }

    //拉取单条提示语
    private void getSingleTishiyu() {
        // With no network, nothing is requested and the prompt stays.
        if (!Network.checkNetwork(getContext()))
            return;
        int scene = FloatEggNew.getLastScene();
        // Asks for one prompt for the current scene.
        API.main().getPrompt(scene, 1)
                .compose(transform((context, e) -> {}))
                .subscribe(result -> {
                    if (result.data == null) return;
                    // An empty prompt keeps the current text, skipUrl and hasUrl.
                    if (!TextUtils.isEmpty(result.data.prompt)) {
                        setText(result.data.prompt);
                        skipUrl = result.data.url;
                        binding.setHasUrl(!TextUtils.isEmpty(result.data.url));
                        newLink = result.data;
                    }
                });
    }

    public void resumePlayer() {
        RecyclerView rc = binding.listGuide;
        // Only attached children are checked; the one whose player is the shared current player
        // gets its texture view back after a resume.
        for (int index = 0; index < rc.getChildCount(); index++) {
            View view = rc.getChildAt(index);
            // The cast expects every child of the guide list to be a ChickVideoHolder.
            ChickVideoHolder holder = (ChickVideoHolder) rc.getChildViewHolder(view);
            if (holder.player == VideoActivity.currentPlayer) {
                holder.player.setVideoTextureView(((ItemChickGuideVideoBinding) holder.binding).video);
            }
        }
    }

    // 文字动画效果
    void setText(String text) {
        // Fades the old text out first; the new text is set only inside the end action, so it
        // never flashes before the fade.
        setSyncingText0(() -> {
            // An empty text leaves the view hidden.
            binding.tvTishiyu.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(text)) {
                setSyncingText1(text);
            }
        });
    }

    void setSyncingText0(Runnable action) {
        // With no current text there is nothing to fade, so the swap runs at once; otherwise it
        // waits for a 100 ms fade and shrink to 0.8.
        if (!TextUtils.isEmpty(binding.tvTishiyu.getText())) {
            binding.tvTishiyu.animate().alpha(0f).scaleX(0.8f).scaleY(0.8f).setDuration(100).withEndAction(action).start();
        } else {
            action.run();
        }
    }

    void setSyncingText1(String text) {
        // Text is set first, then the view starts transparent at 0.8 scale and grows back to full
        // size and opacity in 100 ms.
        binding.setTishiyu(text);
        binding.tvTishiyu.setVisibility(View.VISIBLE);
        binding.tvTishiyu.setAlpha(0f);
        binding.tvTishiyu.setScaleX(0.8f);
        binding.tvTishiyu.setScaleY(0.8f);
        binding.tvTishiyu.animate().alpha(1f).scaleX(1f).scaleY(1f).translationX(0).setDuration(100).start();
    }

    /**
     * The first clip becomes visible and the other three are removed from layout.
     */
    void setVisibile(LottieAnimationView v1, LottieAnimationView v2, LottieAnimationView v3, LottieAnimationView v4) {
        v1.setVisibility(View.VISIBLE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);
        v4.setVisibility(View.GONE);
    }

    /**
     * A listener is added on every tap and removes itself when the clip ends, so one end event
     * runs one callback, which posts the idle runnable again.
     */
    void setanimationDaiji(LottieAnimationView v1) {
        v1.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v1.removeAnimatorListener(this);
                // Shows only the idle clip again while anmationType keeps the next step, so the
                // next tap plays the following clip.
                setVisibile(binding.animationDaiji, binding.animationYaohuang1, binding.animationYaohuang2, binding.animationDage);
                binding.getRoot().postDelayed(runnable, 15000);
            }
        });

    }
}
