package com.gallelix.supertao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The layouts' name for {@link com.gallelix.supertao.widget.BaseViewPager}. */
public class BaseViewPager extends com.gallelix.supertao.widget.BaseViewPager {

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
