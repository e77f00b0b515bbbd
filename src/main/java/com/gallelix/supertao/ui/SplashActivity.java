/*
 * Launch screen that initialises Global and then picks the first screen to open. jump() shows
 * AnimationQidongActivity on a first launch or after the stored version code falls below the
 * built-in 11040. Otherwise it requests runtime permissions and opens AnimationShanpingActivity
 * whatever the user answers. start() and redirect() share the mIsStarted flag, so each acts only
 * while nothing has started yet.
 */
package com.gallelix.supertao.ui;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.databinding.ActivitySplashBinding;
import com.gallelix.supertao.retrofit.main.LaunchAd;
import com.gallelix.supertao.util.Helpers;
import com.gallelix.supertao.util.Utils;
import com.tbruyelle.rxpermissions.RxPermissions;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SplashActivity extends AppCompatActivity {

    ActivitySplashBinding binding;

    private boolean mIsStarted;
    List<String> mItems = new ArrayList<>();
    boolean mSkippable = true;
    String mUrl = "";

    /**
     * Turns three bundled mipmap resources into URI strings through Helpers.toUri.
     */
    List<String> fromDefaultN() {
        List<String> items = new ArrayList<>();
        // 普通版本
        items.add(Helpers.toUri(this, R.mipmap.splash_0811_01).toString());
        items.add(Helpers.toUri(this, R.mipmap.splash_0811_02).toString());
        items.add(Helpers.toUri(this, R.mipmap.splash_0811_03).toString());
        return items;
    }

    /**
     * Same as fromDefaultN, but for a single bundled image.
     */
    List<String> fromDefaultS() {
        List<String> items = new ArrayList<>();
        items.add(Helpers.toUri(this, R.mipmap.bg_splash_c).toString());
        return items;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // Runs before jump(), so Global is ready before any navigation starts.
        Global.init(getApplication());

        jump();

        long now = System.currentTimeMillis();
    }


    private void requestPermissions() {

        final RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_CALENDAR)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        // granted is true only when all four permissions are granted.
                        if (granted) {
                            // All requested permissions are granted
                            LogUtil.e("++++++++++---------用户已经同意该权限READ_PHONE_STATE--->");
                        } else {
                            // At least one permission is denied
                            LogUtil.e("++++++++++---------用户拒绝了该权限READ_PHONE_STATE--->");

                        }
                        // Opens the next screen in both branches, so a denied permission does not
                        // block startup.
                        ContextUtil.startActivity(SplashActivity.this, AnimationShanpingActivity.class);
                        finish();
                    }
                });
    }


    private void jump() {
        // 判断是否是第一次开启应用
        boolean isFirstOpen = Prefs.get("PREF_WAS_LAUNCHED", false);
        // 如果是第一次启动，则先进入功能引导页
        int versionCode = 11040;
        // 如果当前版本大于保存的版本号，就显示引导
        if (!isFirstOpen || versionCode > Prefs.get("PREF_VERSION_CODE", 0)) {
            Prefs.apply("PREF_WAS_LAUNCHED", true);
            Prefs.apply("PREF_VERSION_CODE", versionCode);

            // Marks the splash as not skippable while the intro runs.
            mSkippable = false;
            ContextUtil.startActivity(this, AnimationQidongActivity.class);
            finish();
        } else {
            requestPermissions();
        }
    }

    /**
     * Stores the ad as JSON under PREF_LAUNCH_AD and prefetches its images into Glide's disk
     * cache. DATA keeps the original downloaded bytes, so a later load can read them from the
     * cache.
     */
    private void intiLaunchAd(LaunchAd launchAd) {
        if (launchAd != null) {
            Prefs.apply("PREF_LAUNCH_AD", new Gson().toJson(launchAd));
            final RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(Global.context()).downloadOnly().load(launchAd.images).apply(options).submit();
        }
    }

    /**
     * Only the first call sets mIsStarted and logs mUrl; later calls do nothing.
     */
    public void redirect() {
        if (!mIsStarted) {
            mIsStarted = true;
            LogUtil.e("url ==> " + mUrl);
        }
    }

    public void start() {
        if (!mIsStarted) {
            // Sets isRefresh before the guard flag. The navigation runs inside the
            // Utils.startForFlyme6 callback, which clears checkedModels, routes to
            // "main?sub=default" and finishes the splash.
            Prefs.apply("isRefresh", true);
            mIsStarted = true;
            Utils.startForFlyme6(binding.getRoot(), () -> {
                Prefs.apply("checkedModels", "");
                Route.go(this, "main?sub=default");
                finish();
            });
        }
    }
}
