/*
 * Shows or hides a back-to-top view from a RecyclerView scroll delta dy. While scrolling down it
 * shows the view once the first visible item position reaches 3, and hides it below that. Any
 * upward scroll hides it. For layout managers that match neither branch, a downward scroll leaves
 * the visibility unchanged.
 */
package com.gallelix.supertao.widget;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RefreshBackTop {
    public static void refreshBackTop(int dy,RecyclerView recyclerView, View backTop) {

            // A dy of 0 counts as downward, so the visibility is recomputed from the position.
            if (dy >= 0) {// 向下滑动
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                            .getLayoutManager();
                    int firstVisibleItem = layoutManager
                            .findFirstVisibleItemPosition();
                    // Position 2 hides the view and position 3 shows it.
                    backTop.setVisibility(firstVisibleItem >= 3 ? View.VISIBLE : View.GONE);

                } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {// 网格布局
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView
                            .getLayoutManager();
                    int firstVisibleItem = layoutManager
                            .findFirstVisibleItemPosition();
                    backTop.setVisibility(firstVisibleItem >= 3 ? View.VISIBLE : View.GONE);

                }
            } else {// 向上滑动
                // Upward scrolling hides the view whatever the position.
                backTop.setVisibility(View.GONE);
            }
        }
}
