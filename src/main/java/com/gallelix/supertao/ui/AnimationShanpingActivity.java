/*
 * Runs a splash screen that shows either a third-party native ad or a launch image, then moves on
 * to the main screen. onCreate reads the launch config cached from the previous run, requests two
 * permissions and, in the background, fetches a new config that is saved for the next launch. Once
 * both permission answers are in, initAdvert loads the native ad with a 2000 ms fallback, or the
 * cached launch image, or the bundled background. The image paths end by posting runnable, which
 * calls start() unless the ad was clicked; a shown ad posts SkipButtonCountdown, which calls start()
 * on a tap on skip or after its countdown, unless the user has left for the ad page or closed the
 * screen. start() and the
 * container click share the mIsStarted guard, so only one of them navigates away.
 */
package com.gallelix.supertao.ui;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.iflytek.voiceads.AdError;
import com.iflytek.voiceads.IFLYNativeAd;
import com.iflytek.voiceads.IFLYNativeListener;
import com.iflytek.voiceads.NativeADDataRef;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.ServerConfig;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.AnimationShanpingBinding;
import com.gallelix.supertao.retrofit.main.InitConfig;
import com.gallelix.supertao.ui.v2.main.MainActivity;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.util.countdown.RxCountDown;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;
import ezy.lite.util.UI;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AnimationShanpingActivity extends AppCompatActivity {
    AnimationShanpingBinding binding;
    /**
     * Launch config parsed from the PREF_LAUNCH_AD preference; Gson turns the default text "null"
     * into a null object, so this is null when nothing has been cached yet.
     */
    private InitConfig ad;
    /**
     * Set by whichever of start() or the container click runs first, so the activity navigates and
     * finishes only once.
     */
    private boolean mIsStarted;
    private ColorDrawable colorDrawable;
    private RequestOptions options;
    /**
     * Starts true so the first onResume does nothing; onPause clears it only after an ad click, so
     * that the return from the ad page triggers start().
     */
    boolean mHasJump = true;
    private boolean mIsClickAdvert = false;
    /**
     * Stays true until onADLoaded sees an ad inside the load window; the fallback posted in loadAD
     * checks it to decide whether to show the launch image instead.
     */
    private boolean mIsTimeout = true;
    /**
     * Time loadAD was called, used by onADLoaded to measure how long the ad took to arrive.
     */
    private long mCurrentTime;
    /**
     * Load window in milliseconds, used both as the fallback delay and as the limit in onADLoaded.
     */
    private int mLoadAdvertTime = 2000;
    private NativeADDataRef adItem;

    /**
     * The two M_IS flags record that a permission callback has answered, whatever the answer; the
     * two TYPE ints become 1 only when that permission was granted.
     */
    private boolean M_IS_READ_PHONE_STATE_TYPE = false;
    private boolean M_IS_WRITE_EXTERNAL_STORAGE_TYPE = false;
    private int READ_PHONE_STATE_TYPE;
    private int WRITE_EXTERNAL_STORAGE_TYPE;

    private IFLYNativeAd nativeAd;
    /**
     * Receives results from nativeAd; only onADLoaded drives the screen, and a failed load just
     * logs, leaving the 2000 ms fallback in loadAD to show the launch image.
     */
    IFLYNativeListener listener = new IFLYNativeListener() {
        @Override
        public void onConfirm() {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onADLoaded(List<NativeADDataRef> list) {
            if (list.size() > 0) {
                LogUtil.e("+++++++++++--------onADLoaded--->" + list.get(0));
                adItem = list.get(0);
                // The ad is shown only if it arrives within mLoadAdvertTime, for example 1500 ms
                // after loadAD, since 1500 <= 2000; at 2500 ms the fallback has already run
                // loadOneself, and adItem is stored but never shown.
                if (System.currentTimeMillis() - mCurrentTime <= mLoadAdvertTime) {
                    mIsTimeout = false; // 没有超时
                    showAD();
                }
            } else {
                Log.i("AD_DEMO", "NOADReturn");
            }
        }

        @Override
        public void onAdFailed(AdError adError) {
            LogUtil.e("+++++++++++--------onAdFailed--->" + adError.getErrorCode());
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.animation_shanping);
        // initAdvert and the container click read this value from the previous run; the fresh
        // config fetched below is saved for the next launch.
        ad = new Gson().fromJson(Prefs.get("PREF_LAUNCH_AD", "null"), InitConfig.class);
        colorDrawable = new ColorDrawable(Color.parseColor("#ffffff"));
        options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop()
                .placeholder(colorDrawable);
        // The permission callbacks trigger initAdvert, which chooses what the splash shows.
        requestPermissions();

        // The transparent status bar is applied everywhere except when RomUtil.isVivo() is true on
        // a release below M.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .transparentBar() //状态栏透明
                    .init();
        }
        // The request runs on an io thread and delivers on the main thread; any error becomes an
        // empty stream, so a failed request changes nothing and the cached config stays in use.
        API.main().init()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(result -> {
                    if (result.data != null) {
                        // initAdvert reads INDEX_IMG_TYPE from preferences, so if both permission
                        // callbacks have already run, the previously stored value decides this
                        // launch.
                        Prefs.apply("INDEX_IMG_TYPE", result.data.indexImgType);
                        intiLaunchAd(result.data);
                        ServerConfig.update(result.data);
                    }
                });

        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Installed in a posted runnable, so it takes effect after onCreate returns; a tap
                // opens MainActivity with the cached landing URL only when that URL is non-empty
                // and nothing has navigated yet.
                binding.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ad != null && !TextUtils.isEmpty(ad.indexImgUrl) && !mIsStarted) {
                            LogUtil.e("++++++-----indexImgUrl---onClick--->" + ad.indexImgUrl);
                            LogUtil.e("++++++-----indexImg---onClick--->" + ad.indexImg);
                            Prefs.apply("isRefresh", true);
                            mIsStarted = true;

                            Bundle bundle = new Bundle();
                            bundle.putString("AnimationShanpingActivity", ad.indexImgUrl);
                            // sub is 1 when the default_by_hua preference is true, otherwise 3.
                            bundle.putInt("sub", Prefs.get("default_by_hua", false) ? 1 : 3);
                            ContextUtil.startActivity(AnimationShanpingActivity.this, MainActivity.class, bundle);
                            finish();
                        }
                    }
                });


            }
        }, 0);
    }


    /**
     * Called once from each permission callback; the guard lets only the later of the two calls
     * proceed, so the choice is made once, after both answers are in.
     */
    private void initAdvert() {
        if (!M_IS_READ_PHONE_STATE_TYPE || !M_IS_WRITE_EXTERNAL_STORAGE_TYPE) {
            return;
        }

        LogUtil.e("+++++++------mIsAdvertType---->" + Prefs.get("INDEX_IMG_TYPE", 0));
        LogUtil.e("+++++++------READ_PHONE_STATE_TYPE---->" + READ_PHONE_STATE_TYPE);
        LogUtil.e("+++++++------WRITE_EXTERNAL_STORAGE_TYPE---->" + WRITE_EXTERNAL_STORAGE_TYPE);

        // The native ad is used only when the stored type is 2 and both permissions were granted;
        // any other combination shows the launch image or the local background.
        if (Prefs.get("INDEX_IMG_TYPE", 0) == 2 && READ_PHONE_STATE_TYPE == 1 && WRITE_EXTERNAL_STORAGE_TYPE == 1) {
            LogUtil.e("++++-------loadAD------>");
            loadAD();
        } else {
            loadOneself();
        }
    }

    /**
     * The shared ending of the launch-image paths; it does nothing after an ad click, so the ad
     * page can open, or once the screen is closing, and otherwise calls start() 10 ms later on a
     * Handler created on the main thread.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mIsClickAdvert || isFinishing()) {
                return;
            }
            Prefs.apply("isRefresh", true);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                start();
            }, 10);
        }
    };


    /**
     * With a cached launch image URL, it loads that image into ssNet; without one, it uses the
     * bundled background in ssBg01. Either way, after 1000 ms the chosen view replaces the logo
     * with a 300 ms fade from alpha 0 to 1.
     */
    private void loadOneself() {
        if (ad != null && ad.indexImg != null && !TextUtils.isEmpty(ad.indexImg)) {
            LogUtil.e("++++-------true------>");
            LogUtil.e("+====================>ad.indexImg==  " + ad.indexImg);
            setLoadTypeWithApi(ad, options);

            binding.container.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ssNet.setVisibility(View.VISIBLE);
                    binding.ssLogo.setVisibility(View.GONE);
                    PropertyValuesHolder alphaZT = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                    ObjectAnimator objectAnimatorZT = ObjectAnimator.ofPropertyValuesHolder(binding.ssNet, alphaZT);
                    AnimatorSet animatorSetZT = new AnimatorSet();
                    animatorSetZT.playTogether(objectAnimatorZT);
                    animatorSetZT.setDuration(300);
                    animatorSetZT.start();
                }
            }, 1000);
            binding.container.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 4200);
        } else {
            LogUtil.e("++++-------false------>");
            setLoadLocalBgImage(options);
            binding.ssNet.setVisibility(View.GONE);

            binding.container.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ssBg01.setVisibility(View.VISIBLE);
                    binding.ssLogo.setVisibility(View.GONE);

                    PropertyValuesHolder alphaZT = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                    ObjectAnimator objectAnimatorZT = ObjectAnimator.ofPropertyValuesHolder(binding.ssBg01, alphaZT);
                    AnimatorSet animatorSetZT = new AnimatorSet();
                    animatorSetZT.playTogether(objectAnimatorZT);
                    animatorSetZT.setDuration(300);
                    animatorSetZT.start();
                }
            }, 1000);
            binding.container.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 4200);
        }
        // Posted with the same 4200 ms delay as the runnables above, so start() runs only after
        // the image has faded in and been on screen.
        binding.getRoot().postDelayed(runnable, 4200);
    }

    /**
     * The fallback and the ad request race: if onADLoaded clears mIsTimeout within 2000 ms the ad
     * is shown, and otherwise the fallback calls loadOneself.
     */
    public void loadAD() {
        mCurrentTime = System.currentTimeMillis();
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mIsTimeout) {
                    loadOneself();
                }
            }
        }, mLoadAdvertTime);

        // The native ad object is created and asked to load only once per activity.
        if (nativeAd == null) {
            nativeAd = new IFLYNativeAd(this, "YOUR_IFLY_AD_UNIT_ID", listener);
            nativeAd.loadAd(1);
        }
    }

    /**
     * Called only from onADLoaded after adItem is set; it prefers the first entry of getImgUrls()
     * and falls back to getImage() when that list is null or empty.
     */
    public void showAD() {
        LogUtil.e("+++++++++++--------showAD--->" + (adItem.getImgUrls() != null && adItem.getImgUrls().size() > 0));

        binding.btnAdvert.setVisibility(View.VISIBLE);

        if (adItem.getImgUrls() != null && adItem.getImgUrls().size() > 0) {
            loadImage(binding.btnAdvert, adItem.getImgUrls().get(0));
        } else {
            loadImage(binding.btnAdvert, adItem.getImage());
        }
        // Exposure is reported only when btnAdvert is actually shown, which needs the view and all
        // its ancestors to be visible.
        if (null != adItem && binding.btnAdvert.isShown()) {
            boolean result = adItem.onExposured(binding.btnAdvert);
            if (result) {
                LogUtil.e("+++++-------onExposured--->");
            }

        }
        binding.imgIcAdvert.setVisibility(View.VISIBLE);
        // The ad stays until the skip button is tapped or its countdown ends, which leads to
        // start() unless the user has left for the ad page.
        binding.getRoot().postDelayed(new SkipButtonCountdown(this), 0);

        binding.btnAdvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting this flag makes onPause arm the resume path, which also keeps the
                // countdown from calling start(), so the main screen opens only after the user
                // comes back from the ad.
                mIsClickAdvert = true;
                adItem.onClicked(v);
            }
        });
        // Press and release coordinates are passed to nativeAd as parameters; returning false
        // leaves the event unconsumed, so the click listener above still fires.
        binding.btnAdvert.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        nativeAd.setParameter("ACTION_DOWN_X", "" + motionEvent.getX());
                        nativeAd.setParameter("ACTION_DOWN_Y", "" + motionEvent.getY());
                        break;
                    case MotionEvent.ACTION_UP:
                        nativeAd.setParameter("ACTION_UP_X", "" + motionEvent.getX());
                        nativeAd.setParameter("ACTION_UP_Y", "" + motionEvent.getY());
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Loads a URL into the view without a fade, using the disk cache for source data; the drawable
     * is set only when Glide delivers a non-null one.
     */
    public static void loadImage(ImageView view, String url) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate();

        Glide.with(view.getContext()).load(url).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                LogUtil.e("++++++++++------onResourceReady------>" + resource);
                if (resource != null) {
                    view.setImageDrawable(resource);
                }
            }
        });

    }


    /**
     * 保存文件缓存
     */
    private void intiLaunchAd(InitConfig launchAd) {
        // The JSON saved here is what onCreate parses on the next launch. downloadOnly pre-fetches
        // the image into Glide's disk cache with the same DATA strategy that loadOneself's options
        // use, so the next splash can load it from disk.
        if (launchAd != null) {
            Prefs.apply("PREF_LAUNCH_AD", new Gson().toJson(launchAd));
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(Global.context()).downloadOnly().load(launchAd.indexImg).apply(options).submit();
        }
    }

    /**
     * The mIsStarted guard makes repeated calls harmless, whether they come from runnable or from
     * onResume.
     */
    public void start() {
        if (!mIsStarted) {
            Prefs.apply("isRefresh", true);
            mIsStarted = true;
            // The navigation runs in the callback given to Utils.startForFlyme6; it stores
            // checkedModels, routes to main with sub=default, and finishes this activity.
            Utils.startForFlyme6(binding.getRoot(), () -> {
                Prefs.apply("checkedModels", "");
                Route.go(this, "main?sub=default");
                finish();
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only after onPause cleared mHasJump following an ad click, so coming back from the
        // ad page goes on to the main screen.
        if (!mHasJump) {
            mHasJump = true;
            mIsClickAdvert = false;
            start(); //如果展示广告,web返回后继续加载主页面
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared again in onResume, which then calls start().
        if (mIsClickAdvert) { //如果web广告页面被点击,则web返回的时候直接加载主页面
            binding.btnSkip.setVisibility(View.GONE);
            mHasJump = false;
        }
    }

    /**
     * 多个权限的动态申请
     */

    private void requestPermissions() {
        // The two requests are subscribed separately and each answer calls initAdvert, which waits
        // until both have answered.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            LogUtil.e("++++++++++---------用户已经同意该权限WRITE_EXTERNAL_STORAGE--->");
                            WRITE_EXTERNAL_STORAGE_TYPE = 1;
                        } else {
                            LogUtil.e("++++++++++---------用户拒绝了该权限WRITE_EXTERNAL_STORAGE--->");
                        }
                        // Set whether or not the permission was granted, so a denial still lets
                        // initAdvert go on, to the non-ad path.
                        M_IS_WRITE_EXTERNAL_STORAGE_TYPE = true;
                        initAdvert();
                    }
                });


        rxPermissions
                .request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            LogUtil.e("++++++++++---------用户已经同意该权限READ_PHONE_STATE--->");
                            READ_PHONE_STATE_TYPE = 1;
                        } else {
                            LogUtil.e("++++++++++---------用户拒绝了该权限READ_PHONE_STATE--->");
                        }

                        // Same as above: a denial leaves READ_PHONE_STATE_TYPE at 0, which rules
                        // out the native ad.
                        M_IS_READ_PHONE_STATE_TYPE = true;
                        initAdvert();
                    }
                });

    }


    /**
     * 1.如果 android 版本》5.0以上系统的话采用glide的方式设置 本地图
     *
     * @param ad
     * @param options
     */
    private void setLoadTypeWithApi(InitConfig ad, RequestOptions options) {
        // Compares the image's height-to-width ratio with the screen's. For example, on a
        // 1080x1920 screen, windowScale is 1.778; an 1080x1800 image has 1.667, so it is
        // center-cropped, while an 1080x2400 image has 2.222 and takes the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //获取屏幕的宽高的2个参数
            int sWith = UIUtils.getScreenWidth(this);
            int sHeight = UIUtils.getScreenHeight(this);
            //glide加载网络图
            Glide.with(Global.context())
                    .asBitmap()
                    .load(ad.indexImg)
                    .apply(options)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            //获取网络返回的图片宽高的2个参数
                            int height = resource.getHeight();
                            int width = resource.getWidth();
                            //网络图的宽高的比例
                            float bitmapScale = height / (float) width;
                            //屏幕手机的适配比例
                            float windowScale = sHeight / (float) sWith;

                            //如果手机适配的比例 大于网络图的比例
                            if (windowScale > bitmapScale) {
                                //使用centercrop的裁剪方式
                                binding.ssNet.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                // Returning false from these listeners leaves Glide's normal
                                // handling of the result in place.
                                binding.ssNet.setImageBitmap(resource);
                            } else {
                                Drawable drawable;
                                /**设置本地 适应手机的宽高                                  *
                                 * 网络图的高 = 期望的高 * 网络图宽 / 期望的宽
                                 */
                                resource.setHeight(sHeight * width / sWith);
                                //期望的高
                                resource.setHeight(sHeight * width / sWith);
                                // The height set above is screen height times image width over
                                // screen width, in int arithmetic; for a 720-wide image on
                                // 1080x1920 that is 1920*720/1080 = 1280, so the bitmap takes the
                                // screen's proportions before becoming ssNet's background.
                                drawable = new BitmapDrawable(resource);
                                binding.ssNet.setBackground(drawable);//背景图
                            }
                            return false;
                        }
                    })
                    .submit();
        } else {
            // Below Lollipop the image is always center-cropped, with no ratio check.
            binding.ssNet.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(Global.context())
                    .asBitmap()
                    .load(ad.indexImg)
                    .apply(options)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            binding.ssNet.setImageBitmap(resource);//设置
                            return false;
                        }
                    })
                    .submit();
        }
    }

    /**
     * glide 设置本地的图片
     *
     * @param options
     */
    private void setLoadLocalBgImage(RequestOptions options) {
        // Same ratio test as setLoadTypeWithApi, applied to the bundled bg_shanping resource and
        // the ssBg01 view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int sKWith = UIUtils.getScreenWidth(this);
            int sKHeight = UIUtils.getScreenHeight(this);


            Glide.with(Global.context())
                    .asBitmap()
                    .load(R.mipmap.bg_shanping)
                    .apply(options)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            int height = resource.getHeight();
                            int width = resource.getWidth();

                            float bitmapScale = height / (float) width;
                            float windowScale = sKHeight / (float) sKWith;
                            if (windowScale > bitmapScale) {
                                binding.ssBg01.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                binding.ssBg01.setImageBitmap(resource);
                            } else {
                                Drawable drawable;
                                // Worked the same way: a 720-wide bitmap on a 1080x1920 screen is
                                // given height 1920*720/1080 = 1280 before it becomes the
                                // background.
                                resource.setHeight(sKHeight * width / sKWith);
                                drawable = new BitmapDrawable(resource);
                                binding.ssBg01.setBackground(drawable);
                            }
                            return false;
                        }
                    }).submit();
        } else {
            // Below Lollipop the resource is loaded straight into the view, with center crop set
            // beforehand.
            binding.ssBg01.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(Global.context())
                    .load(R.mipmap.bg_shanping)
                    .into(binding.ssBg01);
        }
    }


    private static class SkipButtonCountdown implements Runnable {
        final AnimationShanpingActivity activity;

        SkipButtonCountdown(AnimationShanpingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.binding.btnSkip.setOnClickListener(v -> activity.start());
            activity.binding.btnSkip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.binding.btnSkip.setVisibility(View.VISIBLE);
                }
            }, 1000L);

            RxCountDown.countdown(4)
                    .compose(RxLifecycleAndroid.bindView(activity.binding.btnSkip))
                    .doOnCompleted(() -> {
                        if (activity.mHasJump && !activity.isFinishing())
                            activity.start();
                    })
                    .subscribe(seconds -> UI.setText(activity.binding.btnSkip, R.id.btn_skip, "跳过" + seconds + "s"));
        }
    }
}
