// Stand-in for the OPPO ad SDK's INativeAdListener.
package com.oppo.mobad.api.listener;

import com.oppo.mobad.api.params.INativeAdData;
import com.oppo.mobad.api.params.NativeAdError;

import java.util.List;

public interface INativeAdListener {
    INativeAdListener NONE = new INativeAdListener() {
        public void onAdSuccess(List list) {
        }

        public void onAdFailed(NativeAdError error) {
        }

        public void onAdError(NativeAdError error, INativeAdData data) {
        }
    };

    void onAdSuccess(List list);

    void onAdFailed(NativeAdError error);

    void onAdError(NativeAdError error, INativeAdData data);
}
