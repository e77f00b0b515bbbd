// Stand-in for the Tencent GDT ad SDK's NativeExpressADView: the view an ad is drawn in (never made while the ad host is absent).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }

    public void destroy() {
        removeAllViews();
    }
}
