/*
 * Declares a readiness query, a release hook, and callbacks for loaded ad data and for an item
 * being shown or clicked.
 */
package com.oppo.mobad.biz.ui;

import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;

/**
 * 动作状态变化回调
 */
public interface BannerStateListener {

    boolean isReady();

    void onRelease();

    void onDataLoaded(AdData adData);

    void onItemShow(AdItemData itemData);

    void onItemClick(AdItemData itemData);

}
