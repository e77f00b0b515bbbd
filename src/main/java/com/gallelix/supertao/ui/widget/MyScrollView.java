/*
 * Scroll view that decides, during each gesture, whether its parent may intercept touches. On down
 * it blocks the parent and records the start point. On each move it compares the total
 * displacement from that point: mostly horizontal hands the gesture back to the parent, and mostly
 * vertical keeps it unless the content is scrolled to its end, where the parent may take over.
 * Every event then continues through the normal dispatch.
 */
package com.gallelix.supertao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.andview.refreshview.XScrollView;

import ezy.lite.util.LogUtil;

/**
 * 描述：解决与父控件滑动冲突的问题
 */
public class MyScrollView  extends XScrollView {
    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Down position in this view's coordinates; moves compare against it, not against the previous
     * move.
     */
    float startX;
    float startY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Blocking on down gives this view first claim on the gesture; later moves may
                // release it.
                getParent().requestDisallowInterceptTouchEvent(true);
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float endX = ev.getX();
                float endY = ev.getY();
                LogUtil.e("Math.abs(endX - startX):"+Math.abs(endX - startX) +"Math.abs(endY - startY)"+Math.abs(endY - startY));
                // A tie in displacement counts as vertical.
                if (Math.abs(endX - startX) > Math.abs(endY - startY)){
                    //左右滑动
                    getParent().requestDisallowInterceptTouchEvent(false);
                }else {
                    //上下滑动
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Bottom is reached when scrollY plus the visible height meets the first
                    // child's measured height, e.g. 300 + 500 >= 800; this needs a child at index
                    // 0.
                    float y = getScrollY() + getHeight();
                    int height = getChildAt(0).getMeasuredHeight();
                    if (y >= height){
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Logs each action with an empty tag, then defers to the superclass.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                Log.e("","ACTION_DOWN");
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                Log.e("","ACTION_MOVE");
                break;
            }
            case MotionEvent.ACTION_UP: {
                Log.e("","ACTION_UP");
                break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
