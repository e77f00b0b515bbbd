// Stand-in for the OPPO ad SDK's INativeAd (what NativeAdImpl offers).
package com.oppo.mobad.api.ad;

import com.oppo.mobad.api.params.NativeAdParams;
import com.oppo.mobad.callback.AdResultCallback;

public interface INativeAd extends AdResultCallback {
    void loadAd(NativeAdParams params);

    void destroyAd();
}
