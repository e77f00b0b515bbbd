// Stand-in for the OPPO ad SDK's view.banner.BannerEventListener (the banner view an ad drives).
package com.oppo.mobad.biz.ui.view.banner;

import android.view.View;

import com.oppo.mobad.biz.ui.data.AdData;

public interface BannerEventListener {
    void bindAdData(AdData adData);

    View getView();

    void close();
}
