// Stand-in for the OPPO ad SDK's view.interstitial.AdEventListener (the interstitial view an ad drives).
package com.oppo.mobad.biz.ui.view.interstitial;

import com.oppo.mobad.biz.ui.data.AdData;

public interface AdEventListener {
    void show(AdData adData);

    void close();
}
