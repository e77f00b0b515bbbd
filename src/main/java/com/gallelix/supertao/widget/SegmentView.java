/*
 * Horizontal segmented control built from a list of platforms. setData replaces all child views
 * with one weighted TextView per platform, separated by 1px divider views, and chooses left,
 * middle or right backgrounds by position. It then marks the first segment selected. A tap on an
 * unselected segment moves the selection there through setClickView and reports the view and its
 * tagged platform to the registered listener. Text colour follows the selected state through a
 * colour state list.
 */
package com.gallelix.supertao.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.cker.AgencyIndex;

import ezy.lite.util.Device;

import java.util.ArrayList;
import java.util.List;

public class SegmentView extends LinearLayout {
    private OnSegmentClicker listener;
    /**
     * Holds only the segment TextViews, in data order, with no dividers. setClickView walks this
     * list to update the selection.
     */
    private List<android.widget.TextView> platformView =new ArrayList<>();
    private List<AgencyIndex.Platform> dataList=new ArrayList<>();
    public SegmentView(Context context) {
        super(context);
        init();
    }

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("NewApi")
    public SegmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setData(List<AgencyIndex.Platform> dataList) {
        // A null or empty list returns early and leaves the current segments in place.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        platformView.clear();
        this.dataList.clear();
        // Copies the elements into this view's own list, so later changes to the caller's list do
        // not alter it.
        this.dataList.addAll(dataList);
        removeAllViews();
        int size = this.dataList.size();
        for (int i = 0; i < size; i++) {
            final int index = i;
            final android.widget.TextView textView = new android.widget.TextView(getContext());
            // Each segment is 53dp wide plus, through weight 1, an equal share of any leftover
            // width.
            textView.setLayoutParams(new LayoutParams(Device.dp2px(53), LayoutParams.MATCH_PARENT, 1));
            // Concatenating with an empty string turns a null name into the text "null" instead of
            // throwing.
            textView.setText(this.dataList.get(i).name + "");
            // The platform travels on the view's tag, so the click handler reads it back without
            // indexing the list.
            textView.setTag(R.id.tag_link,this.dataList.get(i));
            textView.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.bg_segment_changewenzi));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(3, 6, 3, 6);
            textView.setOnClickListener(view -> {
                // Tapping the segment that is already selected does nothing, and the listener is
                // not called.
                if (textView.isSelected()) {
                    return;
                }else {
                //set the position of select
                setClickView(platformView,textView);
                if (listener != null) {
                    listener.setOnsegment(textView,(AgencyIndex.Platform) textView.getTag(R.id.tag_link));
                }
            }
            });

            // With a single item, index 0 is also size-1, and this first check wins, so it gets
            // the left background.
            if (index == 0) {
                textView.setBackgroundResource(R.drawable.bg_segment_left);
            } else if (index == size - 1) {
                textView.setBackgroundResource(R.drawable.bg_segment_right);
            } else {
                textView.setBackgroundResource(R.drawable.bg_segment_middle);
            }
            addView(textView);
            platformView.add(textView);
            // Dividers go only between segments, so n platforms produce n-1 dividers and 2n-1
            // children.
            if (index != size - 1) {
                View segementView =new View(getContext());
                segementView.setLayoutParams(new LayoutParams(1,LayoutParams.MATCH_PARENT));
                segementView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                addView(segementView);
            }
        }
        // The default selection that follows sets only the selected state. It does not notify the
        // listener.
        invalidate();
        //select the first one by default
        platformView.get(0).setSelected(true);
    }
    private void setClickView(List<android.widget.TextView> dataList, android.widget.TextView textView) {
        for (android.widget.TextView view:dataList) {
            if (view.equals(textView)) {
                view.setSelected(true);
            }else {
                view.setSelected(false);
            }
        }
    }
    public interface OnSegmentClicker {
        void setOnsegment(View view,AgencyIndex.Platform datas);
    }
    public void setOnSegmentClicker(OnSegmentClicker listener) {
        // A null argument is ignored, so an existing listener cannot be cleared through this
        // method.
        if (listener != null) {
            this.listener = listener;
        }
    }

    public void init() {

    }
}
