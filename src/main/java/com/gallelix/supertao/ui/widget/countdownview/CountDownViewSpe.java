package com.gallelix.supertao.ui.widget.countdownview;

import android.content.Context;
import android.util.AttributeSet;

/** Count-down view of the brand detail screens; same behaviour as {@link com.gallelix.supertao.widget.CountDownView}. */
public class CountDownViewSpe extends com.gallelix.supertao.widget.CountDownView {

    public CountDownViewSpe(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
