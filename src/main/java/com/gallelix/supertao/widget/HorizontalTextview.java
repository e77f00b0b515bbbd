/*
 * Makes a TextView always report itself focused, so TextView features that depend on focus, such
 * as marquee scrolling of ellipsized text, keep running without real focus.
 */
package com.gallelix.supertao.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 始终视为已获得焦点的textview
 */
@SuppressLint("AppCompatCustomView")
public class HorizontalTextview extends TextView {
    public HorizontalTextview(Context context) {
        super(context);
    }

    public HorizontalTextview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalTextview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Focus loss is never forwarded to TextView, so state it sets on gaining focus is never
        // undone.
        if(focused){
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
