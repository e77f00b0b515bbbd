/*
 * Click listener that keeps a TXGDTAdActivity and passes each click, with the view, to
 * _lambda$redPacket$1 for that activity; lambdaFactory$ creates a new instance on each call
 * because each one holds its own activity.
 */
package com.gallelix.supertao.ui.wallet;

import android.view.View;

final class TXGDTAdActivityRedPacketClick2 implements View.OnClickListener {
    private final TXGDTAdActivity activity;

    private TXGDTAdActivityRedPacketClick2(TXGDTAdActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener lambdaFactory$(TXGDTAdActivity activity) {
        return new TXGDTAdActivityRedPacketClick2(activity);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        TXGDTAdActivity._lambda$redPacket$1(this.activity, view);
    }
}
