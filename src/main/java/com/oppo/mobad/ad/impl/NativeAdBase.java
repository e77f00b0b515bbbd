package com.oppo.mobad.ad.impl;

import android.content.Context;

import com.oppo.mobad.api.listener.INativeAdListener;

public abstract class NativeAdBase extends BaseAd {
    private INativeAdListener adListener;

    /**
     * 初始化，设置广告位ID，上下文对象。
     *
     * @param adType     广告类型
     * @param context    上下文对象。
     * @param posId      广告位ID值。
     * @param adListener 广告行为监听接口。
     */
    public NativeAdBase(int adType, Context context, String posId, INativeAdListener adListener) {
        super(adType, context, posId);
        this.adListener = adListener;
    }

    /**
     * 获取当前原生广告行为监听接口。
     */
    public final INativeAdListener getAdListener() {
        // Never returns null. A null listener passed to the constructor becomes the NONE listener.
        return adListener != null ? adListener : INativeAdListener.NONE;
    }
}
