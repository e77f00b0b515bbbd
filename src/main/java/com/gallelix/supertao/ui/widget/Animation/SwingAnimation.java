package com.gallelix.supertao.ui.widget.Animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Swings a view about a pivot: from the middle angle to the left angle (first quarter), over to
 * the right angle (middle half) and back to the middle (last quarter).
 */
public class SwingAnimation extends Animation {
    private final float mMiddle, mLeft, mRight;
    private final int mPivotXType, mPivotYType;
    private final float mPivotXValue, mPivotYValue;
    private float mPivotX, mPivotY;

    public SwingAnimation(float middle, float left, float right, int pivotXType, float pivotXValue,
                          int pivotYType, float pivotYValue) {
        mMiddle = middle;
        mLeft = left;
        mRight = right;
        mPivotXType = pivotXType;
        mPivotXValue = pivotXValue;
        mPivotYType = pivotYType;
        mPivotYValue = pivotYValue;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mPivotX = resolveSize(mPivotXType, mPivotXValue, width, parentWidth);
        mPivotY = resolveSize(mPivotYType, mPivotYValue, height, parentHeight);
    }

    @Override
    protected void applyTransformation(float t, Transformation transformation) {
        float degrees;
        if (t < 0.25f) {
            degrees = mMiddle + (mLeft - mMiddle) * t / 0.25f;
        } else if (t < 0.75f) {
            degrees = mLeft + (mRight - mLeft) * (t - 0.25f) / 0.5f;
        } else {
            degrees = mRight + (mMiddle - mRight) * (t - 0.75f) / 0.25f;
        }
        transformation.getMatrix().setRotate(degrees, mPivotX * getScaleFactor(), mPivotY * getScaleFactor());
    }
}
