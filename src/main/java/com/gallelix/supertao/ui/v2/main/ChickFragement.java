/*
 * Drives the helper tab screen: a cached or freshly fetched ChickHelper payload fills the tip
 * text, a message list, two grid sections and a row of guide videos, while Lottie chick animations
 * and scroll-driven header effects react to the user. show decides from login state, user id and a
 * 30-second window whether loadData should fetch again. loadData reverses the prompt list, binds
 * it and stores the result in Prefs under "chickhelper", and onViewCreated reads that copy back on
 * the next start. Each guide video holder owns a SimpleExoPlayer; the fragment collects them and
 * shares the playing one through VideoActivity.currentPlayer, so it can pause it on stop, rebind
 * it on resume and release everything on destroy.
 */
package com.gallelix.supertao.ui.v2.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.FloatEggNew;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.ItemGuideVideoBinding;
import com.gallelix.supertao.databinding.MainChickFragmentBinding;
import com.gallelix.supertao.databinding.MainChickItemCyrkBinding;
import com.gallelix.supertao.databinding.MainChickItemMessageBinding;
import com.gallelix.supertao.databinding.MainChickItemZhddBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.v2.ChickHelper;
import com.gallelix.supertao.retrofit.v2.Link;
import com.gallelix.supertao.ui.account.LoginWeiXinActivity;
import com.gallelix.supertao.ui.v2.ChickMessageListActivity;
import com.gallelix.supertao.ui.v2.MainChickVideoDialog;
import com.gallelix.supertao.ui.v2.VideoActivity;
import com.gallelix.supertao.util.NoScrollGridLayoutManager;
import com.gallelix.supertao.ui.v2.shopping.mall.MainChickVideoEvent;
import com.gallelix.supertao.util.NoFastClickUtils;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.Cleaner;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Network;
import ezy.lite.util.Prefs;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles clicks for every view wired through binding.setOnClick(this); onClick dispatches on the
 * view id.
 */
public class ChickFragement extends BaseFragment implements View.OnClickListener {
    MainChickFragmentBinding binding;

    /**
     * Three typed adapters, each attached in onCreateView to one RecyclerView: the message list,
     * the four-column grid and the three-column grid. loadData and the cached path in
     * onViewCreated fill them in one batch.
     */
    ItemTypedAdapter adapterMessage = new ItemTypedAdapter(HeadItemMessageHolder.class);
    ItemTypedAdapter adapterCyrk = new ItemTypedAdapter(ItemCyrkHolder.class);
    ItemTypedAdapter adapterZhdd = new ItemTypedAdapter(ItemZhddHolder.class);
    /**
     * Every player created by guideAdapter's holders is appended here so onDestroy can release
     * them.
     */
    List<SimpleExoPlayer> mGuidePlayers = new ArrayList<>();
    /**
     * Hooks view holder creation rather than binding, so each holder's player is recorded once
     * even though the holder is later rebound to other items.
     */
    BaseAdapter guideAdapter = new ItemAdapter<Link, ItemVideoHolder>(ItemVideoHolder.class) {
        @Override
        public ItemVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemVideoHolder holder = super.onCreateViewHolder(parent, viewType);
            mGuidePlayers.add(holder.player);
            return holder;
        }
    };
    /**
     * Scroll distance in pixels over which the header fades in, set in onCreateView to 200 dp
     * minus 75 dp; at density 2 that is 400 - 150 = 250 px.
     */
    private int defY = 0;
    /**
     * Null until show first runs, which is how show tells the first display apart from later ones;
     * afterwards it holds the login state seen at the last show.
     */
    private Boolean mIsLoggedIn = null;
    private int mUserId = 0;
    /**
     * Compared with the current time in show; onResume resets it to 0, so the next 30-second check
     * there sees a gap far above 30000 ms.
     */
    private long mLastUpdateTime = 0;
    /**
     * link holds the last prompt of the latest list, the one shown as the tip; newLink holds the
     * prompt last fetched by getSingleTishiyu.
     */
    private Link link = new Link();
    private Link newLink = new Link();
    /**
     * Target for btn_question, copied from retrieve.rule; while it is empty the button only checks
     * the network and does nothing else.
     */
    private String rule = "";
    /**
     * Selects the clip the next tap on the idle chick plays: "stay" leads to yaohuang1,
     * "yaohuang1" to yaohuang2, and "yaohuang2" to dage and back to "stay".
     */
    private String anmationType = "stay";
    /**
     * Route target for taps on tv_tishiyu, set together with the tip text; when it is empty a tap
     * is only counted.
     */
    private String skipUrl = "";
    /**
     * Inflates the layout, attaches the three lists, blanks the text bindings and starts the idle
     * chick loop; scrolling and the video row are set up later in onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_chick_fragment, container, false);
        binding.listMessage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.listMessage.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).drawable(R.drawable.divider).build());
        binding.listMessage.setAdapter(adapterMessage);
        //设置GridLayoutManager 每行分多少列
        binding.rcListCyrk.setLayoutManager(new NoScrollGridLayoutManager(getContext(), 4));
        binding.rcListCyrk.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).drawable(R.drawable.divider).build());
        binding.rcListCyrk.setAdapter(adapterCyrk);

        binding.rcListZhdd.setLayoutManager(new NoScrollGridLayoutManager(getContext(), 3));
        binding.rcListZhdd.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).drawable(R.drawable.divider).build());
        binding.rcListZhdd.setAdapter(adapterZhdd);
        // The status bar starts white; the scroll listener later switches it to progress_bg at the
        // very top and back to white once the header is nearly opaque.
        StatusBarUtil.setColor(getActivity(), ResourcesCompat.getColor(getResources(), R.color.ysf_white, getActivity().getTheme()), 0);
        binding.setTishiyu("");
        binding.setCyrk("");
        binding.setZhdd("");
        binding.setOnClick(this);
        binding.animationDaiji.setVisibility(View.VISIBLE);
        // The idle clip first plays 15 seconds after the view is created, and the listener below
        // re-posts the same runnable each time a run ends, so it plays once per 15 seconds plus
        // the clip length.
        binding.getRoot().postDelayed(runnable, 15000);
        binding.animationDaiji.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.getRoot().postDelayed(runnable, 15000);

            }
        });
        defY = UIUtils.dp2px(getContext(), 200) - UIUtils.dp2px(getContext(), 75);
        return binding.getRoot();
    }
    /**
     * Shared by the idle loop, setanimationDaiji and onClick; onClick removes it with
     * removeCallbacks before a shake clip so the idle clip cannot start mid-sequence.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Plays the idle clip once; the listener added in onCreateView schedules the next run.
            ChickFragement.this.binding.animationDaiji.playAnimation();
        }
    };

    /**
     * Wires scrolling, the back-to-top button, the guide video row and the bus events, then
     * restores the last stored payload so the screen has content before any request returns.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The scroll offset is clamped to 0..defY and turned into a 0..1 rate; with defY
                // 250 px, a scroll of 125 gives 0.5 and one of 600 gives 1.
                int sy = binding.scroll.getScrollY();
                sy = Math.max(0, sy);
                sy = Math.min(defY, sy);
                float rate = sy / (1.0f * defY);
                // The back-to-top test uses the unclamped scroll position.
                if (binding.scroll.getScrollY() > 1000){
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                }else {
                    binding.btnBackTop.setVisibility(View.GONE);
                }
                // Up to 100 px the header background and title keep whatever alpha they last had;
                // above that, with defY 250, sy 200 gives rate 0.8, background alpha 204 and title
                // alpha 0.8.
                if (sy > 100){
                    binding.detailTopLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.detailTopLayout.getBackground().setAlpha((int)(rate * 255 * 1));
                    binding.tvTitle.setAlpha(rate);
                }
                // rate is 0 only at the very top, which hides the header and restores the
                // progress_bg status bar; above 0.9 the status bar turns white to match the nearly
                // opaque header.
                if (rate > 0){
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    if (rate > 0.9) {
                        StatusBarUtil.setColor(getActivity(),
                                ResourcesCompat.getColor(getResources(), R.color.ysf_white, getActivity().getTheme()), 0);
                    }
                } else if (rate == 0) {
                    binding.headerLayout.setVisibility(View.GONE);
                    StatusBarUtil.setColor(getActivity(),
                            ResourcesCompat.getColor(getResources(), R.color.progress_bg, getActivity().getTheme()), 0);
                }
            }
        });
        ViewCompat.setElevation(binding.btnBackTop,10*getResources().getDisplayMetrics().density) ;
        // Hides the button at once instead of waiting for the scroll listener to see the position
        // drop to 1000 or below.
        binding.btnBackTop.setOnClickListener(v -> {
            binding.scroll.smoothScrollTo(0, 0);
            binding.btnBackTop.setVisibility(View.GONE);
        });
        //开启预取
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        //默认情况下水平列表只预加载当前屏和下一屏的内容的，这里我们增大一点，也预加载下下屏的内容。
        llm.setInitialPrefetchItemCount(6);
        llm.setItemPrefetchEnabled(true);
        binding.listGuide.setLayoutManager(llm);
        // Puts a 10 dp white gap between guide video cards.
        binding.listGuide.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext()).color(Color.WHITE).size(Device.dp2px(10)).build());
        binding.listGuide.setAdapter(guideAdapter);
        // Refetches only for event type 1 and ignores other network state types; both
        // subscriptions end at fragment DESTROY through bindUntilEvent.
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            if (event.type == 1) {
                loadData(Global.session().isLoggedIn());
            }
        });
        // Any MainChickVideoEvent hides the whole guide video section.
        RxBus.ofType(MainChickVideoEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            binding.layVedio.setVisibility(View.GONE);
        });

        // Restores the payload that loadData stored. Its promptList is already in reversed order,
        // so this path does not reverse it again.
        String chickhelper = Prefs.get("chickhelper", "");
        if (!TextUtils.isEmpty(chickhelper)) {
            ChickHelper chickHelper = new Gson().fromJson(chickhelper, new TypeToken<ChickHelper>() {}.getType());
            boolean isFirst = chickHelper.isFirst;
            String launchTitle = chickHelper.launch != null ? chickHelper.launch.title : "";
            String retrieveTitle = chickHelper.retrieve != null ? chickHelper.retrieve.title : "";
            // isFirst, the section titles, hello and greeting are bound whether or not the lists
            // are empty; a missing launch or retrieve block gives an empty title.
            binding.setIsFrist(isFirst);
            binding.setCyrk(launchTitle);
            binding.setZhdd(retrieveTitle);
            binding.setHello(chickHelper.hello);
            binding.setCcjm(chickHelper.greeting);
            // When isFirst is true, the last prompt is not shown as tip text, though it still
            // becomes link below.
            if(!isFirst) {
                int size = chickHelper.promptList.size();
                if(size>=1) {
                    String tishiyu = chickHelper.promptList.get(size - 1).prompt;
                    binding.setTishiyu(tishiyu);
                    skipUrl=chickHelper.promptList.get(size - 1).url;
                    if(!TextUtils.isEmpty(chickHelper.promptList.get(size - 1).url)){
                        binding.setHasUrl(true);
                    }else{
                        binding.setHasUrl(false);
                    }
                }
            }
            // Change notifications stay off while the three adapters are cleared and refilled;
            // each adapter then gets a single notifyDataSetChanged below.
            adapterMessage.setNotifyOnChange(false);
            adapterCyrk.setNotifyOnChange(false);
            adapterZhdd.setNotifyOnChange(false);
            adapterMessage.clear();
            adapterCyrk.clear();
            adapterZhdd.clear();
            // All prompts but the last go into the message list; with [a, b, c] the list shows a
            // and b, and c is the tip.
            for (int i = 0; i < chickHelper.promptList.size()-1; i++) {
                adapterMessage.add(chickHelper.promptList.get(i));
            }
            int size = chickHelper.promptList.size();
            // As in loadData, the last prompt becomes link; an empty cached promptList leaves it.
            if (size >= 1) link = chickHelper.promptList.get(size - 1);
            // A grid section is shown only when its block exists and has at least one item;
            // otherwise it is hidden and its adapter stays empty.
            if (chickHelper.launch!=null&&chickHelper.launch.items.size()!=0) {
                binding.layCyrk.setVisibility(View.VISIBLE);
                adapterCyrk.addAll(chickHelper.launch.items, true);
            }else{
                binding.layCyrk.setVisibility(View.GONE);
            }
            if (chickHelper.retrieve!=null&&chickHelper.retrieve.items.size()!=0) {
                binding.layZhdd.setVisibility(View.VISIBLE);
                adapterZhdd.addAll(chickHelper.retrieve.items, true);
            }else{
                binding.layZhdd.setVisibility(View.GONE);
            }
            // Both the cached path and loadData keep the previous rule when retrieve is null.
            if (chickHelper.retrieve!=null) rule=chickHelper.retrieve.rule;
            adapterMessage.setNotifyOnChange(true);
            adapterMessage.notifyDataSetChanged();
            adapterCyrk.setNotifyOnChange(true);
            adapterCyrk.notifyDataSetChanged();
            adapterZhdd.setNotifyOnChange(true);
            adapterZhdd.notifyDataSetChanged();


        }
    }


    /**
     * On every resume while this page is the visible tab, runs the refresh check and reattaches
     * the shared video player to its card.
     */
    @Override
    public void onResume() {
        super.onResume();
        mLastUpdateTime = 0;
        if (getUserVisibleHint()) {
            show();
            resumePlayer();
        }
    }

    /**
     * Covers tab switches while the fragment is already resumed; before resume, onResume does the
     * showing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            show();
        }
    }

    //显示的时候才加载数据
    void show() {
        // Branches are checked in order: first display, logout, login, account switch, then the
        // 30-second refresh. The tracked user id and login state are updated at the end, whatever
        // branch ran. Example: a user logged out at the previous show and logged in now gets
        // loadData(true).
        binding.setIsLoggedIn(Global.session().isLoggedIn());
        if (mIsLoggedIn == null) { //第一次显示时加载数据
            loadData(Global.session().isLoggedIn());
        } else if (mIsLoggedIn && !Global.session().isLoggedIn()) { //退出后更新数据
            // loadData(false) sends no request, so after logout the previously bound data stays on
            // screen.
            loadData(false);
        } else if (!mIsLoggedIn && Global.session().isLoggedIn()) { //登录后更新数据
            loadData(true);
        } else if (mUserId != Global.info().cid) { //切换账号
            loadData(Global.session().isLoggedIn());
        } else { //超过30秒更新数据
            long now = System.currentTimeMillis();
            if (now - mLastUpdateTime > 30000) {
                loadData(Global.session().isLoggedIn());
            }
        }
        mUserId = Global.info().cid;
        mIsLoggedIn = Global.session().isLoggedIn();
    }


    /**
     * Only a logged-in user triggers a request, for the scene returned by
     * FloatEggNew.getLastScene.
     */
    void loadData(boolean isLoggedIn) {
        int scene = FloatEggNew.getLastScene();
        if (isLoggedIn) {
            API.main().chickhelper(scene)
                    .compose(transform((context, throwable) -> {}))
                    .subscribe(result -> {

                        if (result.data != null) {

                            // The list is reversed in place before it is bound and stored, so its
                            // last element is the current tip and the cached copy keeps this
                            // order.
                            Collections.reverse(result.data.promptList);

                            boolean isFirst = result.data.isFirst;
                            String launchTitle = result.data.launch != null ? result.data.launch.title : "";
                            String retrieveTitle = result.data.retrieve != null ? result.data.retrieve.title : "";
                            binding.setIsFrist(isFirst);
                            binding.setCyrk(launchTitle);
                            binding.setZhdd(retrieveTitle);
                            binding.setHello(result.data.hello);
                            binding.setCcjm(result.data.greeting);
                            int size = result.data.promptList.size();
                            if(size>=1) {
                                String tishiyu = result.data.promptList.get(size - 1).prompt;
                                binding.setTishiyu(tishiyu);
                                // skipUrl follows the tip, so tapping tv_tishiyu opens the link of
                                // the last prompt.
                                skipUrl=result.data.promptList.get(size - 1).url;
                                if(!TextUtils.isEmpty(result.data.promptList.get(size - 1).url)){
                                    binding.setHasUrl(true);
                                }else{
                                    binding.setHasUrl(false);
                                }
                            }
                            adapterMessage.setNotifyOnChange(false);
                            adapterCyrk.setNotifyOnChange(false);
                            adapterZhdd.setNotifyOnChange(false);
                            adapterMessage.clear();
                            adapterCyrk.clear();
                            adapterZhdd.clear();
                            for (int i = 0; i < result.data.promptList.size()-1; i++) {
                                adapterMessage.add(result.data.promptList.get(i));
                            }
                            int proSize = result.data.promptList.size();
                            // An empty promptList leaves the previous link in place.
                            if (proSize >= 1) link = result.data.promptList.get(proSize - 1);
                            if (result.data.launch!=null && result.data.launch.items.size() != 0) {
                                binding.layCyrk.setVisibility(View.VISIBLE);
                                adapterCyrk.addAll(result.data.launch.items, true);
                            } else {
                                binding.layCyrk.setVisibility(View.GONE);
                            }
                            if (result.data.retrieve!=null&&result.data.retrieve.items.size() != 0) {
                                binding.layZhdd.setVisibility(View.VISIBLE);
                                adapterZhdd.addAll(result.data.retrieve.items, true);
                            } else {
                                binding.layZhdd.setVisibility(View.GONE);
                            }
                            if (result.data.retrieve!=null) rule=result.data.retrieve.rule;
                            adapterMessage.setNotifyOnChange(true);
                            adapterMessage.notifyDataSetChanged();
                            adapterCyrk.setNotifyOnChange(true);
                            adapterCyrk.notifyDataSetChanged();
                            adapterZhdd.setNotifyOnChange(true);
                            adapterZhdd.notifyDataSetChanged();

                            // Only fresh results fill the guide row; the cached path in
                            // onViewCreated does not touch guideAdapter.
                            if (result.data.novice != null && result.data.novice.items.size() != 0) {
                                binding.layVedio.setVisibility(View.VISIBLE);
                                LogUtil.e("===> " + guideAdapter.getItemCount() + ", " + result.data.novice.items.size());
                                guideAdapter.addAll(result.data.novice.items, true);

                            } else {
                                binding.layVedio.setVisibility(View.GONE);
                            }
                            // Stored after the reversal, so onViewCreated can bind it as it is.
                            Prefs.apply("chickhelper", new Gson().toJson(result.data));
                        }
                    });
        }
    }
    /**
     * Fetches one tip for the current scene when the network is up and animates it in with
     * setText. skipUrl, hasUrl and newLink change only when the response carries non-empty prompt
     * text.
     */
    private void getSingleTishiyu(){
        if (Network.checkNetwork(getContext())) {
        int scene = FloatEggNew.getLastScene();
        if (TextUtils.isEmpty(newLink.prompt)&&null!=link) {
        }
            API.main().getPrompt(scene, 1)
                    .compose(transform((context, throwable) -> {}))
                    .subscribe(result -> {
                        if (result.data != null && !TextUtils.isEmpty(result.data.prompt)) {
                            setText(result.data.prompt);
                            skipUrl=result.data.url;
                            binding.setHasUrl(!TextUtils.isEmpty(result.data.url));
                            // Only newLink takes the fetched prompt; the message list and link
                            // stay as they were.
                            newLink=result.data;
                        }
                    });
        }
    }
    /**
     * Makes the first view visible and hides the other three. onClick passes the clip about to
     * play first, and setanimationDaiji's listener passes animationDaiji first to return to idle.
     */
    void setVisibile(LottieAnimationView daiji,LottieAnimationView yaohuang1,LottieAnimationView yaohuang2,LottieAnimationView dage){
        daiji.setVisibility(View.VISIBLE);
        yaohuang1.setVisibility(View.GONE);
        yaohuang2.setVisibility(View.GONE);
        dage.setVisibility(View.GONE);
    }
    /**
     * This adds a listener each time it is called, which removes itself when the clip ends: all
     * four chicks are reset to idle and the 15 s idle timer is re-posted.
     */
    void setanimationDaiji(LottieAnimationView daiji){
        daiji.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing the listener on first end keeps each tap's listener from firing again
                // when the same clip view is reused by a later tap.
                daiji.removeAnimatorListener(this);
                setVisibile(binding.animationDaiji,binding.animationYaohuang1,binding.animationYaohuang2,binding.animationDage);
                binding.getRoot().postDelayed(runnable, 15000);
            }
        });
    }
    // 旧文案淡出后再显示新文案
    void setText(String text) {
        // The old text fades out first; its end action hides the view and starts the fade-in only
        // for non-empty text, so an empty text leaves tv_tishiyu hidden.
        setSyncingText0(new Runnable() {
            @Override
            public void run() {
                ChickFragement.this.binding.tvTishiyu.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(text)) {
                    // 执行进入动画
                    setSyncingText1(text);
                }
            }
        });
    }

    // 过渡动画 退出
    void setSyncingText0(Runnable runnable) {
        // With no current text there is nothing to fade, so the end action runs at once; otherwise
        // it runs after a 100 ms fade to alpha 0 and scale 0.8.
        if (!TextUtils.isEmpty(binding.tvTishiyu.getText())) {
            binding.tvTishiyu.animate().alpha(0.0f).scaleX(0.8f).scaleY(0.8f).setDuration(100).withEndAction(runnable).start();
        } else {
            runnable.run();
        }
    }
    // 过渡动画 进入
    void setSyncingText1(String text) {
        // Starts from the alpha 0 and scale 0.8 the exit ended at, then grows back to full over
        // 100 ms; translationX is also reset to 0.
        binding.setTishiyu(text);
        binding.tvTishiyu.setVisibility(View.VISIBLE);
        binding.tvTishiyu.setAlpha(0.0f);
        binding.tvTishiyu.setScaleX(0.8f);
        binding.tvTishiyu.setScaleY(0.8f);
        binding.tvTishiyu.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).translationX(0f).setDuration(100).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_kf:
                StatService.trackCustomEvent(v.getContext(),"helper_top_service","CLICK");
                Unicorn.openServiceActivity(v.getContext(), "我的客服", new ConsultSource("#", "超级淘服务", "service"));
                break;
            case R.id.tv_tishiyu:
                StatService.trackCustomEvent(v.getContext(),"helper_tips_link","CLICK");
                // The tap is always counted, but it routes only when the current tip has a url.
                if(!TextUtils.isEmpty(skipUrl)){
                    Route.go(getContext(), skipUrl);
                }
                break;
            //点击鸡跳跃特效，互动式文案
            case R.id.animation_daiji:
            // Each tap on the idle chick asks for a new tip, even when the clip does not advance.
            getSingleTishiyu();
            StatService.trackCustomEvent(v.getContext(),"helper_tips_chick","CLICK");
            // Taps while the idle clip itself is playing do not advance the sequence. During a
            // shake or dage clip animationDaiji is hidden, so taps land on the cases below, which
            // only fetch a tip.
            if (!binding.animationDaiji.isAnimating()) {
                if(anmationType.equals("stay")){
                    // Cancels the pending idle play so it cannot start while this clip runs;
                    // setanimationDaiji re-posts it when the clip ends.
                    binding.getRoot().removeCallbacks(runnable);
                    setVisibile(binding.animationYaohuang1,binding.animationDaiji,binding.animationYaohuang2,binding.animationDage);
                    binding.animationYaohuang1.playAnimation();
                    anmationType="yaohuang1";
                    setanimationDaiji(binding.animationYaohuang1);
                }else if(anmationType.equals("yaohuang1")){
                    binding.getRoot().removeCallbacks(runnable);
                    setVisibile(binding.animationYaohuang2,binding.animationDaiji,binding.animationYaohuang1,binding.animationDage);
                    binding.animationYaohuang2.playAnimation();
                    anmationType="yaohuang2";
                    setanimationDaiji(binding.animationYaohuang2);
                }else if(anmationType.equals("yaohuang2")){
                    binding.getRoot().removeCallbacks(runnable);
                    setVisibile(binding.animationDage,binding.animationDaiji,binding.animationYaohuang1,binding.animationYaohuang2);
                    binding.animationDage.playAnimation();
                    // Three taps complete a cycle: yaohuang1, then yaohuang2, then dage, which
                    // sets the state back to "stay".
                    anmationType="stay";
                    setanimationDaiji(binding.animationDage);
                }

            }
            break;
            //点击摇晃动画，获取文案
            case R.id.animation_yaohuang1:
                getSingleTishiyu();
                break;
            case R.id.animation_yaohuang2:
                getSingleTishiyu();
                break;
                //点击大鸡动画，获取文案
            case R.id.animation_dage:
                getSingleTishiyu();
                break;
            case R.id.btn_message_list:
                // Logged-out users are sent to the login screen instead of the message list.
                if (!Global.session().isLoggedIn()){
                    ContextUtil.startActivity(v.getContext(), LoginWeiXinActivity.class);
                } else {
                    ContextUtil.startActivity(v.getContext(), ChickMessageListActivity.class, new Bundle());
                }
                break;
            case R.id.btn_hide_guide://教程关闭按钮
                StatService.trackCustomEvent(v.getContext(),"helper_video_close","CLICK");
                MainChickVideoDialog dialog=new MainChickVideoDialog(v.getContext());
                dialog.show();
                break;
            case R.id.btn_question:
                // Without a network the tap does nothing, and the event is not counted either.
                if (Network.checkNetwork(getContext())){
                    StatService.trackCustomEvent(v.getContext(),"helper_find_order_help","CLICK");
                    if(!TextUtils.isEmpty(rule)){
                        Route.go(v.getContext(),""+rule);
                    }
                }
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // VideoActivity.currentPlayer is a shared static field that holds whichever guide item
        // player was started last. The fragment pauses it on stop and releases it, with the other
        // guide players, on destroy.
        if (VideoActivity.currentPlayer != null) {
            VideoActivity.currentPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * Releases the shared current player first, then every recorded guide player except that one
     * so it is not released twice, and finally the media source held by VideoActivity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (VideoActivity.currentPlayer != null) {
            VideoActivity.currentPlayer.release();
        }
        for (SimpleExoPlayer player : mGuidePlayers) {
            if (player != VideoActivity.currentPlayer) player.release();
        }
        if (VideoActivity.mediaSource != null) {
            VideoActivity.mediaSource.releaseSource();
        }
    }
    /**
     * Only holders attached to the RecyclerView are checked; the one whose player is the shared
     * current player gets its own TextureView back as the video surface.
     */
    public void resumePlayer(){
        // 点击播放后，返回首页，重新给播放的Item绑定播放器
        RecyclerView rv = binding.listGuide;
        for (int i = 0; i < rv.getChildCount(); i++) {
            ItemVideoHolder holder = (ItemVideoHolder) rv.getChildViewHolder(rv.getChildAt(i));
            if (holder.player == VideoActivity.currentPlayer) {
                holder.player.setVideoTextureView(holder.binding.video);
            }
        }
    }

    static class GuideDiffCallback extends DiffUtil.Callback {
        List<Link> oldList;
        List<Link> newList;

        public GuideDiffCallback(List<Link> o, List<Link> n) {
            oldList = o;
            newList = n;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldItemPosition == newItemPosition;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            LogUtil.e("sql --oldList.get(oldItemPosition).title" + oldList.get(oldItemPosition).title + "newList.get(newItemPosition).title" + newList.get(newItemPosition).title);
            LogUtil.e("sql --oldList.get(oldItemPosition).url" + oldList.get(oldItemPosition).url + "newList.get(newItemPosition).url" + newList.get(newItemPosition).url);
            return (oldList.get(oldItemPosition).url).equals(newList.get(newItemPosition).url) && (oldList.get(oldItemPosition).title).equals(newList.get(newItemPosition).title);
        }
    }

    /**
     * Each holder owns one muted, paused SimpleExoPlayer drawing into its TextureView. refresh
     * prepares a source when the item url changes and may autoplay, and play makes this player the
     * shared current one.
     */
    @ItemClass(Link.class)
    @ItemLayout(R.layout.item_guide_video)
    public static class ItemVideoHolder extends ItemBindingHolder<Link, ItemGuideVideoBinding> implements View.OnClickListener {

        /**
         * This field is static, built by the first holder's constructor and shared by all holders,
         * with one SimpleCache in the "media" folder, capped at 100 MiB (100 * 1024 * 1024 bytes)
         * through LRU eviction.
         */
        static DataSource.Factory dsFactory;
        SimpleExoPlayer player;
        MediaSource mediaSource;
        /**
         * Keeps the isPlaying and isShowCover bindings in step with the player. Playing means
         * playWhenReady with a state other than ENDED or IDLE, and the cover stays up while
         * stopped or until the holder has been started.
         */
        Player.DefaultEventListener mEventListener = new Player.DefaultEventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                super.onPlayerError(error);
                // A playback error wipes the app caches through Cleaner and is logged.
                Cleaner.cleanAllCache(getParent().getContext());
                LogUtil.e(this + "" + error.toString());
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int state) {
                LogUtil.e(getLayoutPosition() + ", playWhenReady = " + playWhenReady + ", state =" + state);
                boolean isStopped = (state == Player.STATE_ENDED || state == Player.STATE_IDLE);
                binding.setIsPlaying(playWhenReady && !isStopped);

                LogUtil.e("isShowCover = " + (!playWhenReady || isStopped));
                binding.setIsShowCover(isStopped || !isStarted);
                binding.executePendingBindings();
            }
        };
        /**
         * Set by autoplay in refresh or by play; until then the cover stays visible even when the
         * player changes state.
         */
        boolean isStarted = false;
        /**
         * Url of the item this player was last prepared with; refresh skips all work when it
         * equals the new item's url.
         */
        String url = "";

        public ItemVideoHolder(View v) {
            super(v);
            binding.setOnClick(this);
            // The player gets an adaptive track selector, the default load control and renderers;
            // it starts paused and muted and draws into binding.video from the start.
            TrackSelection.Factory tsFactory = new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());
            TrackSelector trackSelector = new DefaultTrackSelector(tsFactory);
            LoadControl loadControl = new DefaultLoadControl();
            RenderersFactory renderersFactory = new DefaultRenderersFactory(v.getContext().getApplicationContext());
            player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector, loadControl);
            player.setPlayWhenReady(false);
            player.addListener(mEventListener);

            player.setVideoTextureView(binding.video);
            player.setVolume(0f);

            if (dsFactory == null) {
                LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024);
                SimpleCache simpleCache = new SimpleCache(new File(itemView.getContext().getApplicationContext().getCacheDir(), "media"), evictor);
                // Requests are read through the shared SimpleCache, with network loads going
                // through DefaultDataSourceFactory using API.UA as the user agent.
                DataSource.Factory defaultDataSourceFactory = new DefaultDataSourceFactory(itemView.getContext().getApplicationContext(), API.UA, new DefaultBandwidthMeter());
                dsFactory = new CacheDataSourceFactory(simpleCache, defaultDataSourceFactory, 2);
            }

            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        @Override
        public void refresh() {
            // Skips a holder with no parent and a rebind to the same url, so scrolling back to a
            // card does not prepare its player again.
            if (itemView.getParent() == null || url.equals(item.url)) {
                return;
            }
            url = item.url;
            binding.setItem(item);
            LogUtil.e("sql----item.title---" + item.title + "***" + position);

            // Each new url gets a fresh ExtractorMediaSource read through the shared cache
            // factory, and the player is prepared with it at once.
            mediaSource = new ExtractorMediaSource(Uri.parse(item.url),
                    dsFactory, new DefaultExtractorsFactory(), null, null);

            // Prepare the player with the source.
            player.prepare(mediaSource);

            // 是否自动播放
            if (getAdapterPosition() == 0 && Network.getNetWorkType(itemView.getContext()) == Network.TYPE_WIFI) {
                // Only the first card autoplays, and only on Wi-Fi: it becomes the shared current
                // player, starts muted and shows the volume button for 3 seconds.
                VideoActivity.currentPlayer = player;
                binding.setIsShowCover(false);
                player.setVolume(0f);
                isStarted = true;
                player.setPlayWhenReady(true);
                binding.btnVolume.setVisibility(View.VISIBLE);
                binding.btnVolume.setImageResource(R.mipmap.main_chick_volume_off);
                itemView.postDelayed(() -> binding.btnVolume.setVisibility(View.GONE), 3000);
            } else {
                // Every other card shows its cover and waits for a tap on btn_play.
                binding.setIsShowCover(true);
                player.setPlayWhenReady(false);
            }
            LogUtil.e(this + ", url = " + item.url + ", state = " + player.getPlaybackState());
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_volume:
                    // Volume is either 0 or 1; the icon follows the new value.
                    if (player.getVolume() > 0f) {
                        player.setVolume(0f);
                        binding.btnVolume.setImageResource(R.mipmap.main_chick_volume_off);
                    } else {
                        player.setVolume(1f);
                        binding.btnVolume.setImageResource(R.mipmap.main_chick_volume_on);
                    }
                    break;
                case R.id.btn_play:
                    StatService.trackCustomEvent(v.getContext(),"helper_video_click_play","CLICK");
                    play();
                    break;
                default:
                    // Taps elsewhere on the card open VideoActivity with this view, player and
                    // source only while the card is playing; fast repeated taps are ignored.
                    if (NoFastClickUtils.isFastClick()) return;
                    StatService.trackCustomEvent(v.getContext(),"helper_video_click_playing","CLICK");
                    if (binding.getIsPlaying()) {
                        VideoActivity.start(binding.video, player, mediaSource);
                    }
            }
        }

        void play() {
            isStarted = true;
            // Pauses every other attached holder and clears its transition name, so only this card
            // plays among the visible ones. The player then becomes the shared current one; if it
            // is ENDED or IDLE it is prepared again and rewound to 0. The volume button shows the
            // current mute state for 3 seconds.
            RecyclerView rv = (RecyclerView) getParent();
            for (int i = 0; i < rv.getChildCount(); i++) {
                ItemVideoHolder holder = (ItemVideoHolder) rv.getChildViewHolder(rv.getChildAt(i));
                if (holder == this) continue;
                // This clears the transition name on the other holder's video view.
                ViewCompat.setTransitionName(holder.binding.video, "");
                if (holder.player.getPlayWhenReady()) {
                    holder.player.setPlayWhenReady(false);
                }
            }
            VideoActivity.currentPlayer = player;
            LogUtil.e(this + ", url = " + item.url + ", state = " + player.getPlaybackState());
            int state = player.getPlaybackState();
            if (state == Player.STATE_ENDED || state == Player.STATE_IDLE) {
                player.prepare(mediaSource);
                player.seekTo(0);
            }
            player.setPlayWhenReady(true);

            binding.btnVolume.setVisibility(View.VISIBLE);
            if (player.getVolume() > 0f) {
                binding.btnVolume.setImageResource(R.mipmap.main_chick_volume_on);
            } else {
                binding.btnVolume.setImageResource(R.mipmap.main_chick_volume_off);
            }
            itemView.postDelayed(() -> binding.btnVolume.setVisibility(View.GONE), 3000);
        }
    }

    /**
     * Cells of the three-column retrieve grid; they add nothing to their base class.
     */
    @ItemClass(Link.class)
    @ItemLayout(R.layout.main_chick_item_zhdd)
    public static class ItemZhddHolder extends ItemBindingHolder<Link, MainChickItemZhddBinding> {
        public ItemZhddHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Cells of the four-column launch grid; they add nothing to their base class.
     */
    @ItemClass(Link.class)
    @ItemLayout(R.layout.main_chick_item_cyrk)
    public static class ItemCyrkHolder extends ItemBindingHolder<Link, MainChickItemCyrkBinding> {
        public ItemCyrkHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Rows of the message list, which holds every prompt except the last.
     */
    @ItemClass(Link.class)
    @ItemLayout(R.layout.main_chick_item_message)
    public static class HeadItemMessageHolder extends BindingHolder<Link, MainChickItemMessageBinding> implements View.OnClickListener {

        public HeadItemMessageHolder(View itemView) {
            super(itemView);
            binding.setOnClick(this);
        }

        @Override
        public void refresh() {
            // hasUrl is set after executePendingBindings, so it takes effect on the next binding
            // pass rather than immediately.
            binding.setItem(item);
            binding.executePendingBindings();
            if(!TextUtils.isEmpty(item.url)){
                binding.setHasUrl(true);
            }else{
                binding.setHasUrl(false);
            }
        }

        @Override
        public void onClick(View v) {
            // Only btn_lianjie routes; other views wired to this listener do nothing, and an empty
            // url is ignored.
            if(v.getId()==R.id.btn_lianjie){
                if(!TextUtils.isEmpty(item.url)){
                    Route.go(getParent().getContext(), ""+item.url);
                }
            }

        }
    }
}
