/*
 * Shows a non-cancelable red-packet dialog for one NewShakeIndex entry. It starts with a pop-in
 * packet and an open button. After the tap it shows an ad panel chosen by adType and linkType, a
 * countdown to that panel's close button, and a flip animation that reveals the prize. Opening
 * runs from onClick, directly or through the delayed clickRunnable, into closeStartAnim and then
 * openStartAnim, whose end listener calls start() once isShowKai is set. Shared flags record ad
 * load, exposure and timeout so openButtonStartAnim can swap in a placeholder when no ad appeared
 * in time. Successful claims post NewShakeRefreshEvent, and dismissal posts
 * NewShakeShowChickenEvent and releases pending callbacks, the express ad view and the WebView.
 */
package com.gallelix.supertao.ui.wallet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import com.gallelix.supertao.event.NewShakeRefreshEvent;
import com.gallelix.supertao.event.NewShakeShowChickenEvent;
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

import java.util.List;

/**
 * Acts as its own click, express-ad and dismiss listener, so all callbacks share the fields below;
 * onCreateView reads mShakeIndex, so the entry must be passed at construction.
 */
public class RedBagRewardsDialog extends BaseDialog<RedBagRewardsDialog>
        implements View.OnClickListener,NativeExpressAD.NativeExpressADListener,DialogInterface.OnDismissListener{
    private Context mContext;
    /**
     * Package-private so CollectPacketAnim can reach the packet views; it is null until
     * onCreateView runs, and every callback here reads it.
     */
    DialogRedBagRewardsBinding binding;
    /**
     * Replaced by the constructor argument; its adType, linkType, animTime and link lists drive
     * all the branching below.
     */
    private NewShakeIndex mShakeIndex = new NewShakeIndex();
    /**
     * Counts flip turns from 1 in start(): the update listener tests it against the first and last
     * turn, onAnimationRepeat increments it, and onAnimationEnd sets it to 0.
     */
    private int repeatedCount = 1;
    /**
     * One-shot flag set only in clickRunnable; the next openStartAnim end clears it and calls
     * start(), so the prize flip begins only after the ad panel has popped in.
     */
    private boolean isShowKai = false;
    /**
     * Guards the post of runnable so the open button is re-enabled once, even though adType 4
     * starts two pop-in animations in onCreateView.
     */
    private int count = 0;
    /**
     * Set in openButtonStartAnim when an adType 4 ad has not been exposed by the end of the open
     * animation; afterwards onADLoaded no longer attaches the ad view and onADExposure is ignored.
     */
    private boolean isTxTimeout = false;
    /**
     * Set by onADExposure before the timeout; openButtonStartAnim skips the placeholder while it
     * is true.
     */
    private boolean isExposure = false;
    /**
     * Set when the packet icon is tapped to claim; the ad close button reports a different
     * analytics event depending on it.
     */
    private boolean isGetPrize = false;
    /**
     * Set when this dialog's spreadLink image has loaded. It is reset in onCreateView.
     */
    private boolean isSucceed = false;
    /**
     * Set only when the iFlytek ad image of this dialog has loaded.
     */
    private boolean isKdxfSucceed = false;
    /**
     * Off-screen WebView created with the dialog and handed to AdImageActivity.clickCallback with
     * each tracker link; onDismiss destroys it.
     */
    private WebView webView;
    public RedBagRewardsDialog(Context context, NewShakeIndex shakeIndex) {
        super(context);
        mContext = context;
        mShakeIndex = shakeIndex;
        webView=new WebView(mContext);
    }
    @Override
    public View onCreateView() {
        // Inflated with no parent and returned at the end as the dialog's view; binding then stays
        // in use for every later callback.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_red_bag_rewards, null, false);
        binding.setOnClick(this);
        binding.setItem(mShakeIndex);
        isSucceed = false;
        // Requested for every adType, although only the AdImage path later reveals btnAdImage.
        loadImage(binding.btnAdImage,mShakeIndex.spreadLink);
        // With both flags off, the dialog closes only through dismiss(), called from the close
        // buttons or at the end of closeStartAnim.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(this);

        binding.btnOpenRedbag.setOnClickListener(this);
        // adType 4, the AdImage kind and adType 5 start with the open button disabled.
        // openStartAnim's end listener re-enables it through runnable 500 ms after the first
        // pop-in ends, about 1100 ms after creation. adType 4 also hides flClose until
        // openButtonStartAnim shows it, pops in the ad panel and requests the express ad.
        if(mShakeIndex.adType==4){//腾讯广告
            binding.btnOpenRedbag.setClickable(false);
            binding.flClose.setVisibility(View.INVISIBLE);
            binding.flAdAdrvert.setVisibility(View.VISIBLE);
            openStartAnim(binding.flAdAdrvert,600);
            refreshAd();
        }else if(isAdImageAdvert(mShakeIndex)){//AdImage广告
            binding.btnOpenRedbag.setClickable(false);
        }else if(mShakeIndex.adType==5){//科大讯飞广告
            binding.btnOpenRedbag.setClickable(false);
            loadAD();
        }
        // Pops in the packet itself for every adType; for adType 4 this runs alongside the ad
        // panel's pop-in, both lasting 600 ms.
        openStartAnim(binding.flOpenRedbag,600);
        return binding.getRoot();
    }
    //讯飞广告开始预加载；
    private IFLYNativeAd nativeAd;
    /**
     * Creates the IFLYNativeAd only once and asks for a single ad. The result arrives in
     * listener.onADLoaded, which stores it in adItem and calls showAD. A failure only logs,
     * leaving isKdxfSucceed false, so openButtonStartAnim shows the placeholder.
     */
    public void loadAD(){
        if (nativeAd == null) {
            nativeAd = new IFLYNativeAd(mContext, "YOUR_IFLY_AD_UNIT_ID", listener);
            int count = 1; // 一次拉取广告的个数
            nativeAd.loadAd(count);
        }
    }
    //显示讯飞广告；
    private NativeADDataRef adItem;
    /**
     * Runs only after the listener has set adItem. Prefers the first entry of getImgUrls and falls
     * back to getImage; loadImage then sets isKdxfSucceed because the target is btnKdxfAdvert. The
     * view stays hidden until clickRunnable makes it visible, and openStartAnim reports exposure
     * once it is shown.
     */
    public void showAD(){
        LogUtil.e("+++++++++++--------showAD--->"+(adItem.getImgUrls() != null && adItem.getImgUrls().size() > 0));
        //加载图片
        if (adItem.getImgUrls() != null && adItem.getImgUrls().size() > 0) {
            loadImage(binding.btnKdxfAdvert, adItem.getImgUrls().get(0));
        } else {
            loadImage(binding.btnKdxfAdvert, adItem.getImage());
        }
        binding.btnKdxfAdvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to StatService before handing the view to the ad item.
                StatService.trackCustomEvent(mContext, "shakeenvelopes_keda_click", "CLICK");
                adItem.onClicked(v);
            }
        });
        // Records press and release coordinates as string parameters on nativeAd; returning false
        // leaves the event unconsumed, so the click listener above still fires.
        binding.btnKdxfAdvert.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        nativeAd.setParameter("ACTION_DOWN_X", motionEvent.getX() + "");
                        nativeAd.setParameter("ACTION_DOWN_Y", motionEvent.getY() + "");
                        break;
                    case MotionEvent.ACTION_UP:
                        nativeAd.setParameter("ACTION_UP_X", motionEvent.getX() + "");
                        nativeAd.setParameter("ACTION_UP_Y", motionEvent.getY() + "");
                        break;
                }
                return false;
            }
        });
    }
    /**
     * Callbacks for the IFLYNativeAd request made in loadAD; only onADLoaded changes state.
     */
    IFLYNativeListener listener = new IFLYNativeListener() {

        @Override
        public void onConfirm() {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onADLoaded(List<NativeADDataRef> adlist) {
            // 在此添加广告渲染代码
            if (adlist.size() > 0) {
                // Only the first ad is used, matching the count of 1 requested in loadAD; an empty
                // list leaves adItem null, so no exposure is reported and the placeholder appears
                // later.
                adItem = adlist.get(0);
                showAD();
            } else {
                Log.i("AD_DEMO", "NOADReturn");
            }
        }

        @Override
        public void onAdFailed(AdError adError) {
            LogUtil.e("+++++++++++--------onAdFailed--->"+adError.getErrorCode());
        }
    };
    /**
     * Posted once from openStartAnim to re-enable the open button; onDismiss removes it if it is
     * still pending.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            binding.btnOpenRedbag.setClickable(true);
        }
    };

    /**
     * Posted 500 ms after the open tap for adType 4, adType 5 and the AdImage kind. Each branch
     * sets isShowKai and shrinks the packet, then closeStartAnim pops in flAdAdrvert, and the end
     * of that pop-in calls start(). Meanwhile a countdown of animTime seconds runs and then
     * reveals btnAdAdvertClose.
     */
    Runnable clickRunnable = new Runnable() {
        @Override
        public void run() {
            // Its end, 500 ms later, is the point by which the express ad must be exposed or the
            // iFlytek or AdImage image loaded; otherwise the placeholder is shown.
            openButtonStartAnim(binding.btnOpenRedbag);
            if(mShakeIndex.adType==4){
                isShowKai=true;
                closeStartAnim(binding.flOpenRedbagItem,binding.flAdAdrvert,false);
                countdown(mShakeIndex.animTime, binding.tvAdCountdowns, binding.btnAdAdvertClose);
            }else if(mShakeIndex.adType==5){//科大讯飞广告
                binding.btnKdxfAdvert.setVisibility(View.VISIBLE);
                isShowKai=true;
                closeStartAnim(binding.flOpenRedbagItem,binding.flAdAdrvert,false);
                countdown(mShakeIndex.animTime, binding.tvAdCountdowns, binding.btnAdAdvertClose);
            }else{
                // AdImage branch: reveals the spreadLink image, then sends every viewLink to
                // AdImageActivity.clickCallback through the shared WebView.
                binding.btnAdImage.setVisibility(View.VISIBLE);
                isShowKai=true;
                openButtonStartAnim(binding.btnOpenRedbag);
                closeStartAnim(binding.flOpenRedbagItem,binding.flAdAdrvert,false);
                countdown(mShakeIndex.animTime, binding.tvAdCountdowns, binding.btnAdAdvertClose);
                if (mShakeIndex != null&&mShakeIndex.viewLink!=null&&mShakeIndex.viewLink.size()>0) {
                    for(int i=0;i<mShakeIndex.viewLink.size();i++){
                        AdImageActivity.clickCallback(mShakeIndex.viewLink.get(i),webView);
                    }
                }
            }

        }
    };
    /**
     * 展示红包上的按钮放大动画
     */
    private void openStartAnim(View view, int time) {
        // Made visible first so the animation can be seen on a view that was hidden. Scale
        // overshoots to 1.05, dips to 0.95 and settles at 1, while alpha reaches 1 a third of the
        // way through and holds.
        view.setVisibility(View.VISIBLE);
        ObjectAnimator scaleX_1 = ObjectAnimator
                .ofFloat(view, "scaleX", 0.1f, 1.05f, 0.95f,1f);
        ObjectAnimator scaleY_1 = ObjectAnimator
                .ofFloat(view, "scaleY", 0.1f, 1.05f, 0.95f,1f);
        ObjectAnimator alpha = ObjectAnimator
                .ofFloat(view, "alpha", 0.1f, 1f, 1f,1f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(time);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.playTogether(scaleX_1, scaleY_1, alpha);
        animSet.start();
        // The listener is added after start(), which still works because the end callback arrives
        // on a later frame.
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Reports the iFlytek exposure on each pop-in end while btnKdxfAdvert is on
                // screen; isShown also requires every ancestor to be visible.
                if(adItem!=null&&binding.btnKdxfAdvert.isShown()){
                    adItem.onExposured(binding.btnKdxfAdvert);
                }
                // Only the first pop-in end to reach here posts runnable. For adType 4, for
                // example, the ad panel and packet animations both end after 600 ms, and count
                // lets just one of them schedule the re-enable.
                if((mShakeIndex.adType==4||isAdImageAdvert(mShakeIndex)||mShakeIndex.adType==5)&&count<1){
                    count++;
                    binding.getRoot().postDelayed(runnable, 500);
                }
                // Consumes the flag so start() runs once per open, on the pop-in that
                // closeStartAnim triggers after the tap.
                if(isShowKai){
                    isShowKai=false;
                    start();
                }
            }
        });
    }

    /**
     * True only for adType 3 with linkType 2, the image-with-click-link kind that goes through
     * clickRunnable; onClick handles linkType 3 inline.
     */
    private boolean isAdImageAdvert(NewShakeIndex shakeIndex){
        if(shakeIndex.adType==3&&shakeIndex.linkType==2){
            return true;
        }else{
            return false;
        }
    }
    /**
     * A successful load sets this dialog's isKdxfSucceed flag for the iFlytek ad image and its
     * isSucceed flag for any other, and a null resource leaves the view and the flags unchanged.
     */
    public void loadImage(final ImageView view, String url) {
        // Memory caching stays on, DiskCacheStrategy.DATA keeps the unmodified source on disk, and
        // dontAnimate shows the image without a fade. The SimpleTarget sets the drawable by hand,
        // which is where the flags are set; no failure callback is overridden, so a failed load
        // leaves them false.
        RequestOptions options=new RequestOptions().skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate();
        Glide.with(view.getContext()).load(url).apply(options).into(new SimpleTarget<Drawable>(){
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                LogUtil.e("++++++++++------onResourceReady------>"+resource);
                if (resource != null){
                    view.setImageDrawable(resource);
                    if (view == binding.btnKdxfAdvert) {
                        isKdxfSucceed = true;
                    } else {
                        isSucceed = true;
                    }
                }
            }
        });
    }

    /**
     * 关闭按钮缩减动画
     */
    private void closeStartAnim(View closeiew, View openView, boolean isShutDown) {
        // Shrinks and fades the outgoing view to nothing over 500 ms.
        ObjectAnimator scaleX_2 = ObjectAnimator
                .ofFloat(closeiew, "scaleX", 1f, 0f);
        ObjectAnimator scaleY_2 = ObjectAnimator
                .ofFloat(closeiew, "scaleY", 1f, 0f);
        ObjectAnimator alpha_2 = ObjectAnimator
                .ofFloat(closeiew, "alpha", 1f, 0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(500);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.playTogether(scaleX_2, scaleY_2, alpha_2);
        animSet.start();
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // At the end the view is removed from layout and the open button re-enabled. With
                // isShutDown the dialog is dismissed; then openView, if not null, pops in over 500
                // ms. The close buttons pass a null openView and true, so they only fade out and
                // dismiss.
                closeiew.setVisibility(View.GONE);
                binding.btnOpenRedbag.setClickable(true);
                if(isShutDown){
                    dismiss();
                }
                if (openView != null)
                    openStartAnim(openView,500);
            }
        });
    }

    /**
     * 点击红包中的开按钮动画
     *
     * @param view
     */
    private void openButtonStartAnim(View view) {
        // Grows the button to 2.2 times its size while fading it out over 500 ms.
        ObjectAnimator scaleX_1 = ObjectAnimator
                .ofFloat(view, "scaleX", 1f, 2.2f);
        ObjectAnimator scaleY_1 = ObjectAnimator
                .ofFloat(view, "scaleY", 1f, 2.2f);
        ObjectAnimator alpha_1 = ObjectAnimator
                .ofFloat(view, "alpha", 1f, 0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(500);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.playTogether(scaleX_1, scaleY_1, alpha_1);
        animSet.start();
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removes the button and shows flClose; each ad kind then checks whether its
                // content arrived in time and otherwise reveals imgPlaceholder.
                view.setVisibility(View.GONE);
                binding.flClose.setVisibility(View.VISIBLE);
                // For adType 4 an unexposed ad counts as timed out. isTxTimeout stops later
                // express-ad callbacks from attaching or hiding views, and any loaded view is
                // destroyed and its container cleared.
                if(mShakeIndex.adType==4&&!isExposure){
                    isTxTimeout=true;
                    if(nativeExpressADView!=null){
                        nativeExpressADView.destroy();
                        LogUtil.e("+++++++++--------flTxAdrvertItem---->");
                        if(binding.flTxAdrvertItem!=null&&binding.flTxAdrvertItem.getChildCount()>0){
                            binding.flTxAdrvertItem.removeAllViews();
                            binding.flTxAdrvertItem.setVisibility(View.GONE);
                        }
                    }
                    binding.imgPlaceholder.setVisibility(View.VISIBLE);
                }
                // The iFlytek check uses its own flag; the image ad check uses the spreadLink image
                // flag, so that placeholder appears only if that image has not loaded.
                if(mShakeIndex.adType==5&&!isKdxfSucceed){
                    binding.btnKdxfAdvert.setVisibility(View.GONE);
                    binding.imgPlaceholder.setVisibility(View.VISIBLE);
                }
                if(isAdImageAdvert(mShakeIndex)&&!isSucceed){
                    binding.imgPlaceholder.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 开始领取红包
     */
    private void shakeReceive(String id) {
        // Claims the prize when the flipped packet icon is tapped; the StatService event is sent
        // before the request, whatever its outcome.
        StatService.trackCustomEvent(mContext, "shakeenvelopes_advertisement_Receive", "CLICK");
        API.v2().shakeReceive(id)
                .compose(new API.Transformer<>(mContext))
                .subscribe(result -> {
                    // A 400 result with a message is shown as a toast; any code other than 0
                    // leaves the dialog as it is.
                    if(result.code==400&&!TextUtils.isEmpty(result.message)){
                        UI.showToast(mContext,result.message);
                    }
                    if (result.code == 0) {
                        RxBus.post(new NewShakeRefreshEvent());
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.getStatusTv.setVisibility(View.VISIBLE);
                        binding.wave.stop();
                        // Inside the lambda, this is the dialog, which CollectPacketAnim keeps to
                        // reach the binding; the collect animation starts 500 ms after the status
                        // text appears.
                        binding.getPacketLayout.postDelayed(new CollectPacketAnim(this), 500);
                    }
                });
    }

    /**
     * 自有广告领取红包
     */
    private void oneselfShakeReceive(String id) {
        // Used by the flows that claim as soon as the packet is opened, not when the flipped
        // packet is tapped; on code 0 only the refresh event is posted, and the open animations
        // handle the UI.
        API.v2().shakeReceive(id)
                .compose(new API.Transformer<>(mContext))
                .subscribe(result -> {
                    if (result.code == 0) {
                        RxBus.post(new NewShakeRefreshEvent());
                    }
                });
    }


    /**
     * 开启红包动画
     */
    private void start() {
        // On Android N or later running EMUI the flip is skipped. The packet shows
        // img_red_packet_open2 with the wave running, and after animTime seconds it switches to
        // img_red_packet_open1, shows the content and becomes tappable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && RomUtil.isEmui()) {
            binding.getPacketLayout.setVisibility(View.VISIBLE);
            binding.getPacketIv.setVisibility(View.VISIBLE);
            binding.getPacketIv.setClickable(false);
            binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open2);
            binding.wave.setVisibility(View.VISIBLE);
            binding.wave.setInitialRadius(100);
            // The maximum radius is half the packet layout's height as read at this moment.
            binding.wave.setMaxRadius(binding.getPacketLayout.getHeight() * 0.5f);
            binding.wave.setDuration(2100);
            binding.wave.setSpeed(700);
            binding.wave.setColor(mContext.getResources().getColor(R.color.get_packet));
            binding.wave.start();
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open1);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.getPacketIv.setClickable(true);
                }
            }, mShakeIndex.animTime * 1000);
        } else {
            // A 1 ms alpha animation on openPacketIv; its end listener hides that view and starts
            // the flip on a following frame.
            ObjectAnimator alpha = ObjectAnimator
                    .ofFloat(binding.openPacketIv, "alpha", 1f, 0f);
            alpha.setDuration(1);
            alpha.start();
            binding.openPacketIv.setVisibility(View.VISIBLE);
            binding.getPacketLayout.setVisibility(View.VISIBLE);
            binding.getPacketIv.setVisibility(View.VISIBLE);
            // Hardware layer for the packet icon, which the flip rotates on every frame.
            binding.getPacketIv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            alpha.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.openPacketIv.setVisibility(View.GONE);
                    binding.getPacketIv.setClickable(false);
                    // Reads and writes rotationY through ViewCompat so the ObjectAnimator can
                    // drive it.
                    Property<View, Float> translationXProperty = new Property<View, Float>(Float.class, "rotationY") {
                        @Override
                        public void set(View object, Float value) {
                            ViewCompat.setRotationY(object, value);
                        }

                        @Override
                        public Float get(View object) {
                            return ViewCompat.getRotationY(object);
                        }
                    };

                    /**翻转效果**/
                    ObjectAnimator yTranslation =
                            ObjectAnimator.ofFloat(binding.getPacketIv, translationXProperty, 360, 0);
                    // One turn per 500 ms for animTime seconds: animTime 3 gives repeatCount 6, so
                    // the animator repeats 5 times, making 6 turns and 3000 ms in all. With
                    // animTime 0 no repeat is set and a single 500 ms turn runs.
                    int repeatCount = (mShakeIndex.animTime * 1000) / 500;
                    if (repeatCount != 0) {
                        yTranslation.setRepeatCount(repeatCount - 1);
                        yTranslation.setRepeatMode(ValueAnimator.RESTART);
                    }
                    yTranslation.setDuration(500);
                    yTranslation.setInterpolator(new LinearInterpolator());
                    yTranslation.start();
                    yTranslation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // Rotation runs from 360 down to 0, so a value below 270 means a
                            // quarter turn is done. In the first turn the face then switches to
                            // img_red_packet_open2; in the last turn, once below 90, it switches
                            // to img_red_packet_open1 and the content is shown.
                            float currentRotationY = (Float) animation.getAnimatedValue();
                            if (repeatedCount == 1 && currentRotationY < 270) {
                                binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open2);
                            }
                            if (repeatedCount == repeatCount && currentRotationY < 90) {
                                binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open1);
                                binding.contentLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    yTranslation.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            super.onAnimationRepeat(animation);
                            // Before the increment, repeatedCount equals repeatCount - 1 only when
                            // the final turn starts, and that turn gets a DecelerateInterpolator
                            // so the flip slows to rest. With 6 turns this happens on the fifth
                            // repeat callback.
                            if (repeatedCount == (repeatCount - 1)) {
                                animation.setInterpolator(new DecelerateInterpolator());
                            }
                            repeatedCount++;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Sets the final face and tappable state whether or not the update
                            // listener caught the last turn, which also covers the single-turn
                            // case where repeatCount is 0; the wave then starts with the same
                            // settings as the EMUI path.
                            repeatedCount = 0;
                            binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open1);
                            binding.getPacketIv.setClickable(true);
                            if (!binding.contentLayout.isShown()) {
                                binding.contentLayout.setVisibility(View.VISIBLE);
                            }
                            binding.wave.setVisibility(View.VISIBLE);
                            binding.wave.setInitialRadius(100);
                            binding.wave.setMaxRadius(binding.getPacketLayout.getHeight() * 0.5f);
                            binding.wave.setDuration(2100);
                            binding.wave.setSpeed(700);
                            binding.wave.setColor(mContext.getResources().getColor(R.color.get_packet));
                            binding.wave.start();
                        }
                    });

                }
            });
        }
    }

    /**
     * RxJava 倒计时
     */
    private void countdown(int time, TextView tvCountdown, View view) {
        // Ticks from time down to completion, with a leading "0" below 10. It is bound to the root
        // view so it stops when the view detaches. When it completes, the given close view is
        // revealed.
        RxCountDown.countdown(time)
                .compose(RxLifecycleAndroid.bindView(binding.getRoot()))
                .doOnCompleted(() -> {
                    // The text view and close view are the pair passed in, so the ad panel and the
                    // self-ad panel each reveal their own close button.
                    tvCountdown.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                })
                .subscribe(integer -> tvCountdown.setText((integer < 10 ? "0" : "") + integer));
    }

    /**
     * Left empty; all view setup happens in onCreateView.
     */
    @Override
    public void setUiBeforShow() {

    }

    /**
     * 统一处理红包点击事件
     */
    @Override
    public void onClick(View view) {
        // Dispatches on view id; the binding routes the layout's handlers here, and onCreateView
        // also sets this listener on the open button directly.
        switch (view.getId()) {
            case R.id.btn_ad_image://AdImage中广告点击
                LogUtil.e("+++++++++++++----------btn_ad_image---->");

                // Only a non-empty adLink opens a route and sends each clickLink through
                // AdImageActivity.clickCallback; with an empty adLink the tap does nothing.
                if (mShakeIndex != null&&!TextUtils.isEmpty(mShakeIndex.adLink)&&!TextUtils.isEmpty(mShakeIndex.adLink)) {
                    StatService.trackCustomEvent(mContext, "shakeenvelopes_adhuballiances_open", "CLICK");
                    Route.go(view.getContext(), mShakeIndex.adLink);
                    if (mShakeIndex != null&&mShakeIndex.clickLink!=null&&mShakeIndex.clickLink.size()>0) {
                        for(int i=0;i<mShakeIndex.clickLink.size();i++){
                            AdImageActivity.clickCallback(mShakeIndex.clickLink.get(i),webView);
                        }
                    }
                }
                break;
            case R.id.get_packet_iv:
                // Marks the prize as taken for the close analytics and claims it; the icon becomes
                // clickable only after start() finishes its flip or, on EMUI, its delay.
                if (mShakeIndex != null) {
                    isGetPrize=true;
                    shakeReceive("" + mShakeIndex.prizeInfo.prizeId);
                }
                break;
            case R.id.btn_open_redbag:
                // Disabled at once so repeated taps cannot start a second open; closeStartAnim
                // re-enables it when the packet has shrunk away. An adType outside 1 to 5, or
                // adType 3 with another linkType, leaves it disabled and does nothing else.
                binding.btnOpenRedbag.setClickable(false);
                StatService.trackCustomEvent(mContext, "shakeenvelopes_new_open", "CLICK");
                // Self and old ads claim right away, swap the packet for flOneselfAdvert and count
                // down to its close button; isShowKai is not set, so start() does not run in these
                // flows.
                if (mShakeIndex.adType == 1) {      //自有广告
                    openButtonStartAnim(binding.btnOpenRedbag);
                    oneselfShakeReceive("" + mShakeIndex.prizeInfo.prizeId);
                    closeStartAnim(binding.flOpenRedbagItem,binding.flOneselfAdvert,false);
                    countdown(mShakeIndex.animTime, binding.tvOneselfCountdowns, binding.btnOneselfAdvertClose);
                }else if(mShakeIndex.adType == 2){//老广告
                    openButtonStartAnim(binding.btnOpenRedbag);
                    oneselfShakeReceive(""+mShakeIndex.prizeInfo.prizeId);
                    closeStartAnim(binding.flOpenRedbagItem,binding.flOneselfAdvert,false);
                    countdown(mShakeIndex.animTime,binding.tvOneselfCountdowns,binding.btnOneselfAdvertClose);
                }else if(mShakeIndex.adType == 3){ //AdImage中广告
                    // linkType 3 claims immediately like the self ads but without the open button
                    // animation, while linkType 2 waits for clickRunnable.
                    if(mShakeIndex.linkType == 2){//图片＋点击链接
                        binding.getRoot().postDelayed(clickRunnable, 500);
                    }else if(mShakeIndex.linkType == 3){//图片
                        oneselfShakeReceive(""+mShakeIndex.prizeInfo.prizeId);
                        closeStartAnim(binding.flOpenRedbagItem,binding.flOneselfAdvert,false);
                        countdown(mShakeIndex.animTime,binding.tvOneselfCountdowns,binding.btnOneselfAdvertClose);
                    }
                }else if(mShakeIndex.adType==4){//腾讯广告
                    // adType 4 and 5 hand the whole open to clickRunnable 500 ms later; onDismiss
                    // removes it if it is still pending.
                    binding.getRoot().postDelayed(clickRunnable, 500);
                }else if(mShakeIndex.adType==5){//科大讯飞广告
                    binding.getRoot().postDelayed(clickRunnable, 500);
                }
                break;
            case R.id.btn_ad_advert_close:
                // Analytics depend on whether the prize was claimed and on whether imgPlaceholder
                // is on screen, which marks an ad that failed to appear; either way the ad panel
                // shrinks and the dialog is dismissed at the end.
                if(isGetPrize){
                    StatService.trackCustomEvent(mContext, "shakeenvelopes_advertisement_Closeoff", "CLICK");
                }else{
                    StatService.trackCustomEvent(mContext, "shakeenvelopes_advertisement_Unclaimedclosure", "CLICK");
                }
                if(binding.imgPlaceholder.isShown()){
                    StatService.trackCustomEvent(mContext, "shakeenvelopes_abnormal_close", "CLICK");
                    if(isAdImageAdvert(mShakeIndex)){
                        StatService.trackCustomEvent(mContext, "shakeenvelopes_abnormal_adhub", "CLICK");
                    }else if(mShakeIndex.adType==4){
                        StatService.trackCustomEvent(mContext, "shakeenvelopes_abnormal_tencent", "CLICK");
                    }else if(mShakeIndex.adType==5){
                        StatService.trackCustomEvent(mContext, "shakeenvelopes_abnormal_keda", "CLICK");
                    }
                }else  if(isAdImageAdvert(mShakeIndex)){
                    StatService.trackCustomEvent(mContext, "shakeenvelopes_adhuballiances_close", "CLICK");
                }else if(mShakeIndex.adType==4){
                    StatService.trackCustomEvent(mContext, "shakeenvelopes_tencentalliances_close", "CLICK");
                }else if(mShakeIndex.adType==5){
                    StatService.trackCustomEvent(mContext, "shakeenvelopes_keda_close", "CLICK");
                }
                closeStartAnim(binding.flAdAdrvert, null,true);
                break;
            case R.id.btn_oneself_advert_close:
                StatService.trackCustomEvent(mContext, "shakeenvelopes_self_close", "CLICK");
                closeStartAnim(binding.flOneselfAdvert, null,true);
                break;
            case R.id.btn_view:
                // View trackers are sent only for the plain image kind, adType 3 with linkType 3,
                // before routing to spreadLink; other kinds only route.
                if(mShakeIndex!=null&&mShakeIndex.viewLink!=null&&mShakeIndex.viewLink.size()>0){
                    if(mShakeIndex.adType==3&&mShakeIndex.linkType==3){//图片
                        for(int i=0;i<mShakeIndex.viewLink.size();i++){
                            AdImageActivity.clickCallback(mShakeIndex.viewLink.get(i),webView);
                        }
                    }
                }
                StatService.trackCustomEvent(mContext, "shakeenvelopes_self_look", "CLICK");
                Route.go(view.getContext(), mShakeIndex.spreadLink);
                break;
            case R.id.btn_open_close:
                // Dismisses at once without animation; onDismiss still runs its cleanup.
                StatService.trackCustomEvent(mContext, "shakeenvelopes_new_closeredenvelope", "CLICK");
                dismiss();
                break;

            default:break;
        }
    }

    private NativeExpressAD nativeExpressAD;
    /**
     * The express ad view currently held; onADLoaded replaces and destroys it, and both the
     * timeout and onDismiss destroy it.
     */
    private NativeExpressADView nativeExpressADView;

    /**
     * 发起广告请求
     */
    private void refreshAd() {
        LogUtil.e("++++++-------refreshAd---");
        // Requests one express ad of ADSize 267 by 400 with this dialog as the listener; results
        // arrive in onADLoaded, while onNoAD does nothing, so the timeout placeholder covers that
        // case.
        ADSize adSize = new ADSize(267, 400);
        nativeExpressAD = new NativeExpressAD(mContext, adSize, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID", this);
        nativeExpressAD.loadAD(1);
    }

    /**
     * 没有广告的回调
     */
    @Override
    public void onNoAD(com.qq.e.comm.util.AdError error) {
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // A previous view is destroyed before the new one replaces it, and the container is made
        // visible and emptied.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }

        if (binding.flTxAdrvertItem.getVisibility() != View.VISIBLE) {
            binding.flTxAdrvertItem.setVisibility(View.VISIBLE);
        }
        if (binding.flTxAdrvertItem.getChildCount() > 0) {
            binding.flTxAdrvertItem.removeAllViews();
        }
        // Only the first ad is taken; after a timeout it is still kept and rendered but not
        // attached, and onDismiss destroys it.
        nativeExpressADView = adList.get(0);
        if (!isTxTimeout) {
            binding.flTxAdrvertItem.addView(nativeExpressADView);
        }
        LogUtil.e("++++++++++-------onADLoaded---->");
        nativeExpressADView.render();
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        LogUtil.e("+++++++++++++----------onRenderFail---->");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        LogUtil.e("+++++++++++++----------onRenderSuccess---->");
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        // Only an exposure before the timeout counts: it hides flAdAdrvert and sets isExposure so
        // openButtonStartAnim leaves the ad in place.
        if (!isTxTimeout) {
            binding.flAdAdrvert.setVisibility(View.GONE);
            isExposure = true;
        }
    }
    @Override
    public void onADClicked(NativeExpressADView adView) {
        LogUtil.e("+++++++++++++----------onADClicked---->");
        StatService.trackCustomEvent(mContext, "shakeenvelopes_tencentalliances_open", "CLICK");
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        // Clears and hides the container when the ad reports it was closed; no flags change.
        if (binding.flTxAdrvertItem != null && binding.flTxAdrvertItem.getChildCount() > 0) {
            binding.flTxAdrvertItem.removeAllViews();
            binding.flTxAdrvertItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {
        LogUtil.e("+++++++++++++----------onADLeftApplication---->");
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView adView) {
        LogUtil.e("+++++++++++++----------onADOpenOverlay---->");
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        LogUtil.e("+++++++++-------setOnDismissListener------>");
        // Posted on every dismissal path, whether dismiss() is called from the close button or at
        // the end of closeStartAnim.
        RxBus.post(new NewShakeShowChickenEvent());
        // Pending delayed runnables are removed so they do not touch views after dismissal; then
        // the express ad view and the WebView are destroyed.
        if (runnable != null) {
            binding.getRoot().removeCallbacks(runnable);
        }
        if (clickRunnable != null) {
            binding.getRoot().removeCallbacks(clickRunnable);
        }
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        if (webView != null) {
            webView.destroy();
        }
    }

    /**
     * Static, so it reaches the dialog only through its field. run() grows the packet icon to 2.5
     * times its size while fading it over 1000 ms with acceleration, then hides the whole packet
     * layout.
     */
    private static class CollectPacketAnim implements Runnable {
        final RedBagRewardsDialog dialog;

        CollectPacketAnim(RedBagRewardsDialog dialog) {
            this.dialog = dialog;
        }

        public void run() {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(this.dialog.binding.getPacketIv, "alpha", new float[]{1.0f, 0.0f});
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.dialog.binding.getPacketIv, "scaleX", new float[]{1.0f, 2.5f});
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.dialog.binding.getPacketIv, "scaleY", new float[]{1.0f, 2.5f});
            AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(new Animator[]{alpha, scaleX, scaleY});
            animSet.setDuration(1000);
            animSet.setInterpolator(new AccelerateInterpolator());
            animSet.start();
            animSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    dialog.binding.getPacketLayout.setVisibility(View.GONE);
                }
            });
        }
    }
}
