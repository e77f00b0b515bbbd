/*
 * Builds an anti-aliased black text Paint of the given size, picking a typeface by code and
 * layering a style over it.
 */
package ezy.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

class PaintUtil {

    public static Paint createTextPaint(Context context, float textSize, int textStyle, int typeface, String fontPath) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.BLACK);
        Typeface tf = null;
        // Code -1 loads fontPath from the assets, and any failure is ignored and leaves the
        // typeface null. Codes 1 to 3 pick sans serif, serif or monospace, and other codes leave
        // it null, which is the default face.
        switch (typeface) {
        case -1:
            try {
                tf = Typeface.createFromAsset(context.getAssets(), fontPath);
            } catch (Exception e) {
            }
            break;
        case 1:
            tf = Typeface.SANS_SERIF;
            break;
        case 2:
            tf = Typeface.SERIF;
            break;
        case 3:
            tf = Typeface.MONOSPACE;
            break;
        }
        if (textStyle > 0) {
            tf = tf == null ? Typeface.defaultFromStyle(textStyle) : Typeface.create(tf, textStyle);
            textPaint.setTypeface(tf);
            int style = tf != null ? tf.getStyle() : 0;
            // Style bits the typeface lacks are faked: bold-italic (3) on a bold face (1) gives
            // need = 3 & ~1 = 2, so only the italic skew of -0.25 is applied.
            int need = textStyle & ~style;
            textPaint.setFakeBoldText((need & Typeface.BOLD) != 0);
            textPaint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);
        } else {
            textPaint.setFakeBoldText(false);
            textPaint.setTextSkewX(0);
            textPaint.setTypeface(tf);
        }
        return textPaint;
    }

}
