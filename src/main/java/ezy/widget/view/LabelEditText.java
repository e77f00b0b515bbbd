/*
 * Draws a fixed label to the left of an EditText's input and a suffix to its right, each with its
 * own Paint, size, style and optional font. The constructor reads attributes, saves the original
 * side paddings, and widens them by labelWidth and suffixWidth so the typed text sits between the
 * two. onDraw paints the label at the original left padding and right-aligns the suffix to the
 * original right padding, both on one baseline. Paint colors follow the drawable state.
 */
package ezy.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import ezy.zoo.R;

/**
 * LabelEditText, adds a label and a suffix to EditText.
 */
@SuppressWarnings("deprecation")
public class LabelEditText extends AppCompatEditText {

    private ColorStateList mLabelColor;
    private String mLabelText;
    /**
     * Original left padding, saved before the label width is added; the label is drawn starting
     * here.
     */
    private float mPaddingLeft;
    private Paint mLabelPaint;
    /**
     * Original right padding; the suffix ends at this distance from the right edge.
     */
    private int mPaddingRight = 0;

    private ColorStateList mSuffixColor;
    private String mSuffixText;
    /**
     * Space reserved to the right of the input, 0 when suffixWidth is unset, so a suffix then
     * overlaps the typed text unless the padding already leaves room.
     */
    private float mSuffixWidth = 0;
    private Paint mSuffixPaint;

    /**
     * Computed on the first draw from the label paint's metrics and shared by label and suffix; 0
     * means not yet computed.
     */
    private float mBaseline;

    public LabelEditText(Context context) {
        super(context);
        init(context, null);
    }

    public LabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        String fontPath;
        int labelTypeface;
        int labelStyle;
        float labelSize;
        float labelWidth;

        int suffixTypeface;
        int suffixStyle;
        float suffixSize;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LabelEditText);

        // Without these attributes, no extra padding is reserved and both paints use the
        // EditText's text size.
        labelWidth = 0;
        labelSize = getTextSize();
        mSuffixWidth = 0;
        suffixSize = getTextSize();

        try {
            fontPath = typedArray.getString(R.styleable.LabelEditText_fontPath);
            mLabelText = typedArray.getString(R.styleable.LabelEditText_labelText);
            mLabelColor = typedArray.getColorStateList(R.styleable.LabelEditText_labelColor);
            labelWidth = typedArray.getDimension(R.styleable.LabelEditText_labelWidth, labelWidth);
            labelSize = typedArray.getDimension(R.styleable.LabelEditText_labelSize, labelSize);
            labelStyle = typedArray.getInteger(R.styleable.LabelEditText_labelStyle, -1);
            labelTypeface = typedArray.getInteger(R.styleable.LabelEditText_labelTypeface, -1);

            mSuffixText = typedArray.getString(R.styleable.LabelEditText_suffixText);
            mSuffixColor = typedArray.getColorStateList(R.styleable.LabelEditText_suffixColor);
            mSuffixWidth = typedArray.getDimension(R.styleable.LabelEditText_suffixWidth, mSuffixWidth);
            suffixSize = typedArray.getDimension(R.styleable.LabelEditText_suffixSize, suffixSize);
            suffixStyle = typedArray.getInteger(R.styleable.LabelEditText_suffixStyle, -1);
            suffixTypeface = typedArray.getInteger(R.styleable.LabelEditText_suffixTypeface, -1);

        } finally {
            typedArray.recycle();
        }

        mPaddingLeft = getPaddingLeft();
        mPaddingRight = getPaddingRight();

        mLabelPaint = PaintUtil.createTextPaint(getContext(), labelSize, labelStyle, labelTypeface, fontPath);
        mSuffixPaint = PaintUtil.createTextPaint(getContext(), suffixSize, suffixStyle, suffixTypeface, fontPath);

        setPaintColor(mLabelPaint, mLabelColor);
        setPaintColor(mSuffixPaint, mSuffixColor);

        // For example, left padding 16 and labelWidth 80 start the input at 96, while the label is
        // still drawn at x 16.
        setPadding(
                getPaddingLeft() + (int) labelWidth,
                getPaddingTop(),
                getPaddingRight() + (int) mSuffixWidth,
                getPaddingBottom());
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Keeps label and suffix colors in step with focus, pressed or enabled states.
        setPaintColor(mLabelPaint, mLabelColor);
        setPaintColor(mSuffixPaint, mSuffixColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBaseline == 0) {
            Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
            // Centers the label's glyph box in the full height. For example, height 48, fm.top -22
            // and fm.bottom 6 give (48 - 6 + 22) / 2 = 32.
            mBaseline = (getMeasuredHeight() - fm.bottom - fm.top) / 2;
        }
        if (mLabelText != null) {
            // Adding the scroll offset keeps the label fixed while the input scrolls horizontally.
            canvas.drawText(mLabelText, mPaddingLeft + getScrollX(), mBaseline, mLabelPaint);
        }
        if (mSuffixText != null) {
            Rect rect = new Rect();
            mSuffixPaint.getTextBounds(mSuffixText, 0, mSuffixText.length(), rect);
            // Right-aligns the suffix by its measured bounds. For example, width 300, right
            // padding 16 and a suffix 30 wide draw it from x 254.
            int offset = getMeasuredWidth() - mPaddingRight - rect.width();
            canvas.drawText(mSuffixText, offset + getScrollX(), mBaseline, mSuffixPaint);
        }
        super.onDraw(canvas);
    }

    private void setPaintColor(Paint paint, ColorStateList textColor) {
        if (paint != null) {
            if (textColor != null) {
                // Picks the color for the current state, or 0 if no state matches; without a color
                // list the paint uses the text's current color.
                paint.setColor(textColor.getColorForState(getDrawableState(), 0));
            } else {
                paint.setColor(getCurrentTextColor());
            }
        }
    }

    public void setLabelText(String text) {
        // Only redraws; the reserved label width comes from attributes and is not recomputed for
        // the new text.
        mLabelText = text;
        invalidate();
    }

    public void setSuffixText(String text) {
        mSuffixText = text;
        invalidate();
    }
}
