// Stand-in for the OPPO ad SDK's InterstitialDialog: the dialog window holding an interstitial ad.
package com.oppo.mobad.biz.ui.widget.interstitial;

import android.app.Activity;
import android.app.Dialog;

public class InterstitialDialog extends Dialog {
    public InterstitialDialog(Activity activity, int theme) {
        super(activity, theme);
    }
}
