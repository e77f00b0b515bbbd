/*
 * Shows a rotating list of notices one line at a time, rendered from HTML and slid in vertically,
 * with an optional icon drawn at the left. The constructor reads the styled attributes, installs
 * the upward animations and a factory for single-line text views, and starts a one-second
 * repeating tick. Attach restarts the tick and detach cancels it. Each tick counts mTicks down,
 * and once the count is at zero the next tick resets it and advances mIndex modulo the list size.
 * setList replaces the list, shows its first item at once and restarts the count.
 */
package ezy.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import ezy.zoo.R;

import java.util.ArrayList;
import java.util.List;

public class NoticeView extends TextSwitcher {

    /**
     * Items are shown through their toString parsed as HTML; when the list is null or empty, tick
     * and setList change nothing on screen.
     */
    private List mList = new ArrayList();
    private int mIndex = 0;
    /**
     * Remaining ticks before a switch; the switch happens only on the tick after the count reaches
     * zero, so from 5 the steps are 4,3,2,1,0 and the sixth second switches.
     */
    private int mTicks = 5;

    /**
     * Offsets are fractions of the parent height: 1.5 starts the
     * text one and a half heights below and 0 ends it in place.
     */
    private Animation mInUp = anim(1.5f, 0);
    private Animation mOutUp = anim(0, -1.5f);
    private Animation mInDown = anim(-1.5f, 0);
    private Animation mOutDown = anim(0, 1.5f);

    private Drawable mIconDrawable;             // 图标
    private ColorStateList mIconColor;          // 图标颜色
    private float mTextSize;                    // 文字尺寸
    private float mIconSize;                    // 图标尺寸
    private String mIconText;                   // 图标文字
    private Paint mIconPaint;                   // 图标文字画笔
    private Runnable mTick;                     // 定时任务

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before the factory runs, because makeView sizes each text view
        // from mTextSize.
        initWithContext(context, attrs);

        setInAnimation(mInUp);
        setOutAnimation(mOutUp);

        setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                TextView tv = new TextView(getContext());
                tv.setSingleLine(true);
                tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return tv;
            }

        });

        // 定时
        mTick = new Runnable() {

            @Override
            public void run() {
                tick();
                // Reposts itself, so the tick repeats every second until removeCallbacks stops it.
                postDelayed(this, 1000);
            }

        };
        postDelayed(mTick, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tick stops at detach and starts again here; the constructor's post runs at the
        // first attach, so it is taken off first to keep one tick.
        removeCallbacks(mTick);
        postDelayed(mTick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mTick);
    }

    private void initWithContext(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NoticeView);
        // Default of 12sp converted to pixels, kept unless noticeTextSize is set.
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources()
                .getDisplayMetrics());
        float padding = 0;
        String fontPath = null;
        try {
            fontPath = a.getString(R.styleable.NoticeView_fontPath);
            padding = a.getDimension(R.styleable.NoticeView_iconPadding, 0);
            mIconText = a.getString(R.styleable.NoticeView_iconText);
            mIconDrawable = a.getDrawable(R.styleable.NoticeView_iconDrawable);
            mIconColor = a.getColorStateList(R.styleable.NoticeView_iconColor);
            mIconSize = a.getDimension(R.styleable.NoticeView_iconSize, 0);
            mTextSize = a.getDimension(R.styleable.NoticeView_noticeTextSize, mTextSize);
        } finally {
            a.recycle();
        }
        if (mIconText != null) {
            // Typeface code -1 loads fontPath from the assets, and style -1 applies no extra
            // style.
            mIconPaint = PaintUtil.createTextPaint(getContext(), mIconSize, -1, -1, fontPath);
            if (mIconColor != null) {
                // The colour is taken once, from the drawable state at construction, with 0 when
                // the list has no entry for it.
                mIconPaint.setColor(mIconColor.getColorForState(getDrawableState(), 0));// 设置颜色
            }
        }
        // mIconX keeps the original left padding, where the icon starts, before the padding is
        // widened below.
        mIconX = getPaddingLeft();
        // A switcher is a layout, whose onDraw is skipped unless it is told to draw; the icon is
        // drawn there.
        setWillNotDraw(mIconSize < 1);
        // Left padding grows by the icon size plus iconPadding, e.g. 8 + 24 + 6 gives 38 px, so
        // the text starts after the icon.
        setPadding(mIconX + (int) (mIconSize + padding), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIconSize < 1) {
            super.onDraw(canvas);
            return;
        }
        // Computed once, on the first draw, from the measured height: a height of 100 and an icon
        // of 40 give 30.
        if (mIconY == 0) {
            mIconY = (int) (getMeasuredHeight() - mIconSize) / 2;
        }
        if (mIconText != null) {
            if (mTextY == 0) {
                Paint.FontMetrics fm = mIconPaint.getFontMetrics();
                // Baseline that centres the glyph in the icon box: with size 40, top -30 and
                // bottom 8 it lies (40 - 8 + 30) / 2 = 31 below mIconY.
                mTextY = mIconY + (int) (mIconSize - fm.bottom - fm.top) / 2;
            }
            // Text takes precedence when both icon text and a drawable are set.
            canvas.drawText(mIconText, getScrollX() + mIconX, mTextY, mIconPaint);
        } else if (mIconDrawable != null) {
            mIconDrawable.setBounds(mIconX, mIconY, mIconX + (int) mIconSize, mIconY + (int) mIconSize);
            mIconDrawable.draw(canvas);
        }
        super.onDraw(canvas);
    }

    private void resetTick() {
        mTicks = 5;
    }

    private void tick() {
        if (mTicks > 0) {
            mTicks--;
        } else {
            resetTick();
            if (mList == null || mList.size() < 1)
                return;
            mIndex = (mIndex + 1) % mList.size();
            // setText plays the current in and out animations, so the direction chosen by previous
            // or next applies here.
            setText(Html.fromHtml(mList.get(mIndex).toString()));
        }
    }

    /**
     * Vertical slide over 800 ms at constant speed, with x fixed at 0 and the end position not
     * held.
     */
    private Animation anim(float from, float to) {
        TranslateAnimation translate = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_PARENT, from, Animation.RELATIVE_TO_PARENT, to);
        translate.setDuration(800);
        translate.setFillAfter(false);
        translate.setInterpolator(new LinearInterpolator());
        return translate;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrent() {
        // Unchecked cast to the caller's type; get throws when the list has no item at mIndex.
        return (T) mList.get(mIndex);
    }

    /**
     * Returns the list held by the view, so changes made to it are seen by the next tick.
     */
    public List getList() {
        return mList;
    }

    public void setList(List list) {
        this.mList = list;
        this.mIndex = 0;
        resetTick();
        if (mList == null || mList.size() < 1)
            return;
        setText(Html.fromHtml(mList.get(mIndex).toString()));
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * Only switches later transitions to slide downward; mIndex is not moved.
     */
    public void previous() {
        setInAnimation(mInDown);
        setOutAnimation(mOutDown);
    }

    public void next() {
        setInAnimation(mInUp);
        setOutAnimation(mOutUp);
    }

    int mIconX = 0;
    /**
     * Icon top and text baseline are cached by onDraw, and 0 means not yet computed.
     */
    int mIconY = 0;
    int mTextY = 0;
}
