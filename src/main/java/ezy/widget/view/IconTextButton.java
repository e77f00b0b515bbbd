/*
 * Draws an icon above a TextView's text, centered horizontally in a square of mIconSize at the
 * original top padding. The icon is a Drawable, a string drawn with its own Paint and optional
 * font, or both. The constructor reads attributes, enlarges the top padding so the text starts
 * below the icon, and builds the icon paint. onDraw computes positions on the first draw after a
 * size change and paints the icon before the TextView content. The icon color and the drawable's
 * state follow the view's drawable state.
 */
package ezy.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import ezy.zoo.R;

/**
 * IconTextButton, TextView with icon font or Drawable
 */
@SuppressWarnings("deprecation")
public class IconTextButton extends TextView {

    /**
     * mIconX == 0 is the "not yet computed" flag for these three positions. They are computed
     * on the first draw after each size change.
     */
    int mTextX = 0;
    int mTextY = 0;
    int mIconX = 0;

    /**
     * The icon text size defaults to the view's text size, and mIconSize defaults to the icon text
     * size when iconSize is unset.
     */
    private float mIconTextSize;
    private ColorStateList mIconTextColor;
    private String mIconText;
    private Paint mIconPaint;

    private Drawable mIconDrawable;

    private float mIconSize;
    /**
     * Top padding before the icon space was added; the icon square starts at this y.
     */
    private int mPaddingTop;

    public IconTextButton(Context context) {
        super(context);
        init(context, null);
    }

    public IconTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IconTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        String fontPath;
        float iconPadding;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextButton);

        mIconTextSize = getTextSize();

        try {

            fontPath = typedArray.getString(R.styleable.IconTextButton_fontPath);
            iconPadding = typedArray.getDimension(R.styleable.IconTextButton_iconPadding, 0);
            mIconText = typedArray.getString(R.styleable.IconTextButton_iconText);
            mIconTextColor = typedArray.getColorStateList(R.styleable.IconTextButton_iconTextColor);
            mIconTextSize = typedArray.getDimension(R.styleable.IconTextButton_iconTextSize, mIconTextSize);

            mIconDrawable = typedArray.getDrawable(R.styleable.IconTextButton_iconDrawable);
            mIconSize = typedArray.getDimension(R.styleable.IconTextButton_iconSize, mIconTextSize);

        } finally {
            typedArray.recycle();
        }

        mIconPaint = PaintUtil.createTextPaint(getContext(), mIconTextSize, -1, -1, fontPath);

        setPaintColor(mIconPaint, mIconTextColor);

        mPaddingTop = getPaddingTop();

        // Reserves the icon height plus a gap above the text. For example, top padding 8, iconSize
        // 24 and iconPadding 4 give a padding of 36, with the icon square spanning y 8 to 32.
        setPadding(getPaddingLeft(), getPaddingTop() + (int) (mIconSize + iconPadding),
                getPaddingRight(), getPaddingBottom());
    }

    private void setPaintColor(Paint paint, ColorStateList textColor) {
        if (paint != null) {
            if (textColor != null) {
                // Picks the color for the current state, or 0 if no state matches. Without an
                // iconTextColor, the icon follows the text's current color.
                paint.setColor(textColor.getColorForState(getDrawableState(), 0));
            } else {
                paint.setColor(getCurrentTextColor());
            }
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Recomputing here keeps the icon color and a stateful drawable in step with pressed or
        // focused states.
        setPaintColor(mIconPaint, mIconTextColor);
        if (mIconDrawable != null && mIconDrawable.isStateful()) {
            mIconDrawable.setState(getDrawableState());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mIconX = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses the width measured at the first draw after each size change. Example: width 100,
        // iconSize 24 gives mIconX 38.
        if (mIconX == 0) {
            Paint.FontMetrics fm = mIconPaint.getFontMetrics();
            mTextX = (int) (getMeasuredWidth() - mIconTextSize) / 2;
            // Gives a baseline that centers the glyph box in the icon square. With iconSize 24,
            // fm.top -20 and fm.bottom 5, the cast value 39 halves to 19, so at top padding 8 the
            // baseline is 27.
            mTextY = mPaddingTop + (int) (mIconSize - fm.bottom - fm.top) / 2;
            mIconX = (int) (getMeasuredWidth() - mIconSize) / 2;
        }
        if (mIconDrawable != null) {
            mIconDrawable.setBounds(mIconX, mPaddingTop, mIconX + (int) mIconSize, mPaddingTop + (int) mIconSize);
            mIconDrawable.draw(canvas);
        }
        if (mIconText != null) {
            // Adding the scroll offset keeps the icon text fixed when the content scrolls
            // horizontally. The icon is drawn before super.onDraw, so the TextView content paints
            // over it.
            canvas.drawText(mIconText, getScrollX() + mTextX, mTextY, mIconPaint);
        }
        super.onDraw(canvas);
    }

    public void setIconText(String text) {
        // Only triggers a redraw; the reserved top padding is fixed from attributes and does not
        // change for the new icon.
        mIconText = text;
        invalidate();
    }

    public void setIconDrawable(Drawable drawable) {
        mIconDrawable = drawable;
        invalidate();
    }
}
