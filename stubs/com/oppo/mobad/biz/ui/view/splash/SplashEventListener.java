// Stand-in for the OPPO ad SDK's view.splash.SplashEventListener (the splash view an ad drives).
package com.oppo.mobad.biz.ui.view.splash;

import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.SplashData;

public interface SplashEventListener {
    void init(SplashData data);

    void show(AdData adData);

    void close();
}
