package com.gallelix.supertao.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** The customer-service (consult) icon shown on the main tabs. */
public class ConsultIconView extends AppCompatImageView {

    public ConsultIconView(Context context) {
        super(context);
    }

    public ConsultIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
