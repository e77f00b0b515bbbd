/*
 * Watches a content view's layout passes to detect when the usable window height changes along
 * with the navigation bar height, and then posts a BottomChangeEvent on RxBus with the change.
 * assistActivity stores the context in a static field and creates an instance whose only reference
 * is held by the registered listener. Each layout pass recomputes the usable height and compares
 * it with the previous one.
 */
package com.gallelix.supertao.util;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.gallelix.supertao.event.BottomChangeEvent;

/**
 * 当有虚拟按键时解决各种问题的util类
 *
 */

public class VirtualKeyUtil {
    /**
     * Static, so each assistActivity call replaces the context used by every live instance.
     */
    private static Context mCtx;


    private View mViewObserved;// 被监听的视图
    private int usableHeightPrevious;// 视图变化前的可用高度
    private ViewGroup.LayoutParams frameLayoutParams;// 视图的布局参数
    /**
     * Last seen bottom status height; starting at 0 means the first different reading is recorded.
     */
    private int bottomStatusHeight = 0;

    public static void assistActivity(View contentView, Context ctx) {
        mCtx = ctx;
        new VirtualKeyUtil(contentView);
    }

    private VirtualKeyUtil(View contentView) {
        mViewObserved = contentView;
        mViewObserved.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                resetLayoutByUsableHeight(computeUsableHeight());
            }
        });
    }

    private void resetLayoutByUsableHeight(int usableHeightNow) {
        // 比较布局变化前后的View的可用高度
        if (usableHeightNow != usableHeightPrevious) {
            // 虚拟按键高度发生变化时发送事件
            if (bottomStatusHeight != Utils.getBottomStatusHeight(mCtx)) {
                Log.e("==========>", "屏幕的可用高度---->" + Utils.getBottomStatusHeight(mCtx) + "==============" + (usableHeightPrevious - usableHeightNow));
                bottomStatusHeight = Utils.getBottomStatusHeight(mCtx);
                // The first change only records heights, and an event is sent only once a previous
                // height exists. The delta is positive when the usable area grew; for example,
                // going from 1800 to 1920 posts 120.
                if (usableHeightPrevious != 0) {
                    RxBus.post(new BottomChangeEvent(usableHeightNow - usableHeightPrevious));
                }
            }

            Log.e("==========>", "监听虚拟按键的高度变化--------->usableHeightPrevious---" + usableHeightPrevious + "---usableHeightNow--->" + usableHeightNow+"-----"+(usableHeightPrevious-usableHeightNow));
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mViewObserved.getWindowVisibleDisplayFrame(r);
        // On KITKAT and older the status bar height is added to the height of the visible frame.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) ?
                (r.bottom - r.top) :
                (r.bottom - r.top + Utils.getStatusBarHeight(mCtx));
    }
}
