/*
 * Two-page intro screen: a ViewPager shows two inflated layouts, each with a top and a bottom
 * Lottie animation, with dots below. onCreate requests permissions, plays page one's animations
 * and listens for page changes. Each page change updates the dots, replays the selected page's
 * animations after 300 ms and reloads the other page's files. The second page reveals an enter
 * button that saves two preferences and routes to the main screen, then finishes. mIsStarted keeps
 * that exit to one run.
 */
package com.gallelix.supertao.ui;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.databinding.AnimationQidongBinding;
import com.gallelix.supertao.util.Utils;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class AnimationQidongActivity extends AppCompatActivity {
    AnimationQidongBinding binding;
    /**
     * Set by the first accepted enter tap and never reset, so main is launched only once.
     */
    private boolean mIsStarted;
    /**
     * Index 0 is page one and index 1 page two; setAnimation and setChageAnimation read views by
     * these fixed indexes, so the list must hold both pages.
     */
    private List<View> viewList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent bars are skipped only when RomUtil.isVivo is true and the SDK is below M.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this).transparentBar().init();
        }
        // Must run before any binding field is used below.
        binding = DataBindingUtil.setContentView(this, R.layout.animation_qidong);
        viewList = new ArrayList<>();
        // Inflated without a parent; the adapter attaches these views to the pager later.
        View firstPage = View.inflate(this, R.layout.animation_qidong_01, null);
        View secondPage = View.inflate(this, R.layout.animation_qidong_02, null);
        viewList.add(firstPage);
        viewList.add(secondPage);
        //权限检查
        requestPermissions();
        // The adapter gets the same list instance, so the pager has exactly two pages.
        binding.pager.setAdapter(new MyAdapter(viewList));

        // Only page selection is handled; the scroll callbacks are left empty.
        binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setSelectedDot(position);
                // Dots are updated first, then the animation swap for the new page is scheduled.
                setChageAnimation(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Page one's animations are started here directly rather than through the page listener.
        setAnimation();
        setSelectedDot(0);
        binding.pager.setCurrentItem(0);
    }

    /**
     * 设置位置切换的小动点
     */
    public void setSelectedDot(int selectedPos) {
        // The selected dot is marked by taking focus and the others clear theirs. Focusability is
        // turned on only for the selected dot so requestFocus can succeed, and it stays on after
        // deselection. A position past the child count leaves every dot unfocused.
        for (int i = 0; i < binding.earningsDot.getChildCount(); i++) {
            if (i == selectedPos) {
                binding.earningsDot.getChildAt(i).setFocusable(true);
                binding.earningsDot.getChildAt(i).setFocusableInTouchMode(true);
                binding.earningsDot.getChildAt(i).requestFocus();
            } else {
                binding.earningsDot.getChildAt(i).clearFocus();
            }
        }
    }

    /**
     * 权限申请
     */
    private void requestPermissions() {
        // requestEach reports each of the four permissions separately. The results are only
        // logged, so a denial does not block the intro.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_CALENDAR)
                .subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        // The three outcomes differ only in the logged message.
                        if (permission.granted) {
                            LogUtil.e(permission.name + " is granted.");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            LogUtil.e(permission.name + " is denied. More info should be provided.");
                        } else {
                            LogUtil.e(permission.name + " is denied.");
                        }
                    }
                });

    }

    /**
     * 进入按钮
     */
    private void start(final LottieAnimationView v) {
        // Taps are ignored while the given animation is still running; the button passes page
        // two's top animation.
        if (v.isAnimating()) {

        } else {
            // Guards against repeated taps, because mIsStarted is never cleared.
            if (mIsStarted) return;
            // The isRefresh flag is written before the navigation Runnable runs.
            Prefs.apply("isRefresh", true);
            mIsStarted = true;
            // Navigation is handed to Utils.startForFlyme6 as a Runnable, together with the root
            // view.
            Utils.startForFlyme6(binding.getRoot(), new Runnable() {
                @Override
                public void run() {
                    // checkedModels is overwritten with an empty string before routing.
                    Prefs.apply("checkedModels", "");
                    Route.go(AnimationQidongActivity.this, "main?sub=default");
                    // Finishing after Route.go removes the intro from the back stack.
                    finish();
                }
            });
        }
    }

    /**
     * 播放第一张图动画
     */
    private void setAnimation() {
        // Each pass of the loop reloads page one's animation files at progress 0 and plays them.
        // Page two is not started here.
        if (viewList != null) {
            for (int i = 0; i < viewList.size(); i++) {
                final LottieAnimationView firstAnimationTop1 = (LottieAnimationView) viewList.get(0).findViewById(R.id.animation_qidong_top_01);
                final LottieAnimationView firstAnimationDown1 = (LottieAnimationView) viewList.get(0).findViewById(R.id.animation_qidong_down_01);
                //--------------------------------------------------------------------//
                final LottieAnimationView thirdAnimationTop2 = (LottieAnimationView) viewList.get(1).findViewById(R.id.animation_qidong_top_02);
                final LottieAnimationView thirdAnimationDown2 = (LottieAnimationView) viewList.get(1).findViewById(R.id.animation_qidong_down_02);
                if (viewList.get(i) != null) {
                    setLottieAnimation(firstAnimationTop1, firstAnimationDown1, 0, 0, "01_top", "01_down");
                    firstAnimationTop1.playAnimation();
                    firstAnimationDown1.playAnimation();
                }
            }
        }
    }

    /**
     * 图片切换控制
     */
    private void setChageAnimation(final int pos) {
        // Views are looked up again on every call, so both pages must still be in viewList.
        if (viewList != null) {
            final LottieAnimationView firstAnimationT1 = (LottieAnimationView) viewList.get(0).findViewById(R.id.animation_qidong_top_01);
            final LottieAnimationView firstAnimationD1 = (LottieAnimationView) viewList.get(0).findViewById(R.id.animation_qidong_down_01);
            //--------------------------------------------------------------------//
            final LottieAnimationView lottieAnimationTop2 = (LottieAnimationView) viewList.get(1).findViewById(R.id.animation_qidong_top_02);
            final LottieAnimationView lottieAnimationDown2 = (LottieAnimationView) viewList.get(1).findViewById(R.id.animation_qidong_down_02);

            // Page 0 shows the first dot image. After 300 ms it replays page one and reloads page
            // two's files, passing 0.001 as their starting progress.
            if (pos == 0) {
                binding.ivDian1.setVisibility(View.VISIBLE);
                binding.ivDian2.setVisibility(View.GONE);
                binding.ivDian1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        firstAnimationT1.playAnimation();
                        firstAnimationD1.playAnimation();
                        setLottieAnimation(lottieAnimationTop2, lottieAnimationDown2, 0.001f, 0.001f, "02_top", "02_down");
                    }
                }, 300);
            } else if (pos == 1) {
                // Page 1 mirrors page 0: it shows the second dot image, replays page two, and
                // reloads page one's files at progress 0.
                binding.ivDian1.setVisibility(View.GONE);
                binding.ivDian2.setVisibility(View.VISIBLE);
                // The enter button lives in page two's inflated layout, not in the activity
                // binding.
                final Button button = (Button) viewList.get(1).findViewById(R.id.btn_enter);
                binding.ivDian2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lottieAnimationTop2.playAnimation();
                        lottieAnimationDown2.playAnimation();
                        setLottieAnimation(firstAnimationT1, firstAnimationD1, 0f, 0f, "01_top", "01_down");
                    }
                }, 300);
                // The button becomes visible on the first visit to page two and is never hidden
                // again. Its listener is set again on every visit, replacing the previous one.
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        start(lottieAnimationTop2);
                    }
                });
            }
        }
    }

    /**
     * 设置动画属性
     *
     * @param animationTop  最上面
     * @param animationDown 最下面
     * @param progerssTop   刚开始的进度
     * @param progerssDown  刚开始的进度
     * @param top           json
     * @param down          json
     */
    void setLottieAnimation(LottieAnimationView animationTop, LottieAnimationView animationDown, float progerssTop, float progerssDown, String top, String down) {
        // Cancelling first stops any running playback before the progress and files change.
        animationTop.cancelAnimation();
        animationDown.cancelAnimation();
        //动画的开始位置
        animationTop.setProgress(progerssTop);
        animationDown.setProgress(progerssDown);
        //配置图片资源文件夹
        animationTop.setImageAssetsFolder("anim/animation_qidong/images");
        //配置动画文件
        animationTop.setAnimation("anim/animation_qidong/" + top + ".json");
        //配置图片资源文件夹
        animationDown.setImageAssetsFolder("anim/animation_qidong/images");
        //配置动画文件
        animationDown.setAnimation("anim/animation_qidong/" + down + ".json");

    }

    /**
     * 通过设置Adapter显示view
     */
    private class MyAdapter extends PagerAdapter {
        /**
         * The same list object as the activity's viewList, so the pages are the exact View
         * instances the activity looks up.
         */
        private List<View> viewList;

        private MyAdapter(List<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the views themselves, so an identity check matches what instantiateItem
            // returned.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the stored view instead of inflating a new one. The view must have no parent,
            // which destroyItem guarantees by removing it.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the view but keeps it in the list, so the same instance can be re-added
            // later.
            container.removeView(viewList.get(position));
        }
    }


}
