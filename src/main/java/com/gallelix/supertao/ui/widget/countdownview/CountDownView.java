package com.gallelix.supertao.ui.widget.countdownview;

import android.content.Context;
import android.util.AttributeSet;

/** The layouts' name for {@link com.gallelix.supertao.widget.CountDownView}. */
public class CountDownView extends com.gallelix.supertao.widget.CountDownView {

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
