package com.gallelix.supertao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The layouts' name for {@link com.gallelix.supertao.widget.OrderViewPager}. */
public class OrderViewPager extends com.gallelix.supertao.widget.OrderViewPager {

    public OrderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
