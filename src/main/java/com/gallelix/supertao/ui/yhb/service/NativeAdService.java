package com.gallelix.supertao.ui.yhb.service;

import android.app.Activity;
import android.view.View;

import com.gallelix.supertao.ui.yhb.listener.NativeAdServiceListener;
import com.oppo.mobad.api.ad.NativeAd;
import com.oppo.mobad.api.listener.INativeAdListener;
import com.oppo.mobad.api.params.INativeAdData;
import com.oppo.mobad.api.params.INativeAdFile;
import com.oppo.mobad.api.params.NativeAdError;

import java.util.List;

/** Loads one OPPO native ad and hands a valid one to the listener; keeps it for click reports. */
public class NativeAdService implements INativeAdListener {
    private final NativeAd mNativeAd;
    private final NativeAdServiceListener mListener;
    private INativeAdData mAdData;

    public NativeAdService(Activity activity, NativeAdServiceListener listener) {
        mListener = listener;
        mNativeAd = new NativeAd(activity, "YOUR_POS_ID", this);
    }

    public void loadAd() {
        mNativeAd.loadAd();
    }

    public void destroyAd() {
        mNativeAd.destroyAd();
    }

    /** url of the ad's first icon, null when there is none */
    public String getUrl() {
        if (mAdData == null || mAdData.getIconFiles() == null || mAdData.getIconFiles().isEmpty()) return null;
        INativeAdFile file = mAdData.getIconFiles().get(0);
        return file.getUrl();
    }

    public void onAdClick(View view) {
        if (mAdData != null) mAdData.onAdClick(view);
    }

    @Override
    public void onAdSuccess(List list) {
        if (list != null && !list.isEmpty()) {
            INativeAdData data = (INativeAdData) list.get(0);
            if (data != null && data.isAdValid()) {
                mAdData = data;
                if (mListener != null) mListener.onAdValid(this, data);
            }
        }
    }

    @Override
    public void onAdFailed(NativeAdError error) {
    }

    @Override
    public void onAdError(NativeAdError error, INativeAdData data) {
    }
}
