// Stand-in for the iFlytek ad SDK's FullScreenAdView: the interstitial view filling its container.
package com.iflytek.voiceads.view;

import android.content.Context;
import android.view.ViewGroup;

import com.iflytek.voiceads.IFLYAdListener;

public class FullScreenAdView extends InterstitialAdView {
    public FullScreenAdView(Context context, ViewGroup container, String adUnitId, IFLYAdListener.Relay relay) {
        super(context, container, adUnitId, relay);
    }
}
