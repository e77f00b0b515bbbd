/*
 * Handles a dialog button click by dismissing the captured NormalDialog and nothing else. It keeps
 * no reference to the activity.
 */
package com.gallelix.supertao.ui.daka;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

final class DakaPayActivity$$Lambda$6 implements OnBtnClickL {
    private final NormalDialog arg$1;

    private DakaPayActivity$$Lambda$6(NormalDialog normalDialog) {
        this.arg$1 = normalDialog;
    }

    public static OnBtnClickL lambdaFactory$(NormalDialog normalDialog) {
        return new DakaPayActivity$$Lambda$6(normalDialog);
    }

    @Override // com.flyco.dialog.listener.OnBtnClickL
    public void onBtnClick() {
        this.arg$1.dismiss();
    }
}
