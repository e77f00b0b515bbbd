package com.gallelix.supertao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The layouts' name for {@link com.gallelix.supertao.widget.TagGroup}. */
public class TagGroup extends com.gallelix.supertao.widget.TagGroup {

    public TagGroup(Context context) {
        super(context);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
