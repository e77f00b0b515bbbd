/*
 * Shows a full-screen red-packet ad screen for the ShakeIndex passed in through start(). onCreate
 * binds the ad, sponsor and prize data and keeps the open button positioned from measured heights.
 * redPacket() turns one press and release of that button into a chain of animations: the button
 * fades, the packet icon flips, the top and bottom images slide away and a wave starts. Tapping
 * the icon afterwards calls shakeReceive, which claims the prize and then moves on to
 * WalletActivity. On release and on the first ad-button tap, clickCallback sends fire-and-forget
 * GET requests to the tracking URLs, using the WebView's user agent.
 */
package com.gallelix.supertao.ui.wallet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.Property;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityAdImageBinding;
import com.gallelix.supertao.event.ShakeRefreshEvent;
import com.gallelix.supertao.retrofit.main.ShakeIndex;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.tencent.stat.StatService;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AdImageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate; every later method reads views through it.
     */
    ActivityAdImageBinding binding;
    /**
     * Static and created in onCreate; it is only read for its user-agent string when tracking
     * requests are built.
     */
    private static WebView mWebView;
    /**
     * Read from the intent extra; null when none was passed, in which case almost no data binding
     * happens.
     */
    private ShakeIndex shakeIndex;
    /**
     * True only when shakeIndex was supplied; cleared after the first ad tap so the clickLink
     * trackers fire at most once per screen.
     */
    private boolean mIsRedBag = false;
    /**
     * One-based number of the flip turn now playing; onAnimationRepeat increments it and
     * onAnimationEnd resets it to 0.
     */
    private int repeatedCount = 1;
    /**
     * Press state of the open button: 0 idle, 1 pressed, 2 released. Because it never returns to
     * 0, the open sequence can run only once.
     */
    private int clickCount = 0;
    /**
     * Makes sure resetOpenPosition runs on the first pre-draw pass even if the height check did
     * not trigger.
     */
    private boolean hasMeasured = false;
    /**
     * Last measured root height that resetOpenPosition was run for; 0 until the first pre-draw
     * pass.
     */
    private int screenHeight = 0;// 屏幕高度

    /**
     * Stores shakeIndex as a Serializable under "shake_index", the key onCreate reads back, so
     * ShakeIndex must stay Serializable.
     */
    public static void start(Context context, ShakeIndex shakeIndex) {
        Bundle extras = new Bundle();
        extras.putSerializable("shake_index", shakeIndex);
        ContextUtil.startActivity(context, AdImageActivity.class, extras);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding's click handler is this activity, so onClick receives the btn_ad_image,
        // get_packet_iv and image_top_iv1 taps declared in the layout.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ad_image);
        binding.setOnClick(this);
        mWebView = new WebView(getApplicationContext());
        shakeIndex = (ShakeIndex) getIntent().getSerializableExtra("shake_index");
        // Every data-dependent step sits inside this check; with a null extra only the layout and
        // the touch handlers from redPacket() are set up.
        if (shakeIndex != null) {
            LogUtil.e("+++++++++----------" + shakeIndex.spreadLink);
            binding.setItem(shakeIndex);
            mIsRedBag = true;
            // Each label has an image form and a text form: the image is shown when a URL exists,
            // otherwise the plain text label is shown.
            if (!TextUtils.isEmpty(shakeIndex.adLabelUrl)) {
                Glide.with(this).load(shakeIndex.adLabelUrl).into(binding.imgAd);
                binding.imgAd.setVisibility(View.VISIBLE);
            } else {
                binding.txtAd.setText(shakeIndex.adLabel);
                binding.txtAd.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(shakeIndex.sourceUrl)) {
                Glide.with(this).load(shakeIndex.sourceUrl).into(binding.imgAdSource);
                binding.imgAdSource.setVisibility(View.VISIBLE);
            } else {
                binding.txtAdSource.setText(shakeIndex.sourceLabel);
                binding.txtAdSource.setVisibility(View.VISIBLE);
            }

            // Fullscreen is turned on here and cleared again only when the top image finishes
            // sliding away after the packet opens.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(params);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
            final ViewTreeObserver vto = binding.getRoot().getViewTreeObserver();
            // Runs before every frame. Positions are recomputed whenever the root's measured
            // height changes, for example when system bars appear, because the margins depend on
            // measured child heights. Returning true lets the frame draw.
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (screenHeight != binding.getRoot().getMeasuredHeight()) {
                        LogUtil.e("TaobaoActivity----onGlobalLayout底部高度----" + binding.imageBottomIv.getHeight() + "--开字区域高度--" + binding.getRoot()
                                .getMeasuredHeight());
                        resetOpenPosition();
                        screenHeight = binding.getRoot().getMeasuredHeight();
                    }
                    // On the first pass screenHeight is 0, so both this block and the one above
                    // can call resetOpenPosition in the same frame.
                    if (!hasMeasured) {
                        hasMeasured = true;
                        LogUtil.e("TaobaoActivity----onPreDraw底部高度----" + binding.imageBottomIv.getMeasuredHeight() + "--开字区域高度--" + binding.getPacketLayout
                                .getMeasuredHeight() + "----开字高---" + binding.openPacketIv.getMeasuredHeight());
                        resetOpenPosition();
                    }
                    return true;
                }
            });
            binding.packetLayout.setVisibility(View.VISIBLE);
            // businessInfo and prizeInfo are dereferenced without checks, so a non-null shakeIndex
            // must carry both.
            binding.businessNameTv.setText(shakeIndex.businessInfo.businessName);
            binding.packetValueTv.setText(shakeIndex.prizeInfo.prizeValue);
            // Only prize types 1 and 2 set the top image and the type texts; any other type keeps
            // the layout's defaults.
            if (shakeIndex.prizeInfo.prizeType == 1) {
                // Skipping the memory cache while caching the source data on disk means these
                // images are decoded from the disk cache each time. The placeholder also serves as
                // the error image, so a failed load still shows the default artwork.
                Glide.with(getApplicationContext()).load(shakeIndex.businessInfo.blessing).apply(new RequestOptions().skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.mipmap.img_red_packet_top1).error(
                                R.mipmap.img_red_packet_top1)).into(binding.imageTopIv1);
                binding.packetTypeTv.setText("现金红包");
                binding.packetTypeTv1.setText("给您发了一个现金红包");
            } else if (shakeIndex.prizeInfo.prizeType == 2) {
                Glide.with(getApplicationContext()).load(shakeIndex.businessInfo.blessing).apply(new RequestOptions().skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.mipmap.img_red_packet_top2).error(
                                R.mipmap.img_red_packet_top2)).into(binding.imageTopIv1);
                binding.packetTypeTv.setText("利率红包");
                binding.packetTypeTv1.setText("给您发了一个利率红包");
            }
            Glide.with(getApplicationContext()).load(shakeIndex.businessInfo.blessingFooter).apply(new RequestOptions().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.mipmap.img_red_packet_bottom).error(R.mipmap.img_red_packet_bottom)).into(binding.redPacketBottom);
            RequestOptions options = new RequestOptions().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);

            Glide.with(getApplicationContext()).load(shakeIndex.businessInfo.businessLogo).apply(options).into(binding.businessLogoIv);
        }
        // Called even when shakeIndex is null, so the close button and touch handling always work.
        redPacket();
    }

    /**
     * Places the packet layout, the open button and its shadow from the current measured heights.
     * Example: a bottom image 600 px tall, a packet layout 400 px tall and an open button 200 px
     * tall give margin = 600 − 200 = 400 and margin1 = 200 − 100 = 100. The packet layout then
     * gets a bottom margin of 400 px − 28 dp, the button 500 px − 28 dp, and the shadow 500 px −
     * 32 dp, which puts the shadow 4 dp below the button.
     */
    private void resetOpenPosition() {
        int margin = binding.imageBottomIv.getMeasuredHeight() - binding.getPacketLayout.getMeasuredHeight() / 2;
        int margin1 = (binding.getPacketLayout.getMeasuredHeight() / 2) - (binding.openPacketIv.getMeasuredHeight() / 2);
        // The casts require these three views to sit directly in a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.getPacketLayout.getLayoutParams();
        params.setMargins(0, 0, 0, margin - UIUtils.dp2px(this, 28));
        binding.getPacketLayout.setLayoutParams(params);
        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) binding.openPacketIv.getLayoutParams();
        params1.setMargins(0, 0, 0, margin + margin1 - UIUtils.dp2px(this, 28));
        binding.openPacketIv.setLayoutParams(params1);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) binding.openPacketShadow.getLayoutParams();
        params2.setMargins(0, 0, 0, margin + margin1 - UIUtils.dp2px(this, 32));
        binding.openPacketShadow.setLayoutParams(params2);
    }

    private void redPacket() {
        // Returning true for the open button consumes its touches, which drive the whole opening
        // sequence through clickCount.
        binding.openPacketIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.open_packet_iv) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        //按下事件
                        if (clickCount == 0) {
                            LogUtil.e("TaobaoActivity-------开字按下了");
                            ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.openPacketIv, "scaleX", 1f, 0.95f);
                            ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.openPacketIv, "scaleY", 1f, 0.95f);
                            AnimatorSet set = new AnimatorSet();
                            set.playTogether(scaleX, scaleY);
                            set.start();
                            clickCount = 1;
                        }

                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Release counts only after a recorded press. It moves clickCount to its
                        // final state, fires every viewLink tracker and scales the button back to
                        // full size.
                        if (clickCount == 1) {
                            clickCount = 2;
                            StatService.trackCustomEvent(AdImageActivity.this, "shakeenvelopes_open", "CLICK");
                            //抬起事件
                            LogUtil.e("TaobaoActivity-------开字松手了");
                            if (shakeIndex != null && shakeIndex.viewLink != null && shakeIndex.viewLink.size() > 0) {
                                for (int i = 0; i < shakeIndex.viewLink.size(); i++) {
                                    clickCallback(shakeIndex.viewLink.get(i), mWebView);
                                }
                            }
                            binding.openPacketShadow.setVisibility(View.GONE);
                            ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.openPacketIv, "scaleX",  0.95f,1f);
                            ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.openPacketIv, "scaleY",  0.95f,1f);
                            AnimatorSet set = new AnimatorSet();
                            set.playTogether(scaleX, scaleY);
                            set.start();
                            // The listener is added right after start(); it still receives the end
                            // callback because animators finish asynchronously on the UI thread.
                            set.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    LogUtil.e("TaobaoActivity-------开字恢复原位了");
                                    // Fades the open button out over 500 ms while the get-packet
                                    // layout and its icon are made visible underneath.
                                    ObjectAnimator openAvatar = ObjectAnimator.ofFloat(binding.openPacketIv, "alpha", 1f, 0f);
                                    openAvatar.setDuration(500);
                                    openAvatar.start();
                                    binding.getPacketLayout.setVisibility(View.VISIBLE);
                                    binding.getPacketIv.setVisibility(View.VISIBLE);
                                    // The icon is drawn in a hardware layer while it is rotated.
                                    binding.getPacketIv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    openAvatar.addListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            binding.openPacketIv.setVisibility(View.GONE);
                                            // The icon stays unclickable until the flip ends, so
                                            // the prize cannot be claimed mid-animation.
                                            binding.getPacketIv.setClickable(false);

                                            LogUtil.e("TaobaoActivity-------开字淡化消失");
                                            // Wraps ViewCompat's rotationY accessors in a Property
                                            // so the animator can drive them directly.
                                            Property<View, Float> rotationY = new Property<View, Float>(Float.class, "rotationY") {
                                                @Override
                                                public void set(View object, Float value) {
                                                    ViewCompat.setRotationY(object, value);
                                                }

                                                @Override
                                                public Float get(View object) {
                                                    return ViewCompat.getRotationY(object);
                                                }
                                            };
                                            ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(binding.getPacketIv, rotationY, 360f, 0f);
                                            // The flip lasts animTime seconds, made of 500 ms
                                            // turns. Example: animTime 3 gives 3 × 1000 / 500 = 6
                                            // turns, so the repeat count is 5 and the animation
                                            // plays 6 times. With animTime 0 the repeat count
                                            // stays at its default and the animation plays once.
                                            final int repeatCount = shakeIndex.animTime * 1000 / 500;
                                            if (repeatCount != 0) {
                                                rotationAnim.setRepeatCount(repeatCount - 1);
                                                rotationAnim.setRepeatMode(ObjectAnimator.RESTART);
                                            }
                                            rotationAnim.setDuration(500);
                                            rotationAnim.setInterpolator(new LinearInterpolator());
                                            rotationAnim.start();
                                            rotationAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                                @Override
                                                public void onAnimationUpdate(ValueAnimator animation) {
                                                    float changeValue = (float) animation.getAnimatedValue();
                                                    if (repeatedCount == 1 && changeValue < 270) {
                                                        binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open2);
                                                    }

                                                    if (repeatedCount == repeatCount) {
                                                        if (changeValue < 90) {
                                                            binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open1);
                                                            binding.contentLayout.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                    LogUtil.e("TaobaoActivity----+" + changeValue + "----" + repeatedCount + "------" + repeatCount);
                                                }
                                            });
                                            rotationAnim.addListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationRepeat(Animator animation) {
                                                    super.onAnimationRepeat(animation);
                                                    if (repeatedCount == repeatCount - 1) {
                                                        animation.setInterpolator(new DecelerateInterpolator());
                                                        LogUtil.e("TaobaoActivity-----onAnimationRepeat---" + "改变为减速插值器" + repeatedCount);
                                                    }
                                                    LogUtil.e("TaobaoActivity-----onAnimationRepeat---" + repeatedCount + "-----" + repeatCount);
                                                    repeatedCount++;
                                                }

                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationEnd(animation);
                                                    repeatedCount = 0;
                                                    LogUtil.e("TaobaoActivity-----onAnimationEnd");
                                                    binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open1);
                                                    binding.getPacketIv.setClickable(true);
                                                    if (!binding.contentLayout.isShown()) {
                                                        binding.contentLayout.setVisibility(View.VISIBLE);
                                                    }

                                                    binding.wave.setVisibility(View.VISIBLE);
                                                    binding.wave.setInitialRadius(100f);
                                                    // The ripple grows from a radius of 100 px up to
                                                    // half the get-packet layout's current height.
                                                    binding.wave.setMaxRadius(binding.getPacketLayout.getHeight() * 0.5f);
                                                    binding.wave.setDuration(2100);
                                                    binding.wave.setSpeed(700);
                                                    binding.wave.setColor(getResources().getColor(R.color.get_packet));
                                                    binding.wave.start();
                                                }
                                            });
                                            // The top image slides up by its own height and fades
                                            // to 20% over 300 ms; the bottom image below does the
                                            // same downward at the same time.
                                            ObjectAnimator imagesTopTranslate = ObjectAnimator.ofFloat(binding.imageTopIv, "translationY", 0,
                                                    -binding.imageTopIv.getHeight());
                                            ObjectAnimator imagesTopAlpha = ObjectAnimator.ofFloat(binding.imageTopIv, "alpha", 1f, 0.2f);
                                            AnimatorSet topSet = new AnimatorSet();
                                            topSet.playTogether(imagesTopTranslate, imagesTopAlpha);
                                            topSet.setDuration(300);
                                            topSet.start();
                                            topSet.addListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationEnd(animation);
                                                    // Once the top image is gone, the status bar gets
                                                    // the dark color, fullscreen is cleared, and the
                                                    // close, top and bottom views are removed.
                                                    StatusBarUtil.setColor(AdImageActivity.this, ResourcesCompat.getColor(getResources(), R.color.textDark, getTheme()),
                                                            0);
                                                    WindowManager.LayoutParams params = getWindow().getAttributes();
                                                    params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                                                    getWindow().setAttributes(params);

                                                    binding.closePacketIv.setVisibility(View.GONE);
                                                    binding.imageTopIv.setVisibility(View.GONE);
                                                    binding.imageBottomIv.setVisibility(View.GONE);
                                                }
                                            });
                                            ObjectAnimator imagesBottomTranslate = ObjectAnimator.ofFloat(binding.imageBottomIv, "translationY", 0,
                                                    binding.imageBottomIv.getHeight());
                                            ObjectAnimator imagesBottomAlpha = ObjectAnimator.ofFloat(binding.imageBottomIv, "alpha", 1f, 0.2f);
                                            AnimatorSet bottomSet = new AnimatorSet();
                                            bottomSet.playTogether(imagesBottomTranslate, imagesBottomAlpha);
                                            bottomSet.setDuration(300);
                                            bottomSet.start();

                                        }
                                    });
                                }
                            });
                        }
                    }

                    return true;
                }
                return false;
            }
        });
        // The open button's click listener does nothing; clicks on the top and bottom images are
        // given no-op listeners the same way.
        binding.openPacketIv.setOnClickListener(v -> {
        });
        binding.closePacketIv.setOnClickListener(v -> {
            finish();
        });
        binding.imageTopIv.setOnClickListener(v -> {
        });
        binding.imageBottomIv.setOnClickListener(v -> {
        });
    }

    /**
     * Claims the prize on the server and reports a tracking event first. On code 0 it broadcasts
     * ShakeRefreshEvent, swaps the content for the status text, stops the ripple, and after 500 ms
     * opens WalletActivity and closes this screen. Any other code leaves the screen unchanged.
     */
    private void shakeReceive(String prizeId) {
        StatService.trackCustomEvent(this, "shakeenvelopes_get", "CLICK");
        API.main().shakeReceive(prizeId).compose(transform()).subscribe(result -> {
            if (result.code == 0) {
                RxBus.post(new ShakeRefreshEvent());
                binding.contentLayout.setVisibility(View.GONE);
                binding.getStatusTv.setVisibility(View.VISIBLE);
                binding.wave.stop();
                binding.getPacketLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WalletActivity.start(AdImageActivity.this);
                        finish();
                    }
                }, 500);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.trade, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                res = true;
                break;
            case R.id.action_refresh:
                res = true;
                break;
            case R.id.action_close:
                finish();
                res = true;
                break;
            default:
                res = super.onOptionsItemSelected(item);
                break;
        }
        return res;
    }

    /**
     * Sends one GET request to a tracking URL, ignores a failure and closes the response. A null or
     * empty URL is skipped. A new OkHttpClient is built for each call. The WebView's user agent is
     * passed through encodeHeadInfo so the header holds only printable ASCII.
     */
    public static void clickCallback(String url, WebView mWebView) {
        if (TextUtils.isEmpty(url))
            return;
        OkHttpClient mOkHttpClient = new OkHttpClient();
        final Request request = new Request.Builder().addHeader("User-Agent", encodeHeadInfo(mWebView.getSettings().getUserAgentString())).url(url).build();
        //new call
        Call call = mOkHttpClient.newCall(request);
        //请求加入调度
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                response.close();
            }
        });
    }

    private static String encodeHeadInfo(final String headInfo) {
        char[] chars = headInfo.toCharArray();
        StringBuffer sb = new StringBuffer();
        int chLength = chars.length;
        for (int i = 0; i < chLength; i++) {
            char ch = chars[i];
            if (ch > 31 && ch < 127) { // ascii码范围为0~127，0~31是控制字符
                sb.append(ch);
            } else {
                sb.append(String.format("\\u%04x", (int) ch));
            }
        }
        return sb.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ad_image:
                // Routes to adLink when one is present. On the first such tap while the packet
                // data is loaded, every clickLink tracker is fired, then mIsRedBag is cleared so
                // they are not fired again.
                if (shakeIndex != null && !"".equals(shakeIndex.adLink) && !TextUtils.isEmpty(shakeIndex.adLink)) {
                    Route.go(v.getContext(), shakeIndex.adLink);
                    if (mIsRedBag) {
                        // 到广告页面时，调用所有点击跟踪连接
                        if (shakeIndex.clickLink != null && shakeIndex.clickLink.size() > 0) {
                            for (int i = 0; i < shakeIndex.clickLink.size(); i++) {
                                clickCallback(shakeIndex.clickLink.get(i), mWebView);
                            }
                        }
                        mIsRedBag = false;
                    }
                }
                break;
            case R.id.get_packet_iv:
                if (shakeIndex != null) {
                    // The numeric prizeId is turned into a string by concatenating it with an
                    // empty string.
                    shakeReceive("" + shakeIndex.prizeInfo.prizeId);
                }
                break;
            case R.id.image_top_iv1:
                // The tap is counted even when there is no data; routing happens only when an
                // advertUrl exists.
                StatService.trackCustomEvent(v.getContext(), "openenvelopes_up", "CLICK");
                if (shakeIndex != null) {
                    if (shakeIndex.businessInfo != null && !TextUtils.isEmpty(shakeIndex.businessInfo.advertUrl)) {
                        Route.go(v.getContext(), shakeIndex.businessInfo.advertUrl);
                    }
                }
                break;
        }
    }

    /**
     * Fades and enlarges the packet image, then hides the whole packet layout once the animation ends.
     */
    private static class CollectPacketAnim implements Runnable {
        final AdImageActivity activity;

        CollectPacketAnim(AdImageActivity activity) {
            this.activity = activity;
        }

        public void run() {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(this.activity.binding.getPacketIv, "alpha", new float[]{1.0f, 0.0f});
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.activity.binding.getPacketIv, "scaleX", new float[]{1.0f, 2.5f});
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.activity.binding.getPacketIv, "scaleY", new float[]{1.0f, 2.5f});
            AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(new Animator[]{alpha, scaleX, scaleY});
            // Alpha and both scales run together over 1000 ms, accelerating toward the end.
            animSet.setDuration(1000);
            animSet.setInterpolator(new AccelerateInterpolator());
            animSet.start();
            // The listener is added after start(); this still works because the set only finishes
            // after the full duration.
            animSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // With GONE the layout stops taking up space.
                    activity.binding.packetLayout.setVisibility(View.GONE);
                }
            });
        }
    }
}
