/*
 * Click listener with no state of its own: lambdaFactory$ always returns the one shared instance,
 * and every click is passed on to TXGDTAdActivity._lambda$redPacket$2 with the clicked view.
 */
package com.gallelix.supertao.ui.wallet;

import android.view.View;

final class TXGDTAdActivityRedPacketClick3 implements View.OnClickListener {
    private static final TXGDTAdActivityRedPacketClick3 instance = new TXGDTAdActivityRedPacketClick3();

    private TXGDTAdActivityRedPacketClick3() {
    }

    public static View.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        TXGDTAdActivity._lambda$redPacket$2(view);
    }
}
