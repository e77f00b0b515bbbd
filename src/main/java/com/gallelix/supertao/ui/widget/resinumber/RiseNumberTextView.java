package com.gallelix.supertao.ui.widget.resinumber;

import android.content.Context;
import android.util.AttributeSet;

/** The layouts' name for {@link com.gallelix.supertao.ui.widget.RiseNumberTextView}. */
public class RiseNumberTextView extends com.gallelix.supertao.ui.widget.RiseNumberTextView {

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
