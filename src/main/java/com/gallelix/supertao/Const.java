package com.gallelix.supertao;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

public class Const {

    /**
     * Animates a view's layout width in px.
     */
    public static final Property<View, Integer> WIDTH = new Property<View, Integer>(Integer.class, "width") {
        @Override
        public Integer get(View view) {
            return view.getWidth();
        }

        @Override
        public void set(View view, Integer value) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = value;
            view.setLayoutParams(lp);
        }
    };

    /**
     * Which site's page-cleaning scripts BrowserJs runs.
     */
    public enum JsType {
        TAOBAO, JINGDONG
    }
}
