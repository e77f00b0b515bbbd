// Stand-in for the iFlytek ad SDK's IFLYInterstitialAd: the interstitial ad container view (the Impl subclass is in the tree).
package com.iflytek.voiceads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class IFLYInterstitialAd extends FrameLayout {
    protected final IFLYAdListener.Relay mInternalListener = new IFLYAdListener.Relay();

    protected IFLYInterstitialAd(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
        mInternalListener.setTarget(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
