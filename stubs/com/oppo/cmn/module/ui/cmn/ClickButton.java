// Stand-in for the OPPO common library's ClickButton (the splash ad's action button).
package com.oppo.cmn.module.ui.cmn;

import android.content.Context;

public class ClickButton extends SelectorButton {
    public ClickButton(Context context, String normalImage, String pressedImage) {
        super(context, normalImage, pressedImage);
    }
}
