// Stand-in for recyclerview-flexibledivider's shared divider base: draws a line or drawable after each item.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FlexibleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SIZE = 2;
    protected final Drawable mDrawable;
    protected final Paint mPaint = new Paint();
    protected final int mSize;
    /** Space kept free at the line's two ends (left/right or top/bottom). */
    protected final int mMarginStart, mMarginEnd;
    private final boolean mShowLastDivider;

    protected FlexibleDividerItemDecoration(Builder<?> builder, boolean horizontal) {
        mDrawable = builder.mDrawableRes != 0 ? ContextCompat.getDrawable(builder.mContext, builder.mDrawableRes) : null;
        mPaint.setColor(builder.mColor);
        int natural = mDrawable == null ? -1 : horizontal ? mDrawable.getIntrinsicHeight() : mDrawable.getIntrinsicWidth();
        mSize = builder.mSize >= 0 ? builder.mSize : natural >= 0 ? natural : DEFAULT_SIZE;
        mMarginStart = builder.mMarginStart;
        mMarginEnd = builder.mMarginEnd;
        mShowLastDivider = builder.mShowLastDivider;
    }

    /** Where the divider following child goes. */
    protected abstract Rect getDividerBound(View child, RecyclerView parent);

    /** Room the divider takes beside an item. */
    protected abstract void setItemOffsets(Rect outRect);

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return position != RecyclerView.NO_POSITION && (mShowLastDivider || position < count - 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            Rect bound = getDividerBound(child, parent);
            if (mDrawable != null) {
                mDrawable.setBounds(bound);
                mDrawable.draw(c);
            } else {
                c.drawRect(bound, mPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(view, parent)) {
            setItemOffsets(outRect);
        } else {
            outRect.setEmpty();
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        final Context mContext;
        int mColor;
        int mSize = -1;
        int mDrawableRes;
        int mMarginStart, mMarginEnd;
        boolean mShowLastDivider;

        public Builder(Context context) {
            mContext = context;
        }

        public T color(int color) {
            mColor = color;
            return (T) this;
        }

        /** Thickness in px. */
        public T size(int size) {
            mSize = size;
            return (T) this;
        }

        public T drawable(int drawableRes) {
            mDrawableRes = drawableRes;
            return (T) this;
        }

        public T margin(int start, int end) {
            mMarginStart = start;
            mMarginEnd = end;
            return (T) this;
        }

        public T showLastDivider() {
            mShowLastDivider = true;
            return (T) this;
        }
    }
}
