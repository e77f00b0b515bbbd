/*
 * Tracks at most one selected adapter position for a RecyclerView and shows it on the attached
 * child views. Clicks, select, toggle and clear each set mSelectionPosition, then repaint every
 * attached child, checking only the one whose adapter position matches. setIsEnable stores the
 * selector as a view tag so from() can return it later.
 */
package ezy.lite.itemholder.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;

import ezy.zoo.R;

public class ItemSelectorSingle implements View.OnClickListener {
    public static final int INVALID_POSITION = -1;

    private final RecyclerView mRecyclerView;
    /**
     * INVALID_POSITION, which is -1, means nothing is selected.
     */
    private int mSelectionPosition = INVALID_POSITION;

    public ItemSelectorSingle(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        toggle(mRecyclerView.getChildAdapterPosition(v));
    }

    public void setIsEnable(boolean value) {
        mRecyclerView.setTag(R.id.ItemHolder_item_selector_single, !value ? null : this);
    }

    public int getSelectionPosition() {
        return mSelectionPosition;
    }

    public boolean isSelected(int position) {
        return mSelectionPosition == position;
    }

    /**
     * Unlike toggle, selecting the position that is already selected leaves it selected.
     */
    public void select(int position) {
        mSelectionPosition = position;
        update();
    }

    /**
     * Toggling the selected position clears the selection; any other position replaces the old
     * one.
     */
    public void toggle(int position) {
        if (mSelectionPosition == position) {
            mSelectionPosition = INVALID_POSITION;
        } else {
            mSelectionPosition = position;
        }
        update();
    }

    public void clear() {
        mSelectionPosition = INVALID_POSITION;
        update();
    }

    private void update() {
        int N = mRecyclerView.getChildCount();
        for (int i = 0; i < N; i++) {
            View child = mRecyclerView.getChildAt(i);
            // Positions are read live from the RecyclerView here, not from ItemHolder as in
            // ItemSelectorMultiple.
            int position = mRecyclerView.getChildAdapterPosition(child);
            setViewChecked(child, mSelectionPosition == position);
        }
    }

    //----------------------------------------------------------------------
    // helper methods
    //----------------------------------------------------------------------

    static void setViewChecked(View view, boolean checked) {
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        } else {
            view.setActivated(checked);
        }
    }

    public static ItemSelectorSingle from(RecyclerView recyclerView) {
        return recyclerView == null ? null : (ItemSelectorSingle) recyclerView.getTag(R.id.ItemHolder_item_selector_single);
    }
}
