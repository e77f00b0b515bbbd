/*
 * Shows a shake-reward red packet screen for the ShakeIndex passed in the "shake_index" intent
 * extra, with a native express ad loaded into adContent. onCreate requests the ad, binds the
 * packet's labels and images, and positions the open button once the layout has been measured.
 * Releasing the open button fires the viewLink trackers and starts a chain of animations: a press
 * bounce, a fade, a repeated spin of the packet, the top and bottom halves sliding away, and
 * finally a wave. Tapping the opened packet calls the receive API, and on success the screen
 * closes. clickCount and repeatedCount carry the progress of that chain between listener
 * callbacks.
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
import com.gallelix.supertao.databinding.ActivityTxGdtAdBinding;
import com.gallelix.supertao.event.ShakeRefreshEvent;
import com.gallelix.supertao.retrofit.main.ShakeIndex;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.tencent.stat.StatService;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class TXGDTAdActivity extends BaseActivity implements View.OnClickListener, NativeExpressAD.NativeExpressADListener {

    /**
     * Set in onCreate and read by every listener and ad callback below, so those callbacks rely on
     * onCreate having run first.
     */
    ActivityTxGdtAdBinding binding;
    //广点通
    private  NativeExpressAD nativeExpressAD;
    /**
     * The ad view currently shown in adContent; destroyed when a newer ad replaces it and in
     * onDestroy.
     */
    private NativeExpressADView nativeExpressADView;

    /**
     * Built only so its default user agent string can be sent with tracker requests.
     */
    private WebView mWebView;
    /**
     * Null when the activity is started without the extra; the packet UI is then left unbound.
     */
    private ShakeIndex shakeIndex;
    /**
     * True once a ShakeIndex is bound; cleared after the first ad click so the clickLink trackers
     * fire at most once per screen.
     */
    private boolean mIsRedBag = false;
    /**
     * Spin cycle counter: starts at 1 for the first cycle, goes up in onAnimationRepeat and is set
     * to 0 when the spin ends.
     */
    private int repeatedCount = 1;
    /**
     * Open-button state: 0 untouched, 1 pressed with the shrink played, 2 released. Once it is 2
     * the touch handler ignores further presses, so the opening sequence runs only once.
     */
    private int clickCount = 0;

    public static void start(Context context, ShakeIndex shakeIndex) {
        Bundle args = new Bundle();
        args.putSerializable("shake_index", shakeIndex);
        // The key must match the one onCreate reads with getSerializableExtra.
        ContextUtil.startActivity(context, TXGDTAdActivity.class, args);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before refreshAd, because the ad callbacks write into
        // binding.adContent.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tx_gdt_ad);
        refreshAd();
        binding.setOnClick(this);
        mWebView = new WebView(this);
        shakeIndex = (ShakeIndex) getIntent().getSerializableExtra("shake_index");
        if (shakeIndex != null) {
            LogUtil.e("+++++++++----------" + shakeIndex.spreadLink);
            binding.setItem(shakeIndex);
            mIsRedBag = true;
            //广告
            if (!TextUtils.isEmpty(shakeIndex.adLabelUrl)) {
                Glide.with(TXGDTAdActivity.this).load(shakeIndex.adLabelUrl).into(binding.imgAd);
                binding.imgAd.setVisibility(View.VISIBLE);
            } else {
                binding.txtAd.setText(shakeIndex.adLabel);
                binding.txtAd.setVisibility(View.VISIBLE);
            }
            //来源
            if (!TextUtils.isEmpty(shakeIndex.sourceUrl)) {
                Glide.with(TXGDTAdActivity.this).load(shakeIndex.sourceUrl).into(binding.imgAdSource);
                binding.imgAdSource.setVisibility(View.VISIBLE);
            } else {
                binding.txtAdSource.setText(shakeIndex.sourceLabel);
                binding.txtAdSource.setVisibility(View.VISIBLE);
            }
            // Full screen while the packet is closed; the flag is cleared again after the top half
            // has slid away.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= (WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);

            // resetOpenPosition needs measured heights, so it runs from a pre-draw callback. The
            // listener is never removed and runs on every frame, but only acts when the root's
            // height changes. For example, the first frame sees screenHeight 0 against a height of
            // 1920, so it resets and stores 1920. Because hasMeasured is also false on that frame,
            // the position is reset twice then.
            ViewTreeObserver vto = binding.getRoot().getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (screenHeight != binding.getRoot().getMeasuredHeight()) {
                        LogUtil.e("TaobaoActivity----onGlobalLayout底部高度----" + binding.imageBottomIv.getHeight() + "--开字区域高度--" + binding.getRoot().getMeasuredHeight());
                        resetOpenPosition();
                        screenHeight = binding.getRoot().getMeasuredHeight();
                    }
                    if (!hasMeasured) {
                        hasMeasured = true;
                        LogUtil.e("TaobaoActivity----onPreDraw底部高度----" + binding.imageBottomIv.getMeasuredHeight() + "--开字区域高度--" + binding.getPacketLayout.getMeasuredHeight() + "----开字高---" + binding.openPacketIv.getMeasuredHeight());
                        resetOpenPosition();
                    }
                    // Returning true lets the frame draw.
                    return true;
                }
            });
            binding.packetLayout.setVisibility(View.VISIBLE);
            binding.businessNameTv.setText(shakeIndex.businessInfo.businessName);
            binding.packetValueTv.setText(shakeIndex.prizeInfo.prizeValue);
            // Only types 1 and 2 set the header art and texts; any other value keeps the layout
            // defaults. The placeholder and error images match the type, so a failed load still
            // shows the right artwork.
            if (shakeIndex.prizeInfo.prizeType == 1) {
                Glide.with(getApplicationContext()).load(shakeIndex.businessInfo.blessing).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.mipmap.img_red_packet_top1).error(R.mipmap.img_red_packet_top1)).into(binding.imageTopIv1);
                binding.packetTypeTv.setText("现金红包");
                binding.packetTypeTv1.setText("给您发了一个现金红包");
            } else if (shakeIndex.prizeInfo.prizeType == 2) {
                Glide.with(getApplicationContext()).load(shakeIndex.businessInfo.blessing).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.mipmap.img_red_packet_top2).error(R.mipmap.img_red_packet_top2)).into(binding.imageTopIv1);
                binding.packetTypeTv.setText("利率红包");
                binding.packetTypeTv1.setText("给您发了一个利率红包");
            }
            // These images skip the memory cache and keep only the source data on disk, so each
            // visit decodes them fresh.
            Glide.with(getApplicationContext()).load(shakeIndex.businessInfo.blessingFooter).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.mipmap.img_red_packet_bottom).error(R.mipmap.img_red_packet_bottom)).into(binding.redPacketBottom);
            RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(getApplicationContext()).load(shakeIndex.businessInfo.businessLogo).apply(options).into(binding.businessLogoIv);
        }
        // The touch handling is installed even when no ShakeIndex was passed.
        redPacket();
    }

    /**
     * State for the pre-draw listener; screenHeight starting at 0 makes the first measured height
     * count as a change.
     */
    private boolean hasMeasured = false;
    private int screenHeight = 0;

    //重置开字区域位置
    private void resetOpenPosition() {
        // topMargin is the bottom image height minus half the packet frame; openMargin centres the
        // button inside the frame. For example, a bottom of 600, a frame of 400 and a button of
        // 160 give 400 and 120, so the bottom margins become 400-28dp for the frame, 520-28dp for
        // the button and 520-32dp for the shadow.
        int topMargin = binding.imageBottomIv.getMeasuredHeight() - binding.getPacketLayout.getMeasuredHeight() / 2;
        int openMargin = binding.getPacketLayout.getMeasuredHeight() / 2 - binding.openPacketIv.getMeasuredHeight() / 2;
        //红包框以及按钮等控件均需要上移底部开口的距离
        FrameLayout.LayoutParams getLayoutParams = (FrameLayout.LayoutParams) binding.getPacketLayout.getLayoutParams();
        // Applied as a bottom margin; the 28dp is subtracted from all of these views alike, so
        // they keep their relative positions.
        getLayoutParams.setMargins(0, 0, 0, topMargin - UIUtils.dp2px(this, 28));
        binding.getPacketLayout.setLayoutParams(getLayoutParams);
        //开字按钮居中于红包框
        FrameLayout.LayoutParams openLayoutParams = (FrameLayout.LayoutParams) binding.openPacketIv.getLayoutParams();
        openLayoutParams.setMargins(0, 0, 0, topMargin + openMargin - UIUtils.dp2px(this, 28));
        binding.openPacketIv.setLayoutParams(openLayoutParams);
        //阴影再上移32
        FrameLayout.LayoutParams openShadowLayoutParams = (FrameLayout.LayoutParams) binding.openPacketShadow.getLayoutParams();
        // The shadow's bottom margin is 4dp smaller than the button's, which moves it 4dp relative
        // to the button.
        openShadowLayoutParams.setMargins(0, 0, 0, topMargin + openMargin - UIUtils.dp2px(this, 32));
        binding.openPacketShadow.setLayoutParams(openShadowLayoutParams);
    }

    //领取红包逻辑实现
    private void redPacket() {
        // Returning true consumes every touch on the open button; events from other views return
        // false.
        binding.openPacketIv.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.open_packet_iv) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A press starts the shrink to 95% only from state 0, so a second press after
                    // release does nothing.
                    if (clickCount == 0) {
                        LogUtil.e("TaobaoActivity-------开字按下了");
                        ObjectAnimator scaleXZoomIn = ObjectAnimator.ofFloat(binding.openPacketIv, "scaleX", 1f, 0.95f);
                        ObjectAnimator scaleYZoomIn = ObjectAnimator.ofFloat(binding.openPacketIv, "scaleY", 1f, 0.95f);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(scaleXZoomIn, scaleYZoomIn);
                        animatorSet.start();
                        clickCount = 1;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The state moves to 2 at once, before any animation runs, so extra taps
                    // during the sequence cannot restart it.
                    if (clickCount == 1) {
                        clickCount = 2;
                        StatService.trackCustomEvent(TXGDTAdActivity.this, "shakeenvelopes_open", "CLICK");
                        LogUtil.e("TaobaoActivity-------开字松手了");
                        // Each viewLink URL gets its own asynchronous GET; a null or empty list is
                        // skipped.
                        if (shakeIndex != null && shakeIndex.viewLink != null && shakeIndex.viewLink.size() > 0) {
                            for (int i = 0; i < shakeIndex.viewLink.size(); i++) {
                                clickCallback(shakeIndex.viewLink.get(i));
                            }
                        }
                        binding.openPacketShadow.setVisibility(View.GONE);
                        ObjectAnimator scaleXZoomOut = ObjectAnimator.ofFloat(binding.openPacketIv, "scaleX", 0.95f, 1.0f);
                        ObjectAnimator scaleYZoomOut = ObjectAnimator.ofFloat(binding.openPacketIv, "scaleY", 0.95f, 1.0f);
                        AnimatorSet animatorSetZoomOut = new AnimatorSet();
                        animatorSetZoomOut.playTogether(scaleXZoomOut, scaleYZoomOut);
                        animatorSetZoomOut.start();
                        // The listener is added after start(), but it still receives the end event
                        // because the animation finishes on later frames.
                        animatorSetZoomOut.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                //开字还原原位
                                LogUtil.e("TaobaoActivity-------开字恢复原位了");
                                // The button fades out over 500 ms while the packet beneath it is
                                // shown.
                                ValueAnimator openFade = ObjectAnimator.ofFloat(binding.openPacketIv, "alpha", 1.0f, 0.0f);
                                openFade.setDuration(500);
                                openFade.start();
                                binding.getPacketLayout.setVisibility(View.VISIBLE);

                                binding.getPacketIv.setVisibility(View.VISIBLE);
                                // A hardware layer keeps the repeated rotation from redrawing the
                                // view's contents on every frame.
                                binding.getPacketIv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                openFade.addListener(new AnimatorListenerAdapter() {

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        binding.openPacketIv.setVisibility(View.GONE);
                                        // The packet is not clickable while it spins, so
                                        // shakeReceive cannot run mid-animation; the end handler
                                        // makes it clickable again.
                                        binding.getPacketIv.setClickable(false);
                                        LogUtil.e("TaobaoActivity-------开字淡化消失");
                                        // Wraps the rotationY property with ViewCompat so
                                        // ObjectAnimator can drive it by Property instead of by
                                        // name.
                                        Property<View, Float> ROTATION_Y = new Property<View, Float>(Float.class, "rotationY") {
                                            @Override
                                            public void set(View object, Float value) {
                                                ViewCompat.setRotationY(object, value);
                                            }

                                            @Override
                                            public Float get(View object) {
                                                return ViewCompat.getRotationY(object);
                                            }
                                        };
                                        // Each cycle turns the packet from 360 down to 0 degrees
                                        // in 500 ms.
                                        ValueAnimator animator = ObjectAnimator.ofFloat(binding.getPacketIv, ROTATION_Y, 360f, 0f);

                                        // repeat is the number of half-second cycles in animTime
                                        // seconds. For example, an animTime of 3 gives 6 cycles
                                        // and setRepeatCount(5), because the first run is not a
                                        // repeat. An animTime of 0 gives 0, so the default single
                                        // cycle plays.
                                        final int repeat = shakeIndex.animTime * 1000 / 500;
                                        if (repeat != 0) {
                                            animator.setRepeatCount(repeat - 1);
                                            animator.setRepeatMode(ValueAnimator.RESTART);
                                        }
                                        animator.setDuration(500);
                                        animator.setInterpolator(new LinearInterpolator());
                                        animator.start();
                                        animator.addUpdateListener(spin -> {
                                            float currentValue = (float) spin.getAnimatedValue();
                                            // In the first cycle, once the angle drops below 270
                                            // the art switches to the second frame. In the last
                                            // cycle, below 90, it switches to the open art and the
                                            // content appears.
                                            if (repeatedCount == 1 && currentValue < 270) {
                                                binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open2);
                                            }
                                            if (repeatedCount == repeat && currentValue < 90) {
                                                binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open1);
                                                binding.contentLayout.setVisibility(View.VISIBLE);
                                            }
                                            LogUtil.e("TaobaoActivity----+" + currentValue + "----" + repeatedCount + "------" + repeat);
                                        });
                                        animator.addListener(new AnimatorListenerAdapter() {

                                            @Override
                                            public void onAnimationRepeat(Animator animation) {
                                                super.onAnimationRepeat(animation);
                                                // This runs before the increment, at the start of a
                                                // new cycle. With repeat 6, the count is 5 when
                                                // cycle 6 begins, so only the final turn
                                                // decelerates, and the count then becomes 6, which
                                                // is the value the last-cycle check expects.
                                                if (repeatedCount == repeat - 1) {
                                                    animation.setInterpolator(new DecelerateInterpolator());
                                                    LogUtil.e("TaobaoActivity-----onAnimationRepeat---改变为减速插值器" + repeatedCount);
                                                }
                                                LogUtil.e("TaobaoActivity-----onAnimationRepeat---" + repeatedCount + "-----" + repeat);
                                                repeatedCount++;
                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                // Sets the final state whatever happened during the
                                                // cycles. With repeat 0 the last-cycle check never
                                                // matched (1 against 0), so the content is revealed
                                                // here instead.
                                                repeatedCount = 0;
                                                LogUtil.e("TaobaoActivity-----onAnimationEnd");
                                                binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open1);
                                                binding.getPacketIv.setClickable(true);
                                                if (!binding.contentLayout.isShown()) {
                                                    binding.contentLayout.setVisibility(View.VISIBLE);
                                                }
                                                binding.wave.setVisibility(View.VISIBLE);
                                                binding.wave.setInitialRadius(100);
                                                // The wave grows from radius 100 up to half of the
                                                // packet frame's current height.
                                                binding.wave.setMaxRadius(0.5f * binding.getPacketLayout.getHeight());
                                                binding.wave.setDuration(2100);
                                                binding.wave.setSpeed(700);
                                                binding.wave.setColor(getResources().getColor(R.color.get_packet));
                                                binding.wave.start();
                                            }
                                        });
                                        //红包顶部底部移走
                                        ObjectAnimator inFromTop1 = ObjectAnimator.ofFloat(binding.imageTopIv, "translationY", 0, -binding.imageTopIv.getHeight());
                                        ObjectAnimator inFromTop2 = ObjectAnimator.ofFloat(binding.imageTopIv, "alpha", 1.0f, 0.2f);
                                        AnimatorSet animatorSetMainTop = new AnimatorSet();
                                        animatorSetMainTop.playTogether(inFromTop1, inFromTop2);
                                        animatorSetMainTop.setDuration(300);
                                        animatorSetMainTop.start();
                                        animatorSetMainTop.addListener(new AnimatorListenerAdapter() {

                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                // Once the top has left: the status bar turns dark,
                                                // full screen is dropped, and the close button and
                                                // both halves are hidden.
                                                StatusBarUtil.setColor(TXGDTAdActivity.this, ResourcesCompat.getColor(TXGDTAdActivity.this.getResources(), R.color.textDark, TXGDTAdActivity.this.getTheme()), 0);
                                                WindowManager.LayoutParams lp = getWindow().getAttributes();
                                                lp.flags &= ~(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                                getWindow().setAttributes(lp);
                                                binding.closePacketIv.setVisibility(View.GONE);
                                                binding.imageTopIv.setVisibility(View.GONE);
                                                binding.imageBottomIv.setVisibility(View.GONE);
                                            }
                                        });
                                        // Mirrors the top: the bottom image drops by its own
                                        // height and fades over the same 300 ms.
                                        ObjectAnimator inFromBottom1 = ObjectAnimator.ofFloat(binding.imageBottomIv, "translationY", 0, binding.imageBottomIv.getHeight());
                                        ObjectAnimator inFromBottom2 = ObjectAnimator.ofFloat(binding.imageBottomIv, "alpha", 1.0f, 0.2f);
                                        AnimatorSet animatorSetMainBottom = new AnimatorSet();
                                        animatorSetMainBottom.playTogether(inFromBottom1, inFromBottom2);
                                        animatorSetMainBottom.setDuration(300);
                                        animatorSetMainBottom.start();

                                    }
                                });
                            }
                        });

                    }
                }
                return true;
            }
            return false;
        });
        binding.openPacketIv.setOnClickListener((view) -> {
            //监听openPacketIv的单击事件
        });
        //关闭按钮
        binding.closePacketIv.setOnClickListener((view) -> finish());
        binding.imageTopIv.setOnClickListener((view) -> {
            //监听imageTopIv的单击事件
        });
        binding.imageBottomIv.setOnClickListener((view) -> {
            //监听imageBottomIv的单击事件
        });
    }


    //领取红包
    private void shakeReceive(String id) {
        // Only result code 0 changes the screen: it posts ShakeRefreshEvent, swaps the content for
        // the status text, stops the wave and closes the activity. Any other code leaves the
        // screen unchanged.
        StatService.trackCustomEvent(this, "shakeenvelopes_get", "CLICK");
        API.main().shakeReceive(id).compose(transform()).subscribe(result -> {
            if (result.code == 0) {
                RxBus.post(new ShakeRefreshEvent());
                binding.contentLayout.setVisibility(View.GONE);
                binding.getStatusTv.setVisibility(View.VISIBLE);
                binding.wave.stop();
                // The 500 ms delay keeps the status text visible briefly before the activity
                // finishes.
                binding.getPacketLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.packetLayout.setVisibility(View.GONE);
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
        // Home and refresh are consumed without action, close finishes the activity, and any other
        // item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                break;
            case R.id.action_close:
                finish();
                break;
            case R.id.action_refresh:
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Sends a fire-and-forget GET carrying the WebView's user agent; null or empty URLs are
     * skipped. A new OkHttpClient is built for each call, and enqueue keeps the request off the UI
     * thread.
     */
    private void clickCallback(String url) {
        if (!TextUtils.isEmpty(url)) {
            OkHttpClient mOkHttpClient = new OkHttpClient();
            final Request request = new Request.Builder()
                    .addHeader("User-Agent", encodeHeadInfo(mWebView.getSettings().getUserAgentString()))
                    .url(url)
                    .build();
            Call call = mOkHttpClient.newCall(request);
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) throws IOException {
                    response.close();
                }
            });
        }
    }

    private String encodeHeadInfo(String headInfo) {
        StringBuffer sb = new StringBuffer();
        int length = headInfo.length();
        for (int i = 0; i < length; i++) {
            char c = headInfo.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public void onClick(View v) {
        // Bound through setOnClick(this) in onCreate, so the ids come from the data-bound layout.
        switch (v.getId()) {
            case R.id.btn_ad_image:
                //广告
                if (shakeIndex != null && !TextUtils.isEmpty(shakeIndex.adLink) && !TextUtils.isEmpty(shakeIndex.adLink)) {
                    Route.go(v.getContext(), shakeIndex.adLink);
                    if (mIsRedBag) {
                        if (shakeIndex.clickLink != null && shakeIndex.clickLink.size() > 0) {
                            for (int i = 0; i < shakeIndex.clickLink.size(); i++) {
                                clickCallback(shakeIndex.clickLink.get(i));
                            }
                        }
                        mIsRedBag = false;
                    }
                }
                break;
            // Opens the business's advertUrl when one is present; the tap is tracked either way.
            case R.id.image_top_iv1:
                StatService.trackCustomEvent(v.getContext(), "openenvelopes_up", "CLICK");
                if (shakeIndex != null && shakeIndex.businessInfo != null && !TextUtils.isEmpty(shakeIndex.businessInfo.advertUrl))
                    Route.go(v.getContext(), shakeIndex.businessInfo.advertUrl);
                break;
            // Claims the prize by its id turned into a string; the packet only accepts clicks once
            // the spin has ended.
            case R.id.get_packet_iv: // 拆开
                if (shakeIndex != null) {
                    shakeReceive(shakeIndex.prizeInfo.prizeId + "");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad view that onADLoaded attached.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }


    //广点通广告
    private void refreshAd() {
        LogUtil.e("++++++-------refreshAd---");
        // Asks for an ad as large as the screen, converted from pixels to dp, and requests a
        // single ad with this activity as the listener.
        ADSize adSize = new ADSize(Device.px2dp(Device.dm.widthPixels), Device.px2dp(Device.dm.heightPixels));
        nativeExpressAD = new NativeExpressAD(this, adSize,
                "YOUR_GDT_APP_ID", "YOUR_GDT_POSITION_ID", this);
        nativeExpressAD.loadAD(1);
    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // A new ad replaces the old one: the previous view is destroyed, the container is shown
        // and cleared, and the first returned view is added and rendered.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        if (binding.adContent.getVisibility() != View.VISIBLE) {
            binding.adContent.setVisibility(View.VISIBLE);
        }
        if (binding.adContent.getChildCount() > 0) {
            binding.adContent.removeAllViews();
        }
        nativeExpressADView = adList.get(0);
        binding.adContent.addView(nativeExpressADView);
        nativeExpressADView.render();
    }


    @Override
    public void onRenderFail(NativeExpressADView adView) {
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {

    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {

    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        // The container is cleared and hidden only when it holds a view, so a close event for an
        // empty container has no effect.
        if (binding.adContent != null && binding.adContent.getChildCount() > 0) {
            binding.adContent.removeAllViews();
            binding.adContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView adView) {

    }
}
