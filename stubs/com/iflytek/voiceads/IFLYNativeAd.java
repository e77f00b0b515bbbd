// Stand-in for the iFlytek ad SDK's IFLYNativeAd: the public native ad entry, run by the in-tree NativeAdLoader.
package com.iflytek.voiceads;

import android.content.Context;

import com.iflytek.voiceads.nativead.NativeAdLoader;

public class IFLYNativeAd extends NativeAdLoader {
    public IFLYNativeAd(Context context, String adUnitId, IFLYNativeListener listener) {
        super(context, adUnitId, listener);
    }

    public void loadAd(int count) {
        requestAds(count);
    }
}
