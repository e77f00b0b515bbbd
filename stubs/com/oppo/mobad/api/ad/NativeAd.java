// Stand-in for the OPPO ad SDK's public NativeAd: the app's entry, run by the in-tree NativeAdImpl.
package com.oppo.mobad.api.ad;

import android.content.Context;

import com.oppo.mobad.ad.impl.NativeAdImpl;
import com.oppo.mobad.api.listener.INativeAdListener;
import com.oppo.mobad.biz.tasks.fetch.FetchAdRequest;

public class NativeAd {
    private final NativeAdImpl impl;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        impl = new NativeAdImpl(FetchAdRequest.AD_TYPE_4, context, posId, listener);
    }

    public void loadAd() {
        impl.loadAd(null);
    }

    public void destroyAd() {
        impl.destroyAd();
    }
}
