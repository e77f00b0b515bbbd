// Stand-in for the OPPO ad SDK's InterstitialWidgetBase (the widget's activity and who hears its reports).
package com.oppo.mobad.biz.ui.widget.interstitial;

import android.app.Activity;

import com.oppo.mobad.biz.ui.listener.interstitial.InterstitialEventListener;
import com.oppo.mobad.biz.ui.widget.WidgetBase;

public abstract class InterstitialWidgetBase extends WidgetBase implements InterstitialListener {
    protected final Activity activity;
    protected InterstitialEventListener listener;

    public InterstitialWidgetBase(Activity activity, InterstitialEventListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
