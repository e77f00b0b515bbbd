package com.gallelix.supertao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The layouts' name for {@link com.gallelix.supertao.widget.BackTopScrollView}. */
public class BackTopScrollView extends com.gallelix.supertao.widget.BackTopScrollView {

    public BackTopScrollView(Context context) {
        super(context);
    }

    public BackTopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
