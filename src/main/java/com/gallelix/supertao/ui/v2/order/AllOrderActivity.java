/*
 * Shows four order fragments in a ViewPager and lets the user switch between them through a
 * drop-down menu opened from the title. The launching intent's "type" extra picks the starting
 * page and title. After that, the menu buttons in onClick switch the page and title and close the
 * menu through onWay. The open or closed state lives in isShow and changes together with a
 * rotating arrow (chooes), a sliding button strip (lytWay) and a fading overlay (v2TopContent),
 * all animated over 300 ms. finish is overridden so that calls coming from one library login flow
 * leave the page open.
 */
package com.gallelix.supertao.ui.v2.order;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.gallelix.supertao.FloatEggNew;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.V2ActivityAllOrderBinding;
import com.gallelix.supertao.ui.jd.JdOrderFragment;
import com.gallelix.supertao.ui.tb.TbOrderFragment;
import com.gallelix.supertao.ui.xiaopiao.MyReceiptsFragment;
import com.tencent.stat.StatService;

import ezy.widget.adapter.TabsAdapter;

public class AllOrderActivity extends BaseActivity implements View.OnClickListener {

    private V2ActivityAllOrderBinding binding;
    private RotateAnimation animUp;
    private RotateAnimation animDown;
    /**
     * True while the menu is open; the ll_title tap toggles on it, and every closing path resets
     * it to false.
     */
    private boolean isShow = false;
    /**
     * Page key taken from the intent's "type" extra, defaulting to "all"; only settitle reads it.
     */
    private String mType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.v2_activity_all_order);
        binding.setOnClick(this);
        // The array order fixes the page indices 0 to 3 that settitle and the menu buttons in
        // onClick pass to setCurrentItem, so reordering here means updating both.
        Fragment[] fragments = new Fragment[]{
                new AllOrderFragment(),
                new TbOrderFragment(),
                new JdOrderFragment(),
                new MyReceiptsFragment()
        };
        binding.pager.setAdapter(new TabsAdapter(getSupportFragmentManager(), fragments));
        // A missing extra and an empty one both fall back to "all", so settitle never sees null.
        mType = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(mType)) {
            mType = "all";
        }
        // The arrow animations must exist before any click can start them.
        setAnimation();
        settitle();
        // Cleared every time this screen is created.
        Global.needShowRP = false;
    }

    private void settitle() {
        // Example: type "jingdong" sets the order_jd title and page 2; an unknown value matches no
        // branch, so setTitle is never called and the pager stays on its first page.
        if (mType.equals("all")) {
            setTitle(R.string.order_all);
            binding.pager.setCurrentItem(0);
        } else if (mType.equals("taobao")) {
            setTitle(R.string.order_tb);
            binding.pager.setCurrentItem(1);
        } else if (mType.equals("jingdong")) {
            setTitle(R.string.order_jd);
            binding.pager.setCurrentItem(2);
        } else if (mType.equals("receipt")) {
            setTitle(R.string.order_xp);
            binding.pager.setCurrentItem(3);
        }
    }

    private void setAnimation() {
        // The pivot sits at the view's centre (0.5, 0.5 relative to self), so the arrow turns in
        // place; fillAfter keeps the end angle, so animUp leaves it at -180 until animDown brings
        // it back to 0.
        animUp = new RotateAnimation(0f, -180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animUp.setDuration(300);
        animUp.setFillAfter(true);
        animDown = new RotateAnimation(-180f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animDown.setDuration(300);
        animDown.setFillAfter(true);
    }

    /**
     * Closes the menu after a choice and leaves only the tapped child of lytWay activated, marking
     * it as current. As on the ll_title closing path, the overlay stays visible until the slide
     * ends.
     */
    private void onWay(View v) {
        for (int i = 0; i < binding.lytWay.getChildCount(); i++) {
            binding.lytWay.getChildAt(i).setActivated(false);
        }
        v.setActivated(true);
        binding.v2TopContent.setVisibility(View.VISIBLE);
        binding.chooes.startAnimation(animDown);
        isShow = false;
        // Slides the strip from its rest position to 270 px above it while the overlay fades from
        // 1 to 0, both over 300 ms.
        ObjectAnimator txtLlOA = ObjectAnimator.ofFloat(binding.lytWay, "translationY", 0f, -270f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(txtLlOA);
        animatorSet.setDuration(300);
        animatorSet.start();
        ObjectAnimator txtOA = ObjectAnimator.ofFloat(binding.v2TopContent, "alpha", 1f, 0f);
        txtOA.setDuration(300);
        txtOA.start();
        txtLlOA.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.v2TopContent.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Goes through onClick so that the Taobao switch also records the tracking event, sets the
     * title and page and closes the menu, just as a tap would.
     */
    public void showTaobao(){
        onClick(binding.btnOrderTb);
    }

    /**
     * Drops the "channel" extra and stores the intent back, so later getIntent calls on this
     * activity no longer find it; if the extra is absent, nothing changes.
     */
    public void show() {
        Intent intent = getIntent();
        if (intent.hasExtra("channel")){
            intent.removeExtra("channel");
            setIntent(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scene 5 is entered on every resume but left only in onDestroy.
        FloatEggNew.enterScene(5);
        show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FloatEggNew.leaveScene(5);
    }

    @Override
    public void finish() {
        // 由阿里百川登录流程调用时不关闭页面
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // Frame 3 is taken as the caller checked against the package name. The length check keeps
        // a short trace from throwing, and any other caller finishes as normal.
        if (!(elements.length >= 4 && elements[3].getClassName().contains("com.alibaba.baichuan.trade.biz.login"))) {
            super.finish();
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_title:
                // Opening: the arrow turns up, the overlay is shown, then lytWay slides from -270
                // to 0 while the overlay fades in.
                if (!isShow) {
                    binding.chooes.startAnimation(animUp);
                    binding.v2TopContent.setVisibility(View.VISIBLE);
                    isShow = true;
                    ObjectAnimator txtLlOA = ObjectAnimator.ofFloat(binding.lytWay, "translationY",
                            -270f, 0f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(txtLlOA);
                    animatorSet.setDuration(300);
                    animatorSet.start();
                    ObjectAnimator txtOA = ObjectAnimator.ofFloat(binding.v2TopContent, "alpha", 0f, 1f);
                    txtOA.setDuration(300);
                    txtOA.start();
                } else {
                    binding.chooes.startAnimation(animDown);
                    // The overlay stays VISIBLE during its fade-out and is set GONE only when the
                    // slide ends, so the 300 ms fade can be seen.
                    binding.v2TopContent.setVisibility(View.VISIBLE);
                    isShow = false;
                    ObjectAnimator txtLlOA = ObjectAnimator.ofFloat(binding.lytWay, "translationY",
                            0f, -270f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(txtLlOA);
                    animatorSet.setDuration(300);
                    animatorSet.start();
                    ObjectAnimator txtOA = ObjectAnimator.ofFloat(binding.v2TopContent, "alpha", 1f, 0f);
                    txtOA.setDuration(300);
                    txtOA.start();
                    txtLlOA.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            binding.v2TopContent.setVisibility(View.GONE);
                        }
                    });
                }
                break;
            // Tapping the overlay closes the menu the same way as the second ll_title tap.
            case R.id.v2_top_content:
                binding.v2TopContent.setVisibility(View.VISIBLE);
                isShow = false;
                binding.chooes.startAnimation(animDown);
                ObjectAnimator txtLlOA = ObjectAnimator.ofFloat(binding.lytWay, "translationY",
                        0f, -270f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(txtLlOA);
                animatorSet.setDuration(300);
                animatorSet.start();
                ObjectAnimator txtOA = ObjectAnimator.ofFloat(binding.v2TopContent, "alpha", 1f, 0f);
                txtOA.setDuration(300);
                txtOA.start();
                txtLlOA.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.v2TopContent.setVisibility(View.GONE);
                    }
                });
                break;
            // Each of the four menu buttons records a tracking event, sets the title and page (0
            // to 3, matching the fragments array) and closes the menu through onWay.
            case R.id.btn_all_order:
                StatService.trackCustomEvent(v.getContext(), "smoneyorder_all","CLICK");
                onWay(v);
                setTitle(R.string.activity_all_order);
                binding.pager.setCurrentItem(0);
                break;
            case R.id.btn_order_tb:
                StatService.trackCustomEvent(v.getContext(), "smoneyorder_tb","CLICK");
                setTitle(R.string.order_tb);
                binding.pager.setCurrentItem(1);
                onWay(v);
                break;
            case R.id.btn_order_jd:
                StatService.trackCustomEvent(v.getContext(), "smoneyorder_jd","CLICK");
                setTitle(R.string.order_jd);
                binding.pager.setCurrentItem(2);
                onWay(v);
                break;
            case R.id.btn_order_xp:
                StatService.trackCustomEvent(v.getContext(), "smoneyorder_ticket","CLICK");
                setTitle(R.string.order_xp);
                binding.pager.setCurrentItem(3);
                onWay(v);
                break;
        }
    }
}
