/*
 * Click listener with no state of its own: lambdaFactory$ always returns the one shared instance,
 * and every click is passed on to TXGDTAdActivity._lambda$redPacket$0 with the clicked view.
 */
package com.gallelix.supertao.ui.wallet;

import android.view.View;

final class TXGDTAdActivityRedPacketClick1 implements View.OnClickListener {
    private static final TXGDTAdActivityRedPacketClick1 instance = new TXGDTAdActivityRedPacketClick1();

    private TXGDTAdActivityRedPacketClick1() {
    }

    public static View.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        TXGDTAdActivity._lambda$redPacket$0(view);
    }
}
