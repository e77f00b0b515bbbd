/*
 * Arranges its children left to right in wrapping rows and adds a tag-chip API on top. onMeasure
 * and onLayout run the same row-breaking walk over the children: one totals the size and the other
 * places the children. The two must stay in step, or children drift outside the measured bounds.
 * setTag inflates one TextView per string and wires them all to one shared click listener, which
 * passes the tapped text to the callback set by setOnTagItemClickListener. Spacing in both
 * directions comes from styled attributes read once in the constructor.
 */
package com.gallelix.supertao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.supertao.R;

import java.util.List;

public class TagGroup extends ViewGroup {
    /**
     * Gap in pixels added below each finished row; 5 px when the attribute is absent.
     */
    private float verticalSpacing;
    /**
     * Gap in pixels added after every child in a row, including the last one.
     */
    private float horizontalSpacing;
    /**
     * One instance is shared by all tag views and reads mListener at click time, so a callback set
     * after setTag still applies.
     */
    private TagItemClickListener tagItemClickListener = new TagItemClickListener();
    private OnTagItemClickListener mListener;
    private Context mContext;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagGroup);
        // getDimension returns the value converted to pixels, or the 5.0 default when the
        // attribute at that index isn't set.
        verticalSpacing = typedArray.getDimension(20, 5.0F);
        horizontalSpacing = typedArray.getDimension(19, 5.0F);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int totalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int totalHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Children must be measured first, because the loop below reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();//子view的个数
        int childRight = 0;
        int childBottom = 0;
        int childMaxHeight = 0;
        int row = 0;
        for (int i = 0; i < childCount; i++) {
            // Checked before each child, so the child that caused the fourth line break is still
            // counted; only the children after it are dropped.
            if(row>=4)
                break;
            View childView = getChildAt(i);
            int childViewWidth = childView.getMeasuredWidth();
            int childViewHeight = childView.getMeasuredHeight();
            //android:visibility="gone"不占空间
            if (childView.getVisibility() == View.GONE) {
                continue;
            }

            //加上之后横坐标大于布局宽度就换行
            // The int += float assignments truncate the spacing to whole pixels.
            if (childRight + childViewWidth > totalWidth - getPaddingLeft() - getPaddingRight()) {//相当于换行
                // A child wider than the whole row also lands here even when it comes first: it
                // then adds verticalSpacing above itself over an empty row of height 0.
                childRight = 0;
                childBottom += childMaxHeight + verticalSpacing;//行高累加
                childMaxHeight = childViewHeight;
                row++;
            } else {//同一行内
                childMaxHeight = Math.max(childMaxHeight, childViewHeight);
            }
            // The gap is added after every child, so childRight ends one gap past the last child.
            childRight += childViewWidth + horizontalSpacing;

        }
        // A row's height is only added when the next row starts, so the last row's tallest child
        // is added here.
        childBottom += childMaxHeight;
        // When the mode isn't EXACTLY, a single row is as wide as its children plus gaps and
        // padding. For example, children of 40 and 60 px with 5 px spacing give 45 + 65 = 110 plus
        // padding. Any wrap takes the full given width.
        int width = widthMode == MeasureSpec.EXACTLY ? totalWidth : (row == 0 ? getPaddingRight() + getPaddingLeft() + childRight : totalWidth);
        int height = heightMode == MeasureSpec.EXACTLY ? totalHeight : getPaddingTop() + getPaddingBottom() + childBottom;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int parentLeft = getPaddingLeft();//考虑padding
        // Right edge of the content area in the view's own coordinates; since childLeft starts at
        // paddingLeft, this is the same limit onMeasure used.
        int parentRight = r - l - getPaddingRight();
        int parentTop = getPaddingTop();
        int childNum = getChildCount();
        int rows=0;
        int childMaxHeight = 0;
        int childLeft = parentLeft;
        int childTop = parentTop;
        for (int i = 0; i < childNum; i++) {
            // Same cutoff as onMeasure, so this call never lays out the children past it.
            if(rows>=4)
                break;
            View childView = getChildAt(i);
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            //android:visibility="gone"不占空间
            if (childView.getVisibility() == View.GONE) {
                continue;
            }

            if (childLeft + childWidth > parentRight) {//换行
                rows++;
                childLeft = parentLeft;
                // Adds the same spacing as onMeasure, which keeps the rows inside the measured
                // height.
                childTop += childMaxHeight + verticalSpacing;
                childMaxHeight = childHeight;
            }else{
                childMaxHeight = Math.max(childMaxHeight,childHeight);
            }
            // Children are placed at their measured size and top-aligned within the row.
            childView.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
            childLeft += childWidth + horizontalSpacing;
        }

    }

    /**
     * Converts dp to pixels with the current display density; for example, 10 dp at density 2.0
     * gives 20.0.
     */
    public float dp2px(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    class TagItemClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // Casts the clicked view, so this listener may only be set on TextViews, as setTag
            // does.
            String tag = ((TextView)v).getText().toString();
           if(mListener!=null)
               mListener.onClick(tag);
        }
    }

    public interface OnTagItemClickListener{
        void onClick(String tag);
    }

    /**
     * Overloads View.setTag(Object); a List<String> argument picks this method, so it replaces the
     * children instead of storing a tag object. The list must not be null; an empty list leaves
     * the group empty.
     */
    public void setTag(List<String> tags){
        removeAllViews();
        for(String tag:tags){
            // Inflated with no parent, so the root's layout attributes aren't applied and addView
            // assigns default layout params.
            TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag,null,false);
            textView.setText(tag);
            textView.setOnClickListener(tagItemClickListener);
            addView(textView);
        }
    }

    public void setOnTagItemClickListener(OnTagItemClickListener onTagItemClickListener){
        mListener =onTagItemClickListener;
    }

}
