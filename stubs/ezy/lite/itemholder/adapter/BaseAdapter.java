// Stand-in for the ezy library's BaseAdapter: a RecyclerView adapter over a list of items, bound into ItemHolders.
package ezy.lite.itemholder.adapter;

import android.support.v7.widget.RecyclerView;

import ezy.lite.itemholder.IItemId;
import ezy.lite.itemholder.ItemHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ItemHolder<T>> {

    private final List<T> mList = new ArrayList<>();
    /** When true, every change of the list calls notifyDataSetChanged. */
    private boolean mNotifyOnChange = true;

    /** Holders bound before their row was attached: refreshed again once it is. */
    private final Set<ItemHolder<T>> mUnattached = new HashSet<>();

    /** Refreshes the holder, and once more when its row is attached if it is not yet (a holder may need its list). */
    @Override
    public void onBindViewHolder(ItemHolder<T> holder, int position) {
        holder.item = getItem(position);
        holder.position = position;
        holder.refresh();
        if (holder.itemView.getParent() == null) mUnattached.add(holder);
    }

    @Override
    public void onViewAttachedToWindow(ItemHolder<T> holder) {
        if (mUnattached.remove(holder)) holder.refresh();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /** The item's own id when it is an IItemId. */
    @Override
    public long getItemId(int position) {
        T item = getItem(position);
        return item instanceof IItemId ? ((IItemId) item).getItemId() : RecyclerView.NO_ID;
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    /** The live list: changing it changes the adapter without notifying. */
    public List<T> getList() {
        return mList;
    }

    public void setNotifyOnChange(boolean notifyOnChange) {
        mNotifyOnChange = notifyOnChange;
    }

    private void changed() {
        if (mNotifyOnChange) {
            notifyDataSetChanged();
        }
    }

    public void add(T item) {
        mList.add(item);
        changed();
    }

    public void add(int index, T item) {
        mList.add(index, item);
        changed();
    }

    public void insert(T item, int index) {
        add(index, item);
    }

    public void addAll(Collection<? extends T> items) {
        mList.addAll(items);
        changed();
    }

    public void addAll(int index, Collection<? extends T> items) {
        mList.addAll(index, items);
        changed();
    }

    /** Adds the items, first dropping the present ones when clear is true. */
    public void addAll(Collection<? extends T> items, boolean clear) {
        if (clear) {
            mList.clear();
        }
        addAll(items);
    }

    public void remove(int index) {
        mList.remove(index);
        changed();
    }

    public void remove(T item) {
        mList.remove(item);
        changed();
    }

    public void clear() {
        mList.clear();
        changed();
    }
}
