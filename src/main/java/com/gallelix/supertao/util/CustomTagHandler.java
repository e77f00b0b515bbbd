package com.gallelix.supertao.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.XMLReader;

import java.util.HashMap;
import java.util.Map;

/** Html tag handler: text inside tags Html does not know is drawn in the given highlight colour. */
public class CustomTagHandler implements Html.TagHandler {
    final Context context;
    final ColorStateList color;
    final Map<String, Integer> starts = new HashMap<>();

    public CustomTagHandler(Context context, ColorStateList color) {
        this.context = context;
        this.color = color;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening) {
            starts.put(tag, output.length());
        } else {
            Integer start = starts.remove(tag);
            if (start != null && color != null && start < output.length()) {
                output.setSpan(new ForegroundColorSpan(color.getDefaultColor()), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
