// Stand-in for the OPPO ad SDK's BaseInterstitialPresenter: turns the widget's reports into the presenter's actions (shown = expose, click, closed = close, error/back = dismiss).
package com.oppo.mobad.biz.ui.presenter.interstitial;

import android.app.Activity;

import com.oppo.mobad.biz.ui.callback.InterstitialListener;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.listener.interstitial.InterstitialEventListener;
import com.oppo.mobad.biz.ui.presenter.BasePresenter;
import com.oppo.mobad.biz.ui.widget.interstitial.InterstitialWidgetBase;

public abstract class BaseInterstitialPresenter extends BasePresenter implements AdEventListener, InterstitialEventListener {
    protected final Activity activity;
    protected InterstitialListener listener;
    protected InterstitialWidgetBase widget;

    public BaseInterstitialPresenter(Activity activity, InterstitialListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onAdShow(AdItemData item) {
        onExpose(item);
    }

    public void onAdClick(AdItemData item) {
        onClick(item);
    }

    public void onAdClosed(AdItemData item) {
        onClose(item);
    }

    public void onAdError(AdItemData item) {
        onItemClick(item);
        onDismiss();
    }
}
