/*
 * Scales each ViewPager page between MIN_SCALE and MAX_SCALE by its distance from the centre, so
 * the centred page is full size and its neighbours shrink.
 */
package com.gallelix.supertao.ui.widget.gallery;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

/**
 * 缩放动画
 */

public class ScalePageTransformer implements ViewPager.PageTransformer{
    public static final float MIN_SCALE=0.85f;
    public static final float MAX_SCALE=1f;
    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }

        // Position is clamped to [-1, 1] first; for position -0.4, tempScale is 0.6 and scaleValue
        // = 0.85 + 0.6 * 0.15 = 0.94.
        float tempScale = position < 0 ? 1 + position : 1 - position;
        float slope = (MAX_SCALE - MIN_SCALE) / 1;
        float scaleValue = MIN_SCALE + tempScale * slope;
        page.setScaleX(scaleValue);
        page.setScaleY(scaleValue);
        Log.e("Galley---->","tempScale===" + tempScale+ "----slope====" + slope+"----scaleValue====" + scaleValue);
        // Below API 19 the parent is asked to lay out again after the scale changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            page.getParent().requestLayout();
        }
    }
}
