package com.gallelix.supertao.ui.jd;

import com.kepler.jd.Listener.OpenAppAction;

/**
 * Stateless status callback; the shared instance receives every status code.
 */
final class JingDongActivity$$Lambda$4 implements OpenAppAction {
    private static final JingDongActivity$$Lambda$4 instance = new JingDongActivity$$Lambda$4();

    private JingDongActivity$$Lambda$4() {
    }

    public static OpenAppAction lambdaFactory$() {
        return instance;
    }

    @Override
    public void onStatus(int i) {
        JingDongActivity._lambda$open$3(i);
    }
}
