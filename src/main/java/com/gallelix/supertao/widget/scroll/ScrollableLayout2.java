package com.gallelix.supertao.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;

/** The ScrollableLayout the miandan index and wallet screens declare in their layouts. */
public class ScrollableLayout2 extends ScrollableLayout {

    public ScrollableLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
