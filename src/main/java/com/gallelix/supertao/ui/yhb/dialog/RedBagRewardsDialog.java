/*
 * Shows a red packet dialog that cannot be cancelled, with its flow chosen by
 * NewShakeIndex.adType. Types 1 and 2, and type 3 with linkType 3, claim the prize at the open tap
 * and show a self-ad panel. The type 3 linkType 2 image ad, the type 4 NativeExpressAD and the
 * type 5 IFLYNativeAd are loaded in onCreateView and shown in an ad panel after the tap;
 * clickRunnable sets isShowKai so that panel's entrance animation ends by calling start(), which
 * animates the packet and then lets its receive button call shakeReceive. Load callbacks and
 * animation ends share flags such as isSucceed, isKdxfSucceed, isExposure and isTxTimeout, which
 * decide whether a placeholder replaces a failed ad. Dismissing posts ShakeShowChickenEvent and
 * releases pending runnables, the ad view and the WebView.
 */
package com.gallelix.supertao.ui.yhb.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.dialog.widget.base.BaseDialog;
import com.iflytek.voiceads.AdError;
import com.iflytek.voiceads.IFLYNativeAd;
import com.iflytek.voiceads.IFLYNativeListener;
import com.iflytek.voiceads.NativeADDataRef;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.DialogRedBagRewardsBinding;
import com.gallelix.supertao.ui.yhb.event.ShakeRefreshEvent;
import com.gallelix.supertao.ui.yhb.event.ShakeShowChickenEvent;
import com.gallelix.supertao.retrofit.v2.NewShakeIndex;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.countdown.RxCountDown;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Acts as its own click, express-ad and dismiss listener, so view clicks, ad SDK callbacks and
 * animation ends all read and write the same flags and the same binding.
 */
public class RedBagRewardsDialog extends BaseDialog<RedBagRewardsDialog> implements
        View.OnClickListener, NativeExpressAD.NativeExpressADListener,DialogInterface.OnDismissListener{
    private Context mContext;
    private DialogRedBagRewardsBinding binding;
    /**
     * The default instance is replaced by the constructor argument; every flow reads adType,
     * linkType, animTime, prizeInfo and the link lists from it.
     */
    private NewShakeIndex mShakeIndex = new NewShakeIndex();
    /**
     * The current express ad view; onADLoaded destroys any previous one before replacing it, and
     * it is destroyed again on timeout in openButtonStartAnim and in onDismiss.
     */
    private NativeExpressADView nativeExpressADView;
    //动画重复次数
    private int repeatedCount = 1;
    //广告位展开后是否开始领取动画
    private boolean isShowKai=false;
    //广告位播放是否超过一次
    private int count=0;
    /**
     * Set when the open-button animation ends for adType 4 with no exposure reported; afterwards
     * onADLoaded still renders a new ad but no longer attaches it, and onADExposure no longer
     * hides the ad panel.
     */
    private boolean isTxTimeout=false;
    /**
     * Set by onADExposure while not timed out; if it is still false when the open-button animation
     * ends, the placeholder image is shown instead of the ad.
     */
    private boolean isExposure=false;
    /**
     * Set by loadImage when this dialog's image ad, or its iFlytek ad image, has loaded.
     */
    private boolean isSucceed, isKdxfSucceed;
    /**
     * Set when the receive button is tapped; it only chooses which close event is tracked when the
     * ad panel is closed.
     */
    private boolean isGetPrize=false;
    /**
     * Used only to read a user-agent string for clickCallback; destroyed in onDismiss.
     */
    private WebView webView;
    /**
     * Created once by loadAD; the touch listener in showAD writes the press and release
     * coordinates into it.
     */
    private IFLYNativeAd nativeAd;
    /**
     * First item of the IFLYNativeAd load; while non-null, entrance animations report an exposure
     * for it if its image view is shown.
     */
    private NativeADDataRef adItem;

    /**
     * Builds the WebView here, before onCreateView, so a user agent is ready for any clickCallback
     * and onDismiss always has an instance to destroy.
     */
    public RedBagRewardsDialog(Context context,NewShakeIndex shakeIndex) {
        super(context);
        this.mContext=context;
        this.mShakeIndex=shakeIndex;
        webView=new WebView(mContext);
    }

    @Override
    public View onCreateView() {
         // The binding gets this dialog as its click handler and the NewShakeIndex as its item, so
         // the layout's buttons all arrive in onClick below.
         binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_red_bag_rewards,null,false);
         binding.setOnClick(this);
         binding.setItem(mShakeIndex);
         // Reset before this dialog's image loads.
         isSucceed=false;
         // Loads the spreadLink image into the ad image button for every ad type; only for the
         // image placement does the resulting isSucceed later decide whether the placeholder
         // replaces it.
         loadImage(binding.btnAdImage,mShakeIndex.spreadLink);
         // Back presses and outside taps do nothing, so the dialog closes only through dismiss
         // from the close buttons or from closeStartAnim with isShutDown.
         setCanceledOnTouchOutside(false);
         setCancelable(false);
         setOnDismissListener(this);
         binding.btnOpenRedbag.setOnClickListener(this);
         // Ad placements start with the open button unclickable; the entrance animation's end
         // posts runnable, which enables it 500 ms later, while types 1 and 2 can be tapped at
         // once.
         if (mShakeIndex.adType==4){  //腾讯广告位
             binding.btnOpenRedbag.setClickable(false);
             binding.flClose.setVisibility(View.INVISIBLE);
             binding.flAdAdrvert.setVisibility(View.VISIBLE);
             // The ad panel is animated in and the request is started now, so the express ad can
             // load and report exposure while the user is still on the open panel.
             openStartAnim(binding.flAdAdrvert,600);
             refreshAd();
         }else if (isAdImageAdvert(mShakeIndex)){
             //广告位
             binding.btnOpenRedbag.setClickable(false);
         }else if (mShakeIndex.adType==5){//科大讯飞广告位
             binding.btnOpenRedbag.setClickable(false);
             loadAD();
         }
         // Both this entrance and the ad panel's share an end listener, but count lets only the
         // first one to finish post runnable, so the button is enabled once.
         openStartAnim(binding.flOpenRedbag,600);
         return binding.getRoot();
    }

    /**
     * 科大讯飞加载
     */
    private void loadAD(){
        // Guarded so a second call does not build another ad object or request; results arrive
        // later in listener.
        if (nativeAd == null) {
            nativeAd = new IFLYNativeAd(mContext, "YOUR_IFLYTEK_AD_UNIT_ID", listener);
            nativeAd.loadAd(1);
        }
    }


    /**
     * Only a non-empty load has an effect: the first item is kept and shown. A failure or an empty
     * list is only logged, leaving isKdxfSucceed false so the placeholder appears after the
     * open-button animation.
     */
    IFLYNativeListener listener = new IFLYNativeListener() {

        @Override
        public void onConfirm() {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onAdFailed(AdError error) {
            LogUtil.e("+++++++++++--------onAdFailed--->" + error.getErrorCode());
        }

        @Override
        public void onADLoaded(List<NativeADDataRef> list) {
            if (list.size() > 0) {
                adItem = list.get(0);
                showAD();
            } else {
                Log.i("AD_DEMO", "NOADReturn");
            }
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    private void showAD(){
        LogUtil.e("+++++++++++--------showAD--->"+(adItem.getImgUrls() != null && adItem.getImgUrls().size() > 0));
        // Prefers the first entry of getImgUrls and falls back to getImage when that list is null
        // or empty; loading into btnKdxfAdvert makes loadImage set isKdxfSucceed rather than
        // isSucceed.
        if (adItem.getImgUrls() != null && adItem.getImgUrls().size() > 0) {
            loadImage(binding.btnKdxfAdvert, adItem.getImgUrls().get(0));
        } else {
            loadImage(binding.btnKdxfAdvert, adItem.getImage());
        }
        // The click is tracked and then passed to adItem.onClicked with the tapped view.
        binding.btnKdxfAdvert.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                StatService.trackCustomEvent(mContext,"shakeenvelopes_keda_click", "CLICK");
                adItem.onClicked(view);
            }
        });
        // Returning false leaves the event unconsumed, so the click listener above still fires
        // after ACTION_UP, by which time both press and release coordinates are set on nativeAd as
        // strings.
        binding.btnKdxfAdvert.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        nativeAd.setParameter("ACTION_DOWN_X", event.getX() + "");
                        nativeAd.setParameter("ACTION_DOWN_Y", event.getY() + "");
                    }
                    break;
                    case MotionEvent.ACTION_UP: {
                        nativeAd.setParameter("ACTION_UP_X", event.getX() + "");
                        nativeAd.setParameter("ACTION_UP_Y", event.getY() + "");
                    }
                    break;
                }
                return false;
            }
        });
    }
    //从小变大，开的动画
    private void openStartAnim(View view,int durationTime) {
        // Made visible first because the panels passed here may be INVISIBLE or GONE, for example
        // after closeStartAnim hid them.
        view.setVisibility(View.VISIBLE);
        //有弹力效果
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 1.05f, 0.95f,1.0f);
        // Scale overshoots to 1.05, dips to 0.95 and settles at 1.0, while alpha reaches full
        // opacity after the first of three equal segments, 200 ms into a 600 ms run.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 1.05f, 0.95f,1.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.1f, 1.0f, 1.0f,1.0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(durationTime);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.playTogether(scaleX, scaleY, alpha);
        animSet.start();
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Runs at the end of every entrance animation, so the IFLYNativeAd exposure is
                // reported once btnKdxfAdvert is on screen, as after clickRunnable shows it and
                // the ad panel animates in.
                if (adItem!=null&&binding.btnKdxfAdvert.isShown()){
                    adItem.onExposured(binding.btnKdxfAdvert);
                }
                if (mShakeIndex.adType==4||isAdImageAdvert(mShakeIndex)||mShakeIndex.adType==5){
                    if (count<1){
                        count++;
                        binding.getRoot().postDelayed(runnable,500);
                    }
                }
                // isShowKai is set by clickRunnable just before the ad panel's entrance, so
                // start() follows that entrance; clearing it first keeps later entrance ends from
                // starting the packet again.
                if (isShowKai){
                    isShowKai=false;
                    start();
                }
            }
        });
    }
    //判断是不是广告图片广告位
    private boolean isAdImageAdvert(NewShakeIndex shakeIndex){
        // adType 3 with linkType 2 is the image ad placement; adType 3 with linkType 3 is claimed
        // at the open tap like the self-ad types.
        if (shakeIndex.adType==3&&shakeIndex.linkType==2){
            return true;
        }
        return false;
    }
    /**
     * Posted 500 ms after the first entrance end; onDismiss removes it so a pending enable does
     * not reach a dismissed dialog.
     */
    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            binding.btnOpenRedbag.setClickable(true);
        }
    };
    /**
     *
     * @param img 需要加载到控件上的img
     * @param url 需要加载的图片路径
     */
    public void loadImage(final ImageView img, String url){
        // Keeps the memory cache on and stores the fetched source data on disk; dontAnimate places
        // the drawable without a crossfade.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate();
        // A SimpleTarget is used instead of loading straight into the view so success can set a
        // flag: btnKdxfAdvert sets isKdxfSucceed and any other view sets isSucceed. A failed load
        // sets neither, so the placeholder logic treats it as failed.
        Glide.with(img.getContext())
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        LogUtil.e("++++++++++------onResourceReady------>"+resource);
                        if (resource!=null){
                            img.setImageDrawable(resource);
                            if (img==binding.btnKdxfAdvert){
                                isKdxfSucceed=true;
                            }else {
                                isSucceed=true;
                            }
                        }
                    }
                });
    }

    //从大变小，关的动画
    private void closeStartAnim(View closeView, View openView,boolean isShutDown) {
        // Shrinks and fades closeView to nothing in 500 ms; at the end it is set GONE, the open
        // button is clickable again, the dialog is dismissed when isShutDown, and openView, if
        // given, gets a 500 ms entrance. Callers that pass isShutDown true pass a null openView.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(closeView, "scaleX", 1.0f, 0);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(closeView, "scaleY", 1.0f, 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(closeView, "alpha", 1.0f, 0);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(500);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.playTogether(scaleX, scaleY, alpha);
        animSet.start();
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                closeView.setVisibility(View.GONE);
                binding.btnOpenRedbag.setClickable(true);
                if (isShutDown){
                    dismiss();
                }
                if (openView!=null){
                    openStartAnim(openView,500);
                }
            }
        });
    }
    //开按钮的动画
    private void openButtonStartAnim(final View view) {
        // Grows the button to 2.2 times its size while fading it out over 500 ms; the end hides
        // it, shows the close area and checks each ad placement for failure.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 2.2f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 2.2f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(500);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.playTogether(scaleX, scaleY, alpha);
        animSet.start();
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
                binding.flClose.setVisibility(View.VISIBLE);
                // By the end of this 500 ms animation an adType 4 ad with no exposure counts as
                // timed out: isTxTimeout stops later loads from being attached, any loaded view is
                // destroyed, and the placeholder is shown.
                if (mShakeIndex.adType==4){
                    if (!isExposure){
                        isTxTimeout=true;
                        if (nativeExpressADView != null){
                            nativeExpressADView.destroy();
                            LogUtil.e("+++++++++--------flTxAdrvertItem---->");
                            // The container is cleared and hidden only when an ad view was
                            // actually attached.
                            if (binding.flTxAdrvertItem != null && binding.flTxAdrvertItem.getChildCount() > 0) {
                                binding.flTxAdrvertItem.removeAllViews();
                                binding.flTxAdrvertItem.setVisibility(View.GONE);
                            }
                        }
                        binding.imgPlaceholder.setVisibility(View.VISIBLE);
                    }
                }
                // An IFLYNativeAd image that has not loaded by now is hidden and replaced by the
                // placeholder; the image placement below only shows the placeholder.
                if (mShakeIndex.adType==5){
                    if (!isKdxfSucceed){
                        binding.btnKdxfAdvert.setVisibility(View.GONE);
                        binding.imgPlaceholder.setVisibility(View.VISIBLE);
                    }
                }
                if (isAdImageAdvert(mShakeIndex)){
                    if (!isSucceed){
                        binding.imgPlaceholder.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Claims the prize from the receive button on the packet shown by start(). Code 400 with a
     * message shows that message as a toast; code 0 posts ShakeRefreshEvent, swaps the content for
     * the status text and stops the wave; other codes change nothing on screen.
     */
    private void shakeReceive(String prizeId) {
        StatService.trackCustomEvent(mContext,"shakeenvelopes_advertisement_Receive", "CLICK");
        API.main().shakeReceive(prizeId)
                .compose(new API.Transformer<>(mContext))
                .subscribe(response -> {
                    if (response.code == 400 && !TextUtils.isEmpty(response.message)) {
                        UI.showToast(mContext, response.message);
                    }
                    if (response.code == 0) {
                        //领取成功 修改红包领取状态
                        RxBus.post(new ShakeRefreshEvent());
                        //领取成功的弹窗
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.getStatusTv.setVisibility(View.VISIBLE);
                        binding.wave.stop();
                        //弹窗放大消失
                        binding.getPacketLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.getPacketIv, "alpha", 1.0f, 0.0f);
                                ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.getPacketIv, "scaleX", 1.0f, 2.5f);
                                ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.getPacketIv, "scaleY", 1.0f, 2.5f);
                                AnimatorSet animSet = new AnimatorSet();
                                animSet.playTogether(alpha, scaleX, scaleY);
                                animSet.setDuration(1000);
                                animSet.setInterpolator(new AccelerateInterpolator());
                                animSet.start();
                                animSet.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        binding.getPacketLayout.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }, 500);
                    }
                });
    }
    //自定义广告位 抽奖领取点击
    private void oneselfShakeReceive(String prizeId) {
        // Claims the prize with no change on screen; only code 0 has an effect, posting
        // ShakeRefreshEvent. It serves the flows that claim at the open tap: adType 1, 2, and 3
        // with linkType 3.
        API.main().shakeReceive(prizeId)
            .compose(new API.Transformer<>(mContext))
            .subscribe(response -> {
                if (response.code == 0) {
                    //领取成功 修改红包领取状态
                    RxBus.post(new ShakeRefreshEvent());
                }
            });
    }

    /**
     * On EMUI devices running API 24 or higher the packet shows a pulsing wave and switches images
     * after a plain delay; on all other devices it spins about its Y axis for the same animTime
     * seconds, with the wave started once the spin ends.
     */
    private void start() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N&& RomUtil.isEmui()){
            binding.getPacketLayout.setVisibility(View.VISIBLE);
            binding.getPacketIv.setVisibility(View.VISIBLE);
            binding.getPacketIv.setClickable(false);
            binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open2);
            binding.wave.setVisibility(View.VISIBLE);
            binding.wave.setInitialRadius(100);
            // The wave grows from a radius of 100 to half the packet layout's height, with the
            // same settings as the spin path uses at its end.
            binding.wave.setMaxRadius(binding.getPacketLayout.getHeight()*0.5f);
            binding.wave.setDuration(2100);
            binding.wave.setSpeed(700);
            binding.wave.setColor(mContext.getResources().getColor(R.color.color_ccffdf9b));
            binding.wave.start();
            //延迟显示领取按钮
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open1);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.getPacketIv.setClickable(true);
                }
            },mShakeIndex.animTime*1000);
        }else {
            // A 1 ms fade of openPacketIv; its end callback hides that view and starts the spin
            // after the visibility changes below.
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.openPacketIv, "alpha", 1.0f, 0.0f).setDuration(1);
            animator.start();
            binding.openPacketIv.setVisibility(View.VISIBLE);
            binding.getPacketLayout.setVisibility(View.VISIBLE);
            binding.getPacketIv.setVisibility(View.VISIBLE);
            // The spinning packet is drawn through a hardware layer for the repeated rotation.
            binding.getPacketIv.setLayerType(View.LAYER_TYPE_HARDWARE,null);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.openPacketIv.setVisibility(View.GONE);
                    binding.getPacketIv.setClickable(false);
                    // Sets and reads rotationY through ViewCompat instead of looking the property
                    // up by name.
                    Property<View,Float> rotateY = new Property<View, Float>(Float.class, "rotationY") {
                        @Override
                        public void set(View object, Float value) {
                            ViewCompat.setRotationY(object, value);
                        }
                        @Override
                        public Float get(View object) {
                            return ViewCompat.getRotationY(object);
                        }
                    };
                    // Each turn runs from 360 down to 0 degrees.
                    ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(binding.getPacketIv, rotateY, 360f, 0f);
                    // Turns last 500 ms, so animTime seconds give animTime times 2 turns: animTime
                    // 3 gives 6, which is one run plus 5 repeats. With animTime 0 the count is 0,
                    // no repeat is set and a single turn runs.
                    int repeatCount=mShakeIndex.animTime*1000/500;
                    if (repeatCount!=0){
                        rotateAnim.setRepeatCount(repeatCount-1);
                        rotateAnim.setRepeatMode(ValueAnimator.RESTART);
                    }
                    rotateAnim.setDuration(500);
                    rotateAnim.setInterpolator(new LinearInterpolator());
                    rotateAnim.start();
                    rotateAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (Float) animation.getAnimatedValue();
                            // repeatedCount is 1 during the first turn and grows by one on each
                            // repeat, so here the packet switches to open2 once the angle drops
                            // below 270; on the last turn, where it equals repeatCount, it
                            // switches to open1 and the content appears in the final quarter.
                            if (repeatedCount == 1&&value<270f) {
                                binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open2);
                            }
                            if (repeatedCount == repeatCount&&value<90f) {
                                binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open1);
                                binding.contentLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    rotateAnim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            super.onAnimationRepeat(animation);
                            // When the second-to-last turn repeats, the last turn alone is given a
                            // decelerating interpolator so the spin eases to a stop.
                            if (repeatedCount == repeatCount - 1) {
                                animation.setInterpolator(new DecelerateInterpolator());
                            }
                            repeatedCount++;
                        }
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // The counter is reset when the spin finishes, and the end state is
                            // set here whatever the update listener already did.
                            repeatedCount = 0;
                            binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open1);
                            binding.getPacketIv.setClickable(true);
                            // Covers a spin whose last-turn update never showed the content, as
                            // with a count of 0, where repeatedCount never equals repeatCount.
                            if (!binding.contentLayout.isShown()){
                                binding.contentLayout.setVisibility(View.VISIBLE);
                            }
                            binding.wave.setVisibility(View.VISIBLE);
                            binding.wave.setInitialRadius(100);
                            binding.wave.setMaxRadius(binding.getPacketLayout.getHeight()*0.5f);
                            binding.wave.setDuration(2100);
                            binding.wave.setSpeed(700);
                            binding.wave.setColor(mContext.getResources().getColor(R.color.color_ccffdf9b));
                            binding.wave.start();
                        }
                    });
                }
            });
        }
    }

    /**
     * Callers pass animTime, so the same number of seconds drives the packet spin and this
     * countdown before the close button appears.
     */
    @SuppressLint("SetTextI18n")
    private void countdown(int time, TextView textView,View closeButton) {
        // Shows each tick with a leading zero, so 5 shows as "05", while 10 or more shows as is.
        // When the count finishes, the close view replaces the counter. The count is bound
        // to the root view's lifecycle.
        RxCountDown.countdown(time)
                .compose(RxLifecycleAndroid.bindView(binding.getRoot()))
                .doOnCompleted(() -> {
                    textView.setVisibility(View.GONE);
                    closeButton.setVisibility(View.VISIBLE);
                })
                .subscribe(seconds -> textView.setText((seconds<10?"0":"")+String.valueOf(seconds)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Shrinks the self-ad panel and then dismisses the dialog.
            case R.id.btn_oneself_advert_close:  //自定义广告位关闭
                StatService.trackCustomEvent(mContext,"shakeenvelopes_self_close", "CLICK");
                closeStartAnim(binding.flOneselfAdvert,null,true);
                break;
            case R.id.btn_open_redbag: //开按钮
                // Disabled at once so taps during the 500 ms delay or the animations cannot start
                // the flow again; closeStartAnim's end makes it clickable again.
                binding.btnOpenRedbag.setClickable(false);
                StatService.trackCustomEvent(mContext,"shakeenvelopes_new_open", "CLICK");
                // Types 1 and 2 run the same steps: claim without any change on screen, swap the
                // open panel for the self-ad panel, and count animTime seconds before that panel's
                // close button appears.
                if (mShakeIndex.adType==1){
                    openButtonStartAnim(binding.btnOpenRedbag);
                    oneselfShakeReceive(""+mShakeIndex.prizeInfo.prizeId);
                    closeStartAnim(binding.flOpenRedbagItem,binding.flOneselfAdvert,false);
                    countdown(mShakeIndex.animTime,binding.tvOneselfCountdowns,binding.btnOneselfAdvertClose);
                }else if (mShakeIndex.adType==2){
                    openButtonStartAnim(binding.btnOpenRedbag);
                    oneselfShakeReceive(""+mShakeIndex.prizeInfo.prizeId);
                    closeStartAnim(binding.flOpenRedbagItem,binding.flOneselfAdvert,false);
                    countdown(mShakeIndex.animTime,binding.tvOneselfCountdowns,binding.btnOneselfAdvertClose);
                }else if (mShakeIndex.adType==3){
                    // The image placement is handled by clickRunnable after 500 ms; linkType 3
                    // claims at once like types 1 and 2 but leaves the open button without its
                    // grow animation; other linkType values do nothing here.
                    if (mShakeIndex.linkType==2){
                        binding.getRoot().postDelayed(clickRunnable,500);
                    }else if (mShakeIndex.linkType==3){
                        oneselfShakeReceive(""+mShakeIndex.prizeInfo.prizeId);
                        closeStartAnim(binding.flOpenRedbagItem,binding.flOneselfAdvert,false);
                        countdown(mShakeIndex.animTime,binding.tvOneselfCountdowns,binding.btnOneselfAdvertClose);
                    }
                }else if (mShakeIndex.adType==4){ //腾讯广告位
                    binding.getRoot().postDelayed(clickRunnable,500);
                }else if (mShakeIndex.adType==5){
                    binding.getRoot().postDelayed(clickRunnable,500);
                }
                break;
            case R.id.btn_open_close:  //开页面中的关按钮
                StatService.trackCustomEvent(mContext,"shakeenvelopes_new_closeredenvelope", "CLICK");
                dismiss();
                break;
            // isGetPrize is set before the request, so the close tracking counts a claim attempt
            // whatever the response.
            case R.id.get_packet_iv:  //领取按钮
                if (mShakeIndex!=null){
                    isGetPrize=true;
                    shakeReceive(""+ mShakeIndex.prizeInfo.prizeId);
                }
                break;
            case R.id.btn_view:  //点击查看
                if (mShakeIndex!=null){
                    // The viewLink monitoring URLs are requested only for adType 3 with linkType
                    // 3; the route to spreadLink below runs for every placement.
                    if (mShakeIndex.viewLink!=null&&mShakeIndex.viewLink.size()>0){
                        if (mShakeIndex.adType==3&&mShakeIndex.linkType==3){
                            for (int i=0;i<mShakeIndex.viewLink.size();i++){
                                clickCallback(mShakeIndex.viewLink.get(i),webView);
                            }
                        }
                    }
                }
                StatService.trackCustomEvent(mContext,"shakeenvelopes_self_look", "CLICK");
                Route.go(v.getContext(), mShakeIndex.spreadLink);
                break;
            case R.id.btn_ad_advert_close:
                // Tracks one event for claimed or unclaimed, then one for abnormal or normal by
                // placement, then shrinks the ad panel and dismisses the dialog.
                if (isGetPrize){
                    StatService.trackCustomEvent(mContext,"shakeenvelopes_advertisement_Closeoff", "CLICK");
                }else {
                    StatService.trackCustomEvent(mContext,"shakeenvelopes_advertisement_Unclaimedclosure", "CLICK");
                }
                // The placeholder is visible only after openButtonStartAnim, or an adType 5 load
                // failure seen there, judged the ad failed, so its visibility separates abnormal
                // closes from normal ones.
                if (binding.imgPlaceholder.isShown()){  //图片展示就是异常情况
                    StatService.trackCustomEvent(mContext,"shakeenvelopes_abnormal_close", "CLICK");
                    if (isAdImageAdvert(mShakeIndex)){ //广告图片广告位异常关闭
                        StatService.trackCustomEvent(mContext,"shakeenvelopes_abnormal_adhub", "CLICK");
                    }else if (mShakeIndex.adType==4){ //腾讯广告位异常关闭
                        StatService.trackCustomEvent(mContext,"shakeenvelopes_abnormal_tencent", "CLICK");
                    }else if (mShakeIndex.adType==5){  //科大讯飞广告位
                        StatService.trackCustomEvent(mContext,"shakeenvelopes_abnormal_keda", "CLICK");
                    }
                }else {
                    if (isAdImageAdvert(mShakeIndex)){ //广告图片广告位广告位关闭
                        StatService.trackCustomEvent(mContext,"shakeenvelopes_adhuballiances_close", "CLICK");
                    }else if (mShakeIndex.adType==4){ //腾讯广告位关闭
                        StatService.trackCustomEvent(mContext,"shakeenvelopes_tencentalliances_close", "CLICK");
                    }else if (mShakeIndex.adType==5){   //科大讯飞广告位关闭
                        StatService.trackCustomEvent(mContext,"shakeenvelopes_keda_close", "CLICK");
                    }
                }
                //开始红包广告位关闭按钮
                 closeStartAnim(binding.flAdAdrvert,null,true);
                break;
            case R.id.btn_ad_image:
                LogUtil.e("+++++++++++++----------btn_ad_image---->");
                // Opens adLink and then requests each clickLink monitoring URL; a missing adLink
                // makes the tap do nothing beyond logging.
                if (mShakeIndex!=null&&!TextUtils.isEmpty(mShakeIndex.adLink)){
                    if (!TextUtils.isEmpty(mShakeIndex.adLink)){
                        StatService.trackCustomEvent(mContext,"shakeenvelopes_adhuballiances_open", "CLICK");
                        Route.go(v.getContext(),mShakeIndex.adLink);
                        if (mShakeIndex.clickLink!=null&&mShakeIndex.clickLink.size()>0){
                            for (int i=0;i<mShakeIndex.clickLink.size();i++){
                                clickCallback(mShakeIndex.clickLink.get(i),webView);
                            }
                        }
                    }
                }
                break;
        }
    }
    //请求监测链接
    public static void clickCallback(String url, WebView webView) {
        // Null or empty URLs are skipped without a request.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Fire and forget: a new client is created on each call, the response is closed unread, and
        // failures are dropped. The WebView user agent is used so the request looks like it came
        // from the browser.
        new OkHttpClient().newCall(new Request.Builder().addHeader("User-Agent", encodeHeadInfo(webView.getSettings().getUserAgentString())).url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) {
                response.close();
            }
        });
    }
    /**
     * 请求头只保留可见 ASCII 字符，其余字符转义为十六进制形式
     */
    private static String encodeHeadInfo(String headInfo) {
        // A tab, code 9, becomes a backslash, the letter u and the digits 0009, and a character
        // with code 0xe9 becomes a backslash, u and 00e9, while a space (0x20) and a tilde (0x7e)
        // pass through unchanged. The result holds only characters from 0x20 to 0x7e.
        StringBuilder sb = new StringBuilder();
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
    //请求腾讯广告
    private void refreshAd() {
        LogUtil.e("++++++-------refreshAd---");
        // Requests an express ad sized 267 by 400; this dialog receives the load, render, exposure
        // and click callbacks below.
        ADSize size = new ADSize(267,400);
        NativeExpressAD nativeExpressAD = new NativeExpressAD(mContext, size, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID", this);
        nativeExpressAD.loadAD(1);
    }
    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // Any earlier ad view is destroyed and the container emptied and made visible before the
        // first new ad is kept; after a timeout the ad is still rendered but never attached.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        if (binding.flTxAdrvertItem.getVisibility() != View.VISIBLE) {
            binding.flTxAdrvertItem.setVisibility(View.VISIBLE);
        }
        if (binding.flTxAdrvertItem.getChildCount() > 0) {
            binding.flTxAdrvertItem.removeAllViews();
        }
        nativeExpressADView=list.get(0);
        if(!isTxTimeout){
            binding.flTxAdrvertItem.addView(nativeExpressADView);
        }
        LogUtil.e("++++++++++-------onADLoaded---->");
        nativeExpressADView.render();
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        LogUtil.e("+++++++++++++----------onRenderFail---->");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        LogUtil.e("+++++++++++++----------onRenderSuccess---->");
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        // An exposure before the timeout marks the ad as shown and hides the ad panel shown early
        // in onCreateView; the panel is made visible again by its entrance animation after the
        // open tap.
        if(!isTxTimeout){
            binding.flAdAdrvert.setVisibility(View.GONE);
            isExposure=true;
        }
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        LogUtil.e("+++++++++++++----------onADClicked---->");
        StatService.trackCustomEvent(mContext,"shakeenvelopes_tencentalliances_open", "CLICK");
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // Clears and hides the container only when it holds a view, as in openButtonStartAnim.
        if (binding.flTxAdrvertItem != null && binding.flTxAdrvertItem.getChildCount() > 0) {
            binding.flTxAdrvertItem.removeAllViews();
            binding.flTxAdrvertItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        LogUtil.e("+++++++++++++----------onADLeftApplication---->");
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
        LogUtil.e("+++++++++++++----------onADOpenOverlay---->");
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }

    /**
     * Nothing is done here; with no exposure reported, the placeholder appears once the
     * open-button animation ends.
     */
    @Override
    public void onNoAD(com.qq.e.comm.util.AdError adError) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Removing both posted runnables keeps a delayed button enable or a delayed open flow from
        // running after the dialog is gone; the ad view and WebView are destroyed last.
        LogUtil.e("+++++++++-------setOnDismissListener------>");
        RxBus.post(new ShakeShowChickenEvent());
        if (runnable!=null){
            binding.getRoot().removeCallbacks(runnable);
        }
        if (clickRunnable!=null){
            binding.getRoot().removeCallbacks(clickRunnable);
        }
        if (nativeExpressADView!=null){
            nativeExpressADView.destroy();
        }
        webView.destroy();
    }
    /**
     * Runs 500 ms after the open tap for the image, adType 4 and adType 5 placements. Each branch
     * sets isShowKai so the ad panel's entrance ends by starting the packet, swaps the open panel
     * for the ad panel, and counts animTime seconds before the ad close button appears.
     */
    private Runnable clickRunnable=new Runnable() {
        @Override
        public void run() {
            openButtonStartAnim(binding.btnOpenRedbag);
            if (mShakeIndex.adType==4){  //腾讯广告位
                isShowKai=true;
                closeStartAnim(binding.flOpenRedbagItem,binding.flAdAdrvert,false);
                countdown(mShakeIndex.animTime,binding.tvAdCountdowns,binding.btnAdAdvertClose);
            }else if (mShakeIndex.adType==5) { //科大讯飞广告
                // btnKdxfAdvert is made visible before the ad panel's entrance so that entrance's
                // end can report the IFLYNativeAd exposure.
                binding.btnKdxfAdvert.setVisibility(View.VISIBLE);
                isShowKai=true;
                closeStartAnim(binding.flOpenRedbagItem,binding.flAdAdrvert,false);
                countdown(mShakeIndex.animTime,binding.tvAdCountdowns,binding.btnAdAdvertClose);
            }else {
                binding.btnAdImage.setVisibility(View.VISIBLE);
                isShowKai=true;
                openButtonStartAnim(binding.btnOpenRedbag);
                closeStartAnim(binding.flOpenRedbagItem,binding.flAdAdrvert,false);
                countdown(mShakeIndex.animTime,binding.tvAdCountdowns,binding.btnAdAdvertClose);
                // Only the image placement requests its viewLink monitoring URLs here, once per
                // open tap.
                if (mShakeIndex!=null&&mShakeIndex.viewLink!=null&&mShakeIndex.viewLink.size()>0){
                    for (int i=0;i<mShakeIndex.viewLink.size();i++){
                        clickCallback(mShakeIndex.viewLink.get(i),webView);
                    }
                }
            }
        }
    };
}
