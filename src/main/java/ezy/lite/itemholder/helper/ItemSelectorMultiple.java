/*
 * Keeps a set of checked adapter positions for a RecyclerView, plus a map from each checked id to
 * its last position when the adapter has stable ids. setChecked, toggleAll and clear update the
 * positions, ids and count together, then repaint attached child views through Checkable or the
 * activated state. After the adapter's data changes, onAdapterDataChanged uses the id map to move
 * each check to wherever its item now sits.
 */
package ezy.lite.itemholder.helper;

import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Checkable;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.zoo.R;

public class ItemSelectorMultiple implements View.OnClickListener {

    private final RecyclerView mRecyclerView;
    private final BaseAdapter mAdapter;

    /**
     * Maps a position to its checked flag. A missing position reads as false, and unchecking
     * stores false instead of removing the entry.
     */
    private SparseBooleanArray mCheckedStates = new SparseBooleanArray();
    /**
     * Maps each checked id to the position it was last seen at, and is filled only when the
     * adapter has stable ids.
     */
    private LongSparseArray<Integer> mCheckedIdStates = new LongSparseArray<>(); // 动态存储所有选中项的id，数据发生变化时，可以用来维护选中状态
    private int mCheckedCount;

    public ItemSelectorMultiple(RecyclerView recyclerView, BaseAdapter adapter) {
        mRecyclerView = recyclerView;
        mAdapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Uses the clicked view's adapter position, so this listener belongs on item views inside
        // mRecyclerView.
        toggle(mRecyclerView.getChildAdapterPosition(v));
    }

    public int getCheckedCount() {
        return mCheckedCount;
    }

    public SparseBooleanArray getCheckedPositions() {
        return mCheckedStates;
    }

    /**
     * Ids come out in the ascending key order of LongSparseArray, and the array is empty without
     * stable ids.
     */
    public long[] getCheckedIds() {
        int count = mCheckedIdStates.size();
        long[] ids = new long[count];
        for (int i = 0; i < count; i++) {
            ids[i] = mCheckedIdStates.keyAt(i);
        }
        return ids;
    }

    public void setIsEnable(boolean value) {
        // Enabling stores this selector under a view tag on mRecyclerView and disabling clears it;
        // from() reads the tag back.
        mRecyclerView.setTag(R.id.ItemHolder_item_selector_multiple, !value ? null : this);
    }

    public void toggle(int position) {
        setChecked(position, !mCheckedStates.get(position));
    }

    public boolean isChecked(int position) {
        return mCheckedStates.get(position);
    }

    public void setChecked(int position, boolean checked) {
        // Setting the state a position already has returns early, so mCheckedCount changes only on
        // a real flip.
        if (mCheckedStates.get(position) == checked) {
            return;
        }
        mCheckedStates.put(position, checked);
        if (mAdapter.hasStableIds()) {
            if (checked) {
                mCheckedIdStates.put(mAdapter.getItemId(position), position);
            } else {
                mCheckedIdStates.delete(mAdapter.getItemId(position));
            }
        }

        // 修改选中项个数
        if (checked) {
            mCheckedCount++;
        } else {
            mCheckedCount--;
        }

        // 更新视图
        update(position, checked);
    }

    public void clear() {
        mCheckedStates.clear();
        mCheckedIdStates.clear();
        mCheckedCount = 0;
        updateAll();
    }

    public int indexOf(View view) {
        ItemHolder holder = ItemHolder.from(view);
        // Reads the position kept on the view's ItemHolder, or NO_POSITION when the view has no
        // holder.
        return holder == null ? RecyclerView.NO_POSITION : holder.position;
    }

    private void update(int position, boolean checked) {
        int N = mRecyclerView.getChildCount();
        for (int i = 0; i < N; i++) {
            View child = mRecyclerView.getChildAt(i);
            ItemHolder holder = ItemHolder.from(child);
            // Only attached children bound to this position are repainted; a position that is off
            // screen changes state only.
            if (holder != null && position == holder.position) {
                setViewChecked(child, checked);
            }
        }
    }

    private void updateAll() {
        int N = mRecyclerView.getChildCount();
        for (int i = 0; i < N; i++) {
            View child = mRecyclerView.getChildAt(i);
            int position = indexOf(child);
            if (position != RecyclerView.NO_POSITION) {
                setViewChecked(child, mCheckedStates.get(position));
            }
        }
    }

    public void toggleAll() {
        // Checks everything unless every item is already checked. With 5 items and 3 checked, all
        // 5 become checked; with 5 of 5 checked, all are unchecked and the count ends at 0.
        boolean checked = mCheckedCount != mAdapter.getItemCount();
        mCheckedStates.clear();
        mCheckedIdStates.clear();
        mCheckedCount = 0;

        int itemCount = mAdapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            mCheckedStates.put(i, checked);
            if (checked && mAdapter.hasStableIds()) {
                mCheckedIdStates.put(mAdapter.getItemId(i), i);
            }
            if (checked) {
                mCheckedCount++;
            }
        }
        updateAll();
    }

    // 动态维护选中项的状态
    public void onAdapterDataChanged() {
        // Without stable ids nothing links old checks to new items, so all state is left as it
        // was.
        if (!mAdapter.hasStableIds()) {
            return;
        }

        int itemCount = mAdapter.getItemCount();

        // 重新生成选中项
        mCheckedStates.clear();

        // size() is read on each pass because the not-found branch deletes the current entry,
        // which shifts later entries down one index. Because mCheckedStates was just cleared, only
        // positions of ids found again read as checked.
        for (int checkedIndex = 0; checkedIndex < mCheckedIdStates.size(); checkedIndex++) {

            long currentId = mCheckedIdStates.keyAt(checkedIndex); // 上次选中项的id
            int currentPosition = mCheckedIdStates.valueAt(checkedIndex); // 上次选中项的索引
            long newId = mAdapter.getItemId(currentPosition); // 现在当前索引上的id

            // The same id is still at its old position, so the item did not move and that position
            // is marked checked again.
            if (currentId != newId) {

                // 在上次索引附近查找是否还存在这个id的项
                int start = Math.max(0, currentPosition - 10);
                // Searches up to 10 positions on either side. For example, old position 3 with 20
                // items scans 0 through 12, and old position 15 scans 5 through 19.
                int end = Math.min(currentPosition + 10, itemCount);

                boolean found = false;
                for (int searchPos = start; searchPos < end; searchPos++) {
                    long searchId = mAdapter.getItemId(searchPos);
                    // The lowest matching position in the window is taken, and the entry keeps its
                    // id while only its stored position changes.
                    if (currentId == searchId) {
                        // found
                        found = true;

                        // mCheckedStates
                        mCheckedStates.put(searchPos, true);

                        // mCheckedIdStates
                        mCheckedIdStates.setValueAt(checkedIndex, searchPos);

                        // mCheckedCount no change

                        break;
                    }
                }

                // not found
                if (!found) {
                    // mCheckedIdStates
                    mCheckedIdStates.delete(currentId); // 必须先调用，不能放在下面，因为会改变checkedIndex

                    // mCheckedCount
                    mCheckedCount--;

                    // mCheckedStates no change

                    // checkedIndex
                    checkedIndex--; // 因为上面删除了一项，所以需要同步修改checkedIndex
                }

            } else {

                // mCheckedStates
                mCheckedStates.put(currentPosition, true);

                // mCheckedIdStates no change

                // mCheckedCount no change

            }
        }
    }


    //----------------------------------------------------------------------
    // helper methods
    //----------------------------------------------------------------------

    static void setViewChecked(View view, boolean checked) {
        // Checkable views get setChecked; any other view uses its activated state instead.
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        } else {
            view.setActivated(checked);
        }
    }

    public static ItemSelectorMultiple from(RecyclerView recyclerView) {
        // Returns null for a null RecyclerView or when no selector is enabled on it.
        return recyclerView == null ? null : (ItemSelectorMultiple) recyclerView.getTag(R.id.ItemHolder_item_selector_multiple);
    }
}
