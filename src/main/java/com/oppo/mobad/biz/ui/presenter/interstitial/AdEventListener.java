/*
 * Interstitial presenter contract: show, visibility and pause/resume calls from the host, plus
 * item clicks, on top of BannerActionListener's events.
 */
package com.oppo.mobad.biz.ui.presenter.interstitial;

import com.oppo.mobad.biz.ui.BannerActionListener;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;

public interface AdEventListener extends BannerActionListener {

    void pause();

    void resume();

    boolean isShowing();

    void show(AdData adData);

    void onItemClick(AdItemData adItemData);

}
