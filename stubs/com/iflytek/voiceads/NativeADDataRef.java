// Stand-in for the iFlytek ad SDK's NativeADDataRef (public face of one native ad; NativeAdData implements it).
package com.iflytek.voiceads;

import android.view.View;

import java.util.List;

public abstract class NativeADDataRef {
    public abstract String getImage();

    public abstract List<String> getImgUrls();

    public abstract boolean onExposured(View rootView);

    public abstract boolean onClicked(View rootView);
}
