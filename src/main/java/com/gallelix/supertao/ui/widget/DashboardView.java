package com.gallelix.supertao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The layouts' name for {@link com.gallelix.supertao.widget.dashboard.DashboardView}. */
public class DashboardView extends com.gallelix.supertao.widget.dashboard.DashboardView {

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
