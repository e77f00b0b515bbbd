// Stand-in for the OPPO common library's SelectorButton: a button drawn with one asset image normally and another while pressed.
package com.oppo.cmn.module.ui.cmn;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.Button;

import com.oppo.cmn.an.io.assets.AssetsTool;

public class SelectorButton extends Button {
    public SelectorButton(Context context, String normalImage, String pressedImage) {
        super(context);
        StateListDrawable states = new StateListDrawable();
        Drawable pressed = AssetsTool.getDrawable(context, pressedImage);
        Drawable normal = AssetsTool.getDrawable(context, normalImage);
        if (pressed != null) states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        if (normal != null) states.addState(new int[0], normal);
        setBackground(states);
    }
}
