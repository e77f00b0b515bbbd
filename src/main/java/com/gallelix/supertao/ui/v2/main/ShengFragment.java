/*
 * Shows a main-screen tab of income counters, a flipping speedup badge and three item lists
 * (lianhua, game, fuli). Content comes first from the bundled asset v2/sheng.json and then from
 * the network through load(), which always ends in fillData(). show() decides whether to reload by
 * comparing the login state, user id and time of the last logged-in load with what it saw on its
 * previous call. The static MainActivity.isShowing and MainActivity.isRunning flags, shared with
 * the activity, choose whether counters show the fresh data or the old values in Global.incomeData
 * that a later roll animation starts from. RxBus events trigger reloads, scroll-to-top and that
 * roll sequence, while server info is fetched and retried every 5 s on failure.
 */
package com.gallelix.supertao.ui.v2.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.gallelix.supertao.FloatEggNew;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.V2FragmentMainShengBinding;
import com.gallelix.supertao.databinding.V2ShengItemFuliBinding;
import com.gallelix.supertao.event.HiddenIndexAnimEvent;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.event.NewUserMsgEvent;
import com.gallelix.supertao.event.ScrollTopEvent;
import com.gallelix.supertao.event.ShengAnimEvent;
import com.gallelix.supertao.event.StartIndexAnimEvent;
import com.gallelix.supertao.event.UserMsgEvent;
import com.gallelix.supertao.retrofit.v2.Link;
import com.gallelix.supertao.retrofit.v2.MainSheng;
import com.gallelix.supertao.retrofit.zsjc.ZsjcServer;
import com.gallelix.supertao.ui.v2.common.holder.GameHolder;
import com.gallelix.supertao.ui.v2.common.holder.ImageLinkWCMPHolder;
import com.gallelix.supertao.util.NoScrollGridLayoutManager;
import com.gallelix.supertao.util.NoScrollLinearLayoutManager;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.Device;
import ezy.lite.util.IoUtil;
import ezy.lite.util.LogUtil;

import java.text.DecimalFormat;

/**
 * Serves as its own pull-refresh listener, with only pull-to-refresh enabled, and as the click
 * listener that the layout binding calls for the two speedup views.
 */
public class ShengFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Assigned in onCreateView; every other method dereferences it, so none of them may run before
     * the view exists.
     */
    V2FragmentMainShengBinding binding;
    /**
     * Each refill in fillData passes true as the second argument to addAll on these adapters.
     */
    ItemAdapter mAdapterLianhua = new ItemAdapter<>(ImageLinkWCMPHolder.class);
    ItemAdapter mAdapterFuli = new ItemAdapter<>(FuliHolder.class);
    ItemAdapter mAdapterGame = new ItemAdapter<>(GameHolder.class);
    /**
     * Counter animators for today's income (three decimals), balance and consume amount (two
     * decimals each).
     */
    RiseAnimator mAnimatorIncomeToday;
    RiseAnimator mAnimatorBalance;
    RiseAnimator mAnimatorConsumeAmount;
    ObjectAnimator mSwingAnimator;
    /**
     * The same instance is posted once from onViewCreated and reposted after each failed server
     * request, so all retries go through it.
     */
    Runnable getServerRunnable = new Runnable() {
        @Override
        public void run() {
            getServerData();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.v2_fragment_main_sheng, container, false);
        binding.setOnClick(this);
        binding.lianhua.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Transparent 10 dp gaps between the horizontal items, including one after the last item.
        binding.lianhua.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext()).color(Color.TRANSPARENT).size(Device.dp2px(10)).showLastDivider().build());
        mAnimatorIncomeToday = new RiseAnimator(binding.txtIncomeToday, "##,###,###,##0.000");
        mAnimatorBalance = new RiseAnimator(binding.tvBalance, "##,###,###,##0.00");
        mAnimatorConsumeAmount = new RiseAnimator(binding.tvConsumeMount,"##,###,###,##0.00");
        binding.lianhua.setAdapter(mAdapterLianhua);
        // Two columns; with vertical scrolling off and auto-measure on, the grid lays out all rows
        // and scrolls with the outer NestedScrollView.
        GridLayoutManager gm = new NoScrollGridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gm.setAutoMeasureEnabled(true);
        binding.game.setLayoutManager(gm);
        binding.game.setAdapter(mAdapterGame);
        binding.game.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).color(Color.TRANSPARENT).size(Device.dp2px(10)).showLastDivider().build());
        // Same sizing idea for fuli: a vertical list that measures its full height, split by 1 px
        // white dividers with none after the last item.
        LinearLayoutManager lm = new NoScrollLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        lm.setAutoMeasureEnabled(true);
        binding.fuli.setLayoutManager(lm);
        binding.fuli.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).color(Color.WHITE).size(1).build());
        binding.fuli.setAdapter(mAdapterFuli);
        binding.refresh.setIsRefreshEnabled(true);
        binding.refresh.setIsLoadMoreEnabled(false);
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setOnRefreshListener(this);

        //摇摆动画，结束后重复播放
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivCjqx, "rotation", 0, -15, 15, -15, 15, 0);
        mSwingAnimator = animator;
        animator.setDuration(700);
        animator.setStartDelay(2000);
        // The listener is attached right after start; the 2000 ms delay means the first swing
        // cannot end before it is in place.
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Restarting from the end callback loops until onDestroyView cancels it. The 2000 ms
                // start delay applies again before every swing.
                animation.start();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
        // otherwise call start again and keep the loop alive past the view.
        if (mSwingAnimator != null) {
            mSwingAnimator.removeAllListeners();
            mSwingAnimator.cancel();
            mSwingAnimator = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The logged-in layout state is shown until show() sets the real session state.
        binding.setIsLoggedIn(true);
        try {
            // Gives the lists placeholder content before any network reply; a missing or
            // unparsable asset is printed and skipped, and null data makes fillData mark the
            // refresh as failed.
            String json = IoUtil.readString(getContext().getAssets().open("v2/sheng.json"));
            Result<MainSheng> result = API.from(json, new TypeToken<Result<MainSheng>>() {
            }.getType());
            fillData(result.data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each RxBus subscription here is disposed at the fragment's DESTROY event; a network
        // event of type 1 reloads unless the activity's intro state is showing.
        RxBus.ofType(NetworkStateEvent.class).compose(this.<NetworkStateEvent>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            if (event.type == 1 && !MainActivity.isShowing) {
                load(Global.session().isLoggedIn());
            }
        });
        binding.btnBackTop.setOnClickListener(v -> {
            binding.scroll.smoothScrollTo(0, 0);
            binding.btnBackTop.setVisibility(View.GONE);
        });
        binding.scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The back-to-top button appears only past 1600 px of scroll: at 1601 it shows, at
                // 1600 it hides.
                if (binding.scroll.getScrollY() > 1600) {
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.btnBackTop.setVisibility(View.GONE);
                }
            }
        });
        RxBus.ofType(NewUserMsgEvent.class).compose(this.<NewUserMsgEvent>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            if (!MainActivity.isShowing) {
                load(Global.session().isLoggedIn());
            }
        });
        // Only scroll-top events whose type equals this tab's position act here.
        RxBus.ofType(ScrollTopEvent.class).compose(this.<ScrollTopEvent>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            if (event.type == MainActivity.POSITION_SHENG) {
                binding.scroll.smoothScrollTo(0, 0);
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });


        // Consume amount rolls at once from its old to new value; 600 ms later
        // PlayProgressThenRise plays the progress view and then rolls income and balance.
        RxBus.ofType(ShengAnimEvent.class).compose(this.<ShengAnimEvent>bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            mAnimatorConsumeAmount.rise(Global.incomeData.oldConsumeAmount, Global.incomeData.consumeAmount);
            binding.getRoot().postDelayed(new PlayProgressThenRise(this), 600);
        });

        // Posting defers the first server-info request until the view is attached and laid out.
        binding.getRoot().post(getServerRunnable);
    }

    /**
     * Flips the speedup badge forever: after 3000 ms it turns edge-on, swaps which of speedupImage
     * and speedupForeground is visible, then turns back with no delay and calls itself. On EMUI
     * from API N on, a horizontal squash to scaleX 0 and back replaces the Y rotation.
     * withEndAction runs only when an animation ends normally, so animate().cancel() in fillData
     * ends the cycle.
     */
    void play() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !RomUtil.isEmui()) {
            binding.speedup.animate().setStartDelay(3000).rotationY(90).withEndAction(new Runnable() {
                @Override
                public void run() {
                    if (binding.speedupImage.getVisibility() == View.GONE) {
                        binding.speedupImage.setVisibility(View.VISIBLE);
                        binding.speedupForeground.setVisibility(View.GONE);
                    } else {
                        binding.speedupImage.setVisibility(View.GONE);
                        binding.speedupForeground.setVisibility(View.VISIBLE);
                    }
                    // Jumping to -90 makes the second half come in from the opposite edge, so the
                    // swap reads as one flip rather than a swing back.
                    binding.speedup.setRotationY(-90);
                    binding.speedup.animate().setStartDelay(0).rotationY(0).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            play();
                        }
                    }).start();
                }
            }).start();
        } else {
            binding.speedup.animate().setStartDelay(3000).scaleX(0).withEndAction(new Runnable() {
                @Override
                public void run() {
                    if (binding.speedupImage.getVisibility() == View.GONE) {
                        binding.speedupImage.setVisibility(View.VISIBLE);
                        binding.speedupForeground.setVisibility(View.GONE);
                    } else {
                        binding.speedupImage.setVisibility(View.GONE);
                        binding.speedupForeground.setVisibility(View.VISIBLE);
                    }
                    binding.speedup.animate().setStartDelay(0).scaleX(1).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            play();
                        }
                    }).start();
                }
            }).start();
        }
    }

    /**
     * Null data marks the pull-refresh as failed and leaves the view unchanged. Otherwise counters
     * are set in up to three steps: the arrow drawable from Global.incomeData, then either the
     * fresh values when MainActivity is neither running nor showing, or the formatted old values
     * when it is both. In the mixed flag cases the counter texts are not set here.
     */
    void fillData(MainSheng data){

        if (data == null) {
            binding.refresh.failure();
            return;
        } else binding.refresh.finish();

        binding.setItem(data);
        if (data.isRaiseIncome) {
            play();
        } else {
            binding.speedupForeground.setClickable(false);
            binding.speedup.animate().cancel();
        }
        binding.speedupRing.setProgress(data.progress);
        if (Global.incomeData != null) {
            // isIncomeTodayUp 0 removes the drawable; 1 shows it enabled; any other value shows it
            // disabled.
            if (Global.incomeData.isIncomeTodayUp == 0) {
                binding.txtIncomeToday.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (Global.incomeData.isIncomeTodayUp == 1) {
                binding.txtIncomeToday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.v2_sheng_up_down, 0);
                binding.txtIncomeToday.setEnabled(true);

            } else {
                binding.txtIncomeToday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.v2_sheng_up_down, 0);
                binding.txtIncomeToday.setEnabled(false);
            }
        }
        // Idle state: fresh values from the reply override the drawable chosen above and are
        // written as plain strings, unformatted.
        if (!MainActivity.isRunning && !MainActivity.isShowing) {
            if (data.isIncomeTodayUp == 0) {
                binding.txtIncomeToday.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (data.isIncomeTodayUp == 1) {
                binding.txtIncomeToday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.v2_sheng_up_down, 0);
                binding.txtIncomeToday.setEnabled(true);
            } else {
                binding.txtIncomeToday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.v2_sheng_up_down, 0);
                binding.txtIncomeToday.setEnabled(false);
            }
            binding.tvBalance.setText(data.balance + "");
            binding.tvConsumeMount.setText(data.consumeAmount + "");
            binding.txtIncomeToday.setText(data.incomeToday + "");
        } else if (MainActivity.isRunning&&MainActivity.isShowing&&Global.incomeData!=null){
            if (Global.incomeData.isIncomeTodayUp == 0) {
                binding.txtIncomeToday.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (Global.incomeData.isIncomeTodayUp == 1) {
                binding.txtIncomeToday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.v2_sheng_up_down, 0);
                binding.txtIncomeToday.setEnabled(true);

            } else {
                binding.txtIncomeToday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.v2_sheng_up_down, 0);
                binding.txtIncomeToday.setEnabled(false);
            }

            binding.tvBalance.setText(new DecimalFormat("##,###,###,##0.00").format(Global.incomeData.oldBalance) + "");
            binding.tvConsumeMount.setText(new DecimalFormat("##,###,###,##0.00").format(Global.incomeData.oldConsumeAmount) + "");
            binding.txtIncomeToday.setText(Global.incomeData.oldIncomeToday + "");
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Four or more items align left; up to three are centred, e.g. 3 items centred, 4 left. A
        // 24 dp bottom margin is kept either way.
        if (data.lianhua.items.size() > 3) {// 数量大于3个时靠左
            params.gravity = Gravity.LEFT;
        } else {// 小于等于3个时选择居中
            params.gravity = Gravity.CENTER;
        }
        params.setMargins(0, 0, 0, Device.dp2px(24));
        binding.llNianhua.setLayoutParams(params);
        mAdapterLianhua.addAll(data.lianhua.items, true);
        // The game section is hidden when the reply has no game block, no item list or an empty
        // one.
        if (data.game != null && data.game.items != null && data.game.items.size() > 0) {
            binding.llGame.setVisibility(View.VISIBLE);
            mAdapterGame.addAll(data.game.items, true);
        } else {
            LogUtil.e("+++++++-----llGame---false---->");
            binding.llGame.setVisibility(View.GONE);
        }
        mAdapterFuli.addAll(data.fuli.items, true);
    }

    //网络数据加载
    void load(boolean isLoggedIn) {
        // Only the logged-in path stamps mLastUpdateTime, which show() uses for its 30 s check,
        // and also refreshes server info; the logged-out path calls sheng401 instead. Both paths
        // mark the refresh failed on error and hand any reply to fillData.
        if (isLoggedIn) {
            mLastUpdateTime = System.currentTimeMillis();
            API.v2().sheng().compose(ShengFragment.this.transform((context, throwable) -> {
                        binding.refresh.failure();
                    })
            ).subscribe(result -> {
                fillData(result.data);
            });
            getServerData();
        }else{
            API.v2().sheng401().compose(ShengFragment.this.transform((context, throwable) -> {
                        binding.refresh.failure();
                    })
            ).subscribe(result -> {
                fillData(result.data);
            });
        }
    }

    //获取服务器数据
    void getServerData(){
        // Each failure posts getServerRunnable again 5000 ms later, so attempts repeat every 5 s
        // while requests fail. A reply with no data is ignored without a retry; otherwise it is
        // stored in the session.
        API.Transformer<Result<ZsjcServer>> tf = new API.Transformer(this)
                .error(((context, e) -> {
                    binding.getRoot().postDelayed(getServerRunnable, 5000);
                }));
        API.main().zsjcServer().compose(tf).subscribe(result -> {
            if (result == null || result.data == null) return;
            Global.session().setServerInfo(result.data);
        });
    }

    //界面显示的时候加载数据
    Boolean mIsLoggedIn = null;
    /**
     * With mIsLoggedIn (null before the first show), these record the state seen by the previous
     * show() call.
     */
    int mUserId = 0;
    long mLastUpdateTime = 0;
    /**
     * Reloads on the first call, on any login change (in to out loads the logged-out data, out to
     * in the logged-in data), or on a changed user id. With nothing changed it reloads only if
     * more than 30 s passed since the last logged-in load: stamp 0 and now 31000 ms reloads, now
     * 30000 ms does not. onResume resets the stamp to 0, so the next show after it always reloads.
     */
    void show(){
        binding.setIsLoggedIn(Global.session().isLoggedIn());
        if (mIsLoggedIn == null) {
            load(Global.session().isLoggedIn());
        }else if (mIsLoggedIn && !Global.session().isLoggedIn()) {
            load(false);
        } else if (!mIsLoggedIn && Global.session().isLoggedIn()) {
            load(true);
        } else if (mUserId != Global.info().cid) {
            load(Global.session().isLoggedIn());
        } else {
            long now = System.currentTimeMillis();
            if (now - mLastUpdateTime > 30 * 1000) {
                load(Global.session().isLoggedIn());
            }
        }
        // Recorded after the decision so the next call compares against this one.
        mUserId = Global.info().cid;
        mIsLoggedIn = Global.session().isLoggedIn();
    }

    //福利条目点击事件
    @ItemClass(Link.class)
    @ItemLayout(R.layout.v2_sheng_item_fuli)
    public static class FuliHolder extends ItemBindingHolder<Link, V2ShengItemFuliBinding> implements View.OnClickListener {
        /**
         * The holder itself handles clicks on its bound item layout.
         */
        public FuliHolder(View v) {
            super(v);
            binding.setOnClick(this);
        }

        @Override
        public void onClick(View v) {
            // Two fixed titles send their own stat event first; every click then routes to
            // item.url, where + "" turns a null url into the string "null".
            if ("免费体验智能锁".equals(item.title)) {
                StatService.trackCustomEvent(v.getContext(), "mmoney_welfare_zhiwenwensuo", "CLICK");
            } else if ("超级借".equals(item.title)) {
                StatService.trackCustomEvent(v.getContext(), "mmoney_welfare_chaojijie", "CLICK");
            }
            Route.go(v.getContext(), item.url + "");
        }
    }

    //获取未读消息
    void getUnreadMsg(){
        // The unread count is read from the data's string form and truncated to an int, e.g. 3.0
        // becomes 3, then broadcast as a UserMsgEvent.
        API.main().unreadMessageNum().compose(this.transform()).subscribe(result -> {
            if (result.data != null) {
                int msg = (int) Double.parseDouble(result.data.toString());
                RxBus.post(new UserMsgEvent(msg));
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull during the intro state hides it and clears isShowing first, so the reload's
        // fillData takes the idle branch with fresh values.
        if (!MainActivity.isRunning && MainActivity.isShowing) {
            RxBus.post(new HiddenIndexAnimEvent());
            MainActivity.isShowing = false;
        }
        load(Global.session().isLoggedIn());
        getUnreadMsg();
    }

    @Override
    public void onLoadMore(int index) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Zeroing the stamp forces show() past its 30 s check on the next call.
        mLastUpdateTime = 0;
        if (!getUserVisibleHint()) return;//后台
        // Intro showing but not yet running: jump to the top and start it 200 ms later; while the
        // intro is running nothing is reloaded.
        if (MainActivity.isShowing && !MainActivity.isRunning) {
            binding.scroll.scrollTo(0, 0);
            binding.btnBackTop.setVisibility(View.GONE);
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RxBus.post(new StartIndexAnimEvent());
                }
            }, 200);
        } else if (!MainActivity.isShowing && !MainActivity.isRunning){
            show();
        }
    }

    /**
     * A ValueAnimator that is its own update listener, writing the formatted animated value into
     * the TextView each frame, easing in and out over 550 ms after a 50 ms delay.
     */
    public static class RiseAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
        private float mFrom = 0f;
        private float mValue = 0f;
        DecimalFormat mFormat;
        final TextView view;

        public RiseAnimator(TextView tv, String pattern) {
            this.view = tv;
            this.mFormat = new DecimalFormat(pattern);
            setInterpolator(new AccelerateDecelerateInterpolator());
            setStartDelay(50);
            setDuration(550);
            addUpdateListener(this);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float v = (float) animation.getAnimatedValue();
            view.setText(mFormat.format(v));
        }

        /**
         * NaN input is ignored; equal values are written at once without animating or storing
         * them. Otherwise rise(10, 12.5) with two decimals shows "10.00" up to "12.50".
         */
        public void rise(float from, float value) {
            if (Float.isNaN(from) || Float.isNaN(value)) return;
            if (from == value) {
                view.setText(mFormat.format(value));
            } else {
                mFrom = from;
                mValue = value;
                setFloatValues(mFrom, mValue);
                start();
            }
        }

        /**
         * Continues from the last animated target, 0 until a first animated rise.
         */
        public void riseTo(float value) {
            rise(mValue, value);
        }
    }

    // Plays the progress animation, then rolls the income and balance counters up and reloads.
    private static class PlayProgressThenRise implements Runnable {
        final ShengFragment fragment;

        PlayProgressThenRise(ShengFragment shengFragment) {
            this.fragment = shengFragment;
        }

        /**
         * The listener is attached after playAnimation starts, so its end callback runs when this
         * play finishes.
         */
        @Override
        public void run() {
            this.fragment.binding.lavProgress.setVisibility(View.VISIBLE);
            this.fragment.binding.lavProgress.playAnimation();
            this.fragment.binding.lavProgress.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    fragment.binding.lavProgress.setVisibility(View.GONE);
                    // Today's deposit increment is cleared once the progress animation has
                    // finished.
                    Global.incomeData.depositIncr = 0.0f;
                    // Income type 2 shows today's income at once, rolls the balance now and
                    // reloads; other types roll income first and the balance 600 ms later.
                    // Clearing isRunning before load(true) keeps the reload's fillData out of the
                    // branch that shows old values.
                    if (Global.incomeData.incomeType == 2) {
                        fragment.binding.txtIncomeToday.setText(Global.incomeData.incomeToday + "");
                        fragment.mAnimatorBalance.rise(Global.incomeData.oldBalance, Global.incomeData.balance);
                        MainActivity.isRunning = false;
                        fragment.load(true);
                        return;
                    }
                    // Income strings that do not parse as floats are shown as they are, without a roll.
                    try {
                        // For example, "1.234" to "1.567" rolls through three-decimal values.
                        fragment.mAnimatorIncomeToday.rise(Float.parseFloat(Global.incomeData.oldIncomeToday), Float.parseFloat(Global.incomeData.incomeToday));
                    } catch (NumberFormatException e) {
                        fragment.binding.txtIncomeToday.setText(Global.incomeData.incomeToday + "");
                    }
                    fragment.binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fragment.mAnimatorBalance.rise(Global.incomeData.oldBalance, Global.incomeData.balance);
                            MainActivity.isRunning = false;
                            fragment.load(true);
                        }
                    }, 600);
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!getUserVisibleHint()) return;//后台
    }

    /**
     * Runs on tab switches; it acts only when the tab becomes visible after the fragment is
     * resumed, as onResume covers the rest. In the intro state it shows the formatted old values
     * so the coming roll starts from them.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {//用户可见
            if (!MainActivity.isShowing) {
                FloatEggNew.enterScene(FloatEggNew.SHENG);
                show();
            } else {
                binding.tvBalance.setText(new DecimalFormat("##,###,###,##0.00").format(Global.incomeData.oldBalance) + "");
                binding.tvConsumeMount.setText(new DecimalFormat("##,###,###,##0.00").format(Global.incomeData.oldConsumeAmount) + "");
                binding.txtIncomeToday.setText(Global.incomeData.oldIncomeToday + "");
            }
            return;
        }
    }

    /**
     * Both speedup views send their own stat event, then route to the URL held in the clicked
     * view's tag; a missing tag becomes "null".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.speedup_image:
                StatService.trackCustomEvent(v.getContext(), "mmoney_speed", "CLICK");
                Route.go(v.getContext(), v.getTag() + "");
                break;
            case R.id.speedup_foreground:
                StatService.trackCustomEvent(v.getContext(), "mmoney_annualizedrate", "CLICK");
                Route.go(v.getContext(), v.getTag() + "");
                break;
        }
    }
}
