// Stand-in for the iFlytek ad SDK's InterstitialAdView: loads one ad through the in-tree NativeAdLoader and shows its image in the ad container, reporting exposure and click through NativeAdData.
package com.iflytek.voiceads.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.iflytek.voiceads.AdError;
import com.iflytek.voiceads.IFLYAdListener;
import com.iflytek.voiceads.IFLYAdSize;
import com.iflytek.voiceads.IFLYNativeListener;
import com.iflytek.voiceads.NativeADDataRef;
import com.iflytek.voiceads.image.ImageLoader;
import com.iflytek.voiceads.nativead.NativeAdLoader;

import java.util.List;

public class InterstitialAdView implements IFLYNativeListener {
    private final Context context;
    private ViewGroup container;
    private final IFLYAdListener.Relay relay;
    private final NativeAdLoader loader;
    private IFLYAdSize adSize;
    private NativeADDataRef ad;

    public InterstitialAdView(Context context, ViewGroup container, String adUnitId, IFLYAdListener.Relay relay) {
        this.context = context;
        this.container = container;
        this.relay = relay;
        this.loader = new NativeAdLoader(context, adUnitId, this);
    }

    public void setAdSize(IFLYAdSize size) {
        adSize = size;
    }

    public void setParameter(String key, String value) {
        loader.setParameter(key, value);
    }

    public void loadAd(IFLYAdListener listener) {
        relay.setTarget(listener);
        ad = null;
        loader.requestAds(1);
    }

    public void showAd() {
        if (ad == null || container == null) return;
        final NativeADDataRef shown = ad;
        final ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.removeAllViews();
        container.addView(image, adSize == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new FrameLayout.LayoutParams(adSize.width, adSize.height));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shown.onClicked(v);
                relay.onAdClick();
            }
        });
        List<String> urls = shown.getImgUrls();
        String url = urls != null && !urls.isEmpty() ? urls.get(0) : shown.getImage();
        new ImageLoader().load(url, new ImageLoader.Callback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                image.setImageBitmap(bitmap);
                shown.onExposured(image);
            }
        });
    }

    public void release() {
        if (container != null) container.removeAllViews();
        container = null;
        ad = null;
    }

    @Override
    public void onADLoaded(List<NativeADDataRef> list) {
        if (list == null || list.isEmpty()) {
            relay.onAdFailed(new AdError(70204));
            return;
        }
        ad = list.get(0);
        relay.onAdReceive();
    }

    @Override
    public void onAdFailed(AdError error) {
        relay.onAdFailed(error);
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
