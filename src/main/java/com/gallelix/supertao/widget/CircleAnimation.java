/*
 * Moves a view once around a circle of the given radius whose bottom point is the view's own
 * position. applyTransformation turns progress into an angle shifted by 180 degrees and asks
 * getNewLocation for that point on the circle. It then shifts the point up by the radius, so
 * progress 0 means no movement.
 */
package com.gallelix.supertao.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CircleAnimation extends Animation {

    private int radii;

    public CircleAnimation(int length) {

        radii = length;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float angle = interpolatedTime * 360;

        // Starts at 180, the bottom, and wraps past 360. At progress 0.25 the offset is 270, the
        // point is (-r, 0) and the translation is (-r, -r). The path runs bottom, left, top, right
        // on screen.
        float offset = angle + 180;
        if (offset > 360)
            offset = offset - 360;
        int[] loc = getNewLocation((int) offset, radii, 0, 0);
        t.getMatrix().setTranslate(loc[0], loc[1] - radii);
    }

    /**
     * Degrees run clockwise from straight up, with y growing downward: 0 gives (0, -r) from the
     * origin and 90 gives (r, 0); results are truncated to ints.
     */
    public int[] getNewLocation(int degree, int radius, int orix, int oriy) {
        int x = orix, y = oriy;

        if (degree == 0) {
            y -= radius;
        } else if (degree == 90) {
            x += radius;
        } else if (degree == 180) {
            y += radius;
        } else if (degree == 270) {
            x -= radius;
        } else if (degree == 360) {
            y -= radius;
        }else if (degree > 360) {
            y -= radius;
        }else if (degree > 0 && degree < 90) {
            x += radius * Math.sin(degree * Math.PI / 180);
            y -= radius * Math.cos(degree * Math.PI / 180);
        } else if (degree > 90 && degree < 180) {
            x += radius * Math.sin((180 - degree) * Math.PI / 180);
            y += radius * Math.cos((180 - degree) * Math.PI / 180);
        } else if (degree > 180 && degree < 270) {
            x -= radius * Math.cos((270 - degree) * Math.PI / 180);
            y += radius * Math.sin((270 - degree) * Math.PI / 180);
        } else if (degree > 270 && degree < 360) {
            x -= radius * Math.sin((360 - degree) * Math.PI / 180);
            y -= radius * Math.cos((360 - degree) * Math.PI / 180);
        } else {
            x = 0;
            y = 0;
        }
        return new int[]{x, y};
    }
}
