/*
 * Hosts five order list pages in a pager (all, one per shopping platform, and receipts) under a
 * title that doubles as a drop-down picker. onCreate picks the starting page from the "type"
 * extra, re-checks order ids left in OrderCache with the server, starts a background order capture
 * at most once per ten minutes per user, and loads the manual retrieval link. The picker's open
 * state lives in isShow, and every choice runs onWay to collapse it. A failed order check
 * schedules one retry through MyHandler, which onDestroy cancels.
 */
package com.gallelix.supertao.ui.order;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.browser.taobao.TaobaoCatchTaskWeb;
import com.gallelix.supertao.browser.taobao.TaobaoUtil;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityAllOrderBinding;
import com.gallelix.supertao.ui.order.fragment.AllOrderFragment;
import com.gallelix.supertao.ui.order.fragment.JdOrderFragment;
import com.gallelix.supertao.ui.order.fragment.MyReceiptsFragment;
import com.gallelix.supertao.ui.order.fragment.PddOrderFragment;
import com.gallelix.supertao.ui.order.fragment.TbOrderFragment;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.FloatEggNew;
import com.tencent.stat.StatService;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.Prefs;
import ezy.widget.adapter.TabsAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class AllOrderActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAllOrderBinding binding;
    private RotateAnimation animUp;
    private RotateAnimation animDown;
    /**
     * True while the platform picker is expanded; ll_title toggles it, and onWay and the overlay
     * tap reset it.
     */
    private boolean isShow = false;
    private String mType;
    /**
     * Delivers the delayed retry of checkOrder; its queued messages are cleared in onDestroy.
     */
    MyHandler myHandler = new MyHandler(this);
    //上一次获取订单的时间，若小于一定时间不认为
    private long lastTime = 0;
    /**
     * Kept as a field so onCreate can stamp its mLastTime when a capture is started.
     */
    AllOrderFragment allOrderFragment = new AllOrderFragment();
    /**
     * Default query appended for the find-order page; manualRetrieveUrl() replaces it with a
     * server value when one arrives.
     */
    private String manualRetrieveUrl = "?act=v2_helper&op=new_manual_retrieve";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_order);
        // The white status bar with dark icons is skipped only on Vivo devices below Android M.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 修改状态栏
            ImmersionBar.with(this).statusBarColor(R.color.textWhite).fitsSystemWindows(true)
                    .statusBarDarkFont(true).init();
        }
        binding.setOnClick(this);

        // Page order here fixes the indexes 0 to 4 that settitle and onClick pass to
        // setCurrentItem, so this array and those switches must change together.
        Fragment[] fragments = {
                allOrderFragment == null ? new AllOrderFragment() : allOrderFragment,
                new TbOrderFragment(),
                new JdOrderFragment(),
                new PddOrderFragment(),
                new MyReceiptsFragment(),
        };
        binding.pager.setAdapter(new TabsAdapter(getSupportFragmentManager(), fragments));

        mType = getIntent().getStringExtra("type");
        // The last capture time is stored per user by suffixing the key with the user's cid, and
        // reads as 0 when never stored.
        lastTime = Prefs.get("catch_time_interval" + Global.info().cid, 0L);
        // Order ids still cached from earlier are sent for checking before anything else.
        if (!TextUtils.isEmpty(OrderCache.getOrderIds())) {
            checkOrder(OrderCache.getOrderIds());
        }
        //避免过多的使用，使用了时间间隔；每600s，使用一次
        if (TaobaoUtil.isLoggedIn() && Global.mCanGetOrder && (lastTime == 0 || System.currentTimeMillis() - lastTime > 600 * 1000)) {
            // The time is saved before starting, so a quick reopen won't start a second capture.
            Prefs.apply("catch_time_interval" + Global.info().cid, System.currentTimeMillis());
            allOrderFragment.mLastTime = System.currentTimeMillis();
            TaobaoCatchTaskWeb.start(this);
        }
        // A missing or empty type falls back to "all", which selects page 0.
        if (TextUtils.isEmpty(mType)) {
            mType = "all";
        }
        setAnimation();
        settitle();
        manualRetrieveUrl();
    }

    /**
     * Maps mType to a title and pager index; an unrecognised type leaves both as the layout set
     * them. It must run after the adapter is set in onCreate.
     */
    private void settitle() {
        switch (mType) {
            case "all":
                binding.txtTitle.setText(R.string.order_all);
                binding.pager.setCurrentItem(0);
                break;
            case "taobao":
                binding.txtTitle.setText(R.string.order_tb);
                binding.pager.setCurrentItem(1);
                break;
            case "jingdong":
                binding.txtTitle.setText(R.string.order_jd);
                binding.pager.setCurrentItem(2);
                break;
            case "pinduoduo":
                binding.txtTitle.setText(R.string.order_pdd);
                binding.pager.setCurrentItem(3);
                break;
            case "receipt":
                binding.txtTitle.setText(R.string.order_xp);
                binding.pager.setCurrentItem(4);
                break;
        }
    }

    private void setAnimation() {
        // Both rotations turn the arrow half a turn about its own centre in 300 ms; fillAfter
        // keeps it at the end angle so it stays pointing the new way.
        animUp = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        animUp.setDuration(300);
        animUp.setFillAfter(true);

        animDown = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        animDown.setDuration(300);
        animDown.setFillAfter(true);
    }

    /**
     * Marks the chosen entry as the only activated child of lytWay, then collapses the picker: the
     * arrow rotates back, lytWay slides up 270 px and the overlay fades out, all over 300 ms.
     */
    private void onWay(View view) {
        for (int i = 0; i < binding.lytWay.getChildCount(); i++) {
            binding.lytWay.getChildAt(i).setActivated(false);
        }
        view.setActivated(true);
        binding.v2TopContent.setVisibility(View.VISIBLE);
        binding.chooes.startAnimation(animDown);
        isShow = false;
        ObjectAnimator goneAnimY = ObjectAnimator.ofFloat(binding.lytWay, "translationY", 0f, -270f);
        AnimatorSet goneSet = new AnimatorSet();
        goneSet.playTogether(goneAnimY);
        goneSet.setDuration(300);
        goneSet.start();

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(binding.v2TopContent, "alpha", 1f, 0f);
        alphaAnim.setDuration(300);
        alphaAnim.start();

        // Once the slide finishes, the listener sets the overlay to GONE again.
        goneAnimY.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                binding.v2TopContent.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Removes the "channel" extra and stores the intent back, so later getIntent calls see it
     * without that extra.
     */
    public void show() {
        Intent intent = getIntent();
        if (intent.hasExtra("channel")) {
            intent.removeExtra("channel");
            setIntent(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with leaveScene in onDestroy using the same argument.
        FloatEggNew.enterScene(5);
        show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // Dropping queued messages stops a pending retry from running after the activity is gone.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        FloatEggNew.leaveScene(5);
    }

    @Override
    public void finish() {
        // ignore finish requests coming from the baichuan login flow
        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
        if (stacks.length >= 4 && stacks[3].getClassName().contains("com.alibaba.baichuan.trade.biz.login")) {
            return;
        }
        super.finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_all_order:
                StatService.trackCustomEvent(view.getContext(), "smoneyorder_all", "CLICK");
                onWay(view);
                binding.txtTitle.setText(R.string.activity_all_order);
                binding.pager.setCurrentItem(0);
                break;
            case R.id.btn_order_tb:
                StatService.trackCustomEvent(view.getContext(), "smoneyorder_tb", "CLICK");
                binding.txtTitle.setText(R.string.order_tb);
                binding.pager.setCurrentItem(1);
                onWay(view);
                break;
            case R.id.btn_order_jd:
                StatService.trackCustomEvent(view.getContext(), "smoneyorder_jd", "CLICK");
                binding.txtTitle.setText(R.string.order_jd);
                binding.pager.setCurrentItem(2);
                onWay(view);
                break;
            case R.id.btn_order_pdd:
                binding.txtTitle.setText(R.string.order_pdd);
                binding.pager.setCurrentItem(3);
                onWay(view);
                break;
            case R.id.btn_order_xp:
                StatService.trackCustomEvent(view.getContext(), "smoneyorder_ticket", "CLICK");
                binding.txtTitle.setText(R.string.order_xp);
                binding.pager.setCurrentItem(4);
                onWay(view);
                break;
            case R.id.ll_title:
                // Open branch: the arrow turns up, and the overlay is shown and fades in while
                // lytWay slides down from -270 to 0.
                if (!isShow) {
                    binding.chooes.startAnimation(animUp);
                    binding.v2TopContent.setVisibility(View.VISIBLE);
                    isShow = true;

                    ObjectAnimator showAnimY = ObjectAnimator.ofFloat(binding.lytWay, "translationY", -270f, 0f);
                    AnimatorSet showSet = new AnimatorSet();
                    showSet.playTogether(showAnimY);
                    showSet.setDuration(300);
                    showSet.start();

                    ObjectAnimator goneAlphaAnim = ObjectAnimator.ofFloat(binding.v2TopContent, "alpha", 0f, 1f);
                    goneAlphaAnim.setDuration(300);
                    goneAlphaAnim.start();
                } else {
                    // The close branch mirrors the open one in reverse, and the overlay is set to
                    // GONE after the slide ends.
                    binding.chooes.startAnimation(animDown);
                    binding.v2TopContent.setVisibility(View.VISIBLE);
                    isShow = false;
                    ObjectAnimator goneAnimY = ObjectAnimator.ofFloat(binding.lytWay, "translationY", 0f, -270f);
                    AnimatorSet goneSet = new AnimatorSet();
                    goneSet.playTogether(goneAnimY);
                    goneSet.setDuration(300);
                    goneSet.start();

                    ObjectAnimator goneAlphaAnim = ObjectAnimator.ofFloat(binding.v2TopContent, "alpha", 1f, 0f);
                    goneAlphaAnim.setDuration(300);
                    goneAlphaAnim.start();

                    goneAnimY.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                            binding.v2TopContent.setVisibility(View.GONE);
                        }
                    });
                }
                break;
            // A tap on the overlay closes the picker the same way as the close branch above.
            case R.id.v2_top_content:
                binding.v2TopContent.setVisibility(View.VISIBLE);
                isShow = false;
                binding.chooes.startAnimation(animDown);
                ObjectAnimator showAnimY = ObjectAnimator.ofFloat(binding.lytWay, "translationY", 0f, -270f);
                AnimatorSet showSet = new AnimatorSet();
                showSet.playTogether(showAnimY);
                showSet.setDuration(300);
                showSet.start();

                ObjectAnimator goneAnimAlpha = ObjectAnimator.ofFloat(binding.v2TopContent, "alpha", 1f, 0f);
                goneAnimAlpha.setDuration(300);
                goneAnimAlpha.start();

                showAnimY.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        binding.v2TopContent.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.tv_find_order:
                // Falls back to the default query whenever the fetched value is empty.
                Route.go(view.getContext(), "http://portal.example/" + (TextUtils.isEmpty(manualRetrieveUrl) ? "?act=v2_helper&op=new_manual_retrieve" : manualRetrieveUrl));
                break;
        }
    }

    /**
     * Counts retries scheduled by checkOrder; once it reaches 1, no further retry is queued for
     * this activity instance.
     */
    int sendTime = 0;

    /**
     * Encrypts the id string's bytes with Utils.encrypt and sends the result to the server; if
     * encryption throws, data stays empty and nothing is sent.
     */
    void checkOrder(String orderIds) {
        String data = "";
        try {
            data = Utils.encrypt("MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAy8aavNyCoBx+7hTG77YE4ztLn84B166uuOu5xJYpd3+3VgQCZD9HOQAGEN3v19prcqdxGrit56zGqYqCDMxr8MgzPlRVQCVOpCvZo9ucjCOxXE+J0A/iuhOWqVxw8333hh54TdWez5vR1AtgC6yy0oiw4xlpEEWAr/9cQrlYSQrnjKQz1an4pUR8JK6vPZHmMctNME0/YtQbi+vN17/0IWAiI9Y+DzM/W/3aUuyPkM5Q/ThQ2LHqCbQxwmkc/SD6wxZPFo27+TryGBkgH+BklgyvyqX1oUnP0T+RAgfBhEz6vV25UTdiTcIqMMVMI0QTdixoJxUjqxSGO8doYIuF/tCMKtjggKvWf/HHWZ/l+t79CSV59DXeck6HLUtN2TIVX6ccdA6zi9bkZvtbiSFiaK8Yrum7ZXEtbnhLlnLSW2UFQbwmuCTHV4uqCPokUQd+PHdx5drpknFbtBVou9hWRZP0pOVPx42sxHx6c8Nc07G6n4t4bmSFRIVDMUBbGMP14rqN2ZvadplWM6xzOn/CEtuzhnjFnrrYnhPcP0bLTUK78gllhuLnErIxb4p+9iT2g006HkUlMjd8BATDJPPgJitzMb585EMtxegvsZmolDDZLLmRkqI1ntjT7s04M+wO2hCK7p1Njd0mwtjjJh6VnYycQuRwYDMtDvqPT32CVVMCAwEAAQ==", orderIds.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data.isEmpty()) {
            return;
        }
        API.Transformer<Result<List<String>>> transform = new API.Transformer<>(this);
        // on failure, retry once after a minute
        transform.error((context, e) -> {
            if (sendTime == 0) {
                myHandler.sendEmptyMessageDelayed(200, 60000);
                sendTime++;
            }
        });
        API.main().checkOrder(data)
                .compose(transform)
                .subscribe(res -> {
                    // A non-empty reply list is passed together with the sent ids to
                    // OrderCache.remove; a null or empty reply makes no call.
                    if (res.data != null && !res.data.isEmpty()) {
                        OrderCache.remove(orderIds, res.data);
                    }
                });
    }

    /**
     * Replaces manualRetrieveUrl with the server's value; an empty reply keeps the current value.
     */
    void manualRetrieveUrl() {
        API.main().manualRetrieveUrl()
                .compose(transform())
                .subscribe(res -> {
                    if (TextUtils.isEmpty(res.data)) {
                        return;
                    }
                    manualRetrieveUrl = res.data;
                });
    }

    /**
     * Holds the activity through a WeakReference, so a queued retry message doesn't keep a
     * finished activity in memory.
     */
    private static class MyHandler extends Handler {

        private WeakReference<AllOrderActivity> activity;

        MyHandler(AllOrderActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activity == null) {
                return;
            }
            AllOrderActivity allOrderActivity = activity.get();
            // Message 200 is the retry posted by checkOrder's error handler; it re-reads
            // OrderCache so ids removed in the meantime are not resent.
            switch (msg.what) {
                case 200:
                    if (!TextUtils.isEmpty(OrderCache.getOrderIds())) {
                        allOrderActivity.checkOrder(OrderCache.getOrderIds());
                    }
                    break;
            }
        }
    }
}
