/*
 * A text view that shrinks its font one pixel at a time until the text fits the width inside its
 * padding. The font stays between a minimum of 10 px and a maximum taken from its starting text
 * size. It refits whenever the text changes or the width changes.
 */
package com.gallelix.supertao.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

public class AutoTextView extends AppCompatTextView {
    private static float DEFAULT_MIN_SIZE = 10;
    private static float DEFAULT_MAX_SIZE = 20;

    private float mMaxTextSize;
    private float mMinTextSize;
    private Paint mPaint;

    public AutoTextView(Context context) {
        super(context);
        initialise();
    }

    public AutoTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialise();
    }

    public AutoTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise();
    }

    private void initialise() {
        mPaint = new Paint();
        // A separate Paint copy lets trial sizes be measured without touching the paint that draws
        // the visible text.
        mPaint.set(this.getPaint());

        // getTextSize is in pixels, so both bounds are pixel values. A starting size of 10 px or
        // less is replaced by 20 px.
        mMaxTextSize = this.getTextSize();

        if(mMaxTextSize <= DEFAULT_MIN_SIZE) {
            mMaxTextSize = DEFAULT_MAX_SIZE;
        }
        mMinTextSize = DEFAULT_MIN_SIZE;
    }

    private void refitTextView(String contents, float textViewWidth) {
        // Before layout the width is 0, so nothing is fitted. onSizeChanged refits once a real
        // width arrives.
        if(textViewWidth <= 0 || contents.isEmpty()) {
            return;
        }

        float availableWidth = textViewWidth - this.getPaddingLeft() - this.getPaddingRight();
        float trySize = mMaxTextSize;

        mPaint.setTextSize(trySize);
        // With a 40 px maximum, the loop tries 39, 38 and so on until the measured text fits. It
        // stops at 10 px even if the text still overflows there.
        while(trySize > mMinTextSize && mPaint.measureText(contents) > availableWidth) {
            trySize -= 1;

            if(trySize < mMinTextSize) {
                trySize = mMinTextSize;
                break;
            }

            mPaint.setTextSize(trySize);
        }

        // The pixel unit matches the pixel bounds above. A fractional starting size steps down
        // past 10 and is clamped to exactly 10.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore,
                                 int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitTextView(text.toString(), this.getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A change in height alone leaves the font as it is.
        if (w != oldw) {
            refitTextView(getText().toString(), w);
        }
    }
}
